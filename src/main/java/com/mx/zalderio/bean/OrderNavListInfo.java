/*
 * Holds a list of DataBean entries, each pairing a title string with an integer type.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class OrderNavListInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so entries exist without an outer instance.
     */
    public static class DataBean {

        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
