/*
 * Wraps a list of HomeLoan entries behind a single getter.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class LoadList {

    private List<HomeLoan> list;

    public List<HomeLoan> getList() {
        return list;
    }
}
