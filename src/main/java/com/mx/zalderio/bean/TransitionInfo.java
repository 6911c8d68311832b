/*
 * Wraps a list of TransitionRecord entries behind a single getter.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class TransitionInfo {

    private List<TransitionRecord> list;

    public List<TransitionRecord> getList() {
        return list;
    }
}
