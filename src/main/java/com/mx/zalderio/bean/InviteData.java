/*
 * Wraps a list of InviteItem records behind a single getter.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class InviteData {

    private List<InviteItem> list;

    public List<InviteItem> getList() {
        return list;
    }
}
