// Stand-in for the NIM UIKit's IContactProvider: friend data of the logged-in account.
package com.netease.nim.uikit.api.model.contact;

public interface IContactProvider {
    String getAlias(String account);
}
