// Stand-in for the NIM UIKit's ContactItemFilter: decides which accounts a contact selector leaves out.
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

public interface ContactItemFilter extends Serializable {
    boolean filter(String account);
}
