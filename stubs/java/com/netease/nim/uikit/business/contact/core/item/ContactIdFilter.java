// Stand-in for the NIM UIKit's ContactIdFilter: leaves the given accounts out of a contact selector.
package com.netease.nim.uikit.business.contact.core.item;

import java.util.Collection;
import java.util.HashSet;

public class ContactIdFilter implements ContactItemFilter {

    private final HashSet<String> ids;

    public ContactIdFilter(Collection<String> ids) {
        this.ids = ids == null ? new HashSet<String>() : new HashSet<>(ids);
    }

    @Override
    public boolean filter(String account) {
        return ids.contains(account);
    }
}
