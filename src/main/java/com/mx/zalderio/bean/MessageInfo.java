/*
 * Wraps a list of KdcrMessage entries behind a single getter.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class MessageInfo {

    private List<KdcrMessage> list;

    public List<KdcrMessage> getList() {
        return list;
    }
}
