/*
 * Serializable holder for home-screen data: a HomeBanner list, three order-related strings and a
 * DialogInfo object. Each field is read and written through plain accessors with no checks, and
 * all read null until set.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerInfo implements Serializable {

    /**
     * 横幅列表
     */
    private List<HomeBanner> list;
    /**
     * api_order, h5_order and order_show are kept as raw text; nothing here parses them.
     */
    private String api_order;
    private String h5_order;
    private String order_show;
    /**
     * 广告弹框信息
     */
    private DialogInfo adinfo;

    public String getOrder_show() {
        return order_show;
    }

    public void setOrder_show(String order_show) {
        this.order_show = order_show;
    }

    public DialogInfo getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(DialogInfo adinfo) {
        this.adinfo = adinfo;
    }

    public String getApi_order() {
        return api_order;
    }

    public void setApi_order(String api_order) {
        this.api_order = api_order;
    }

    public String getH5_order() {
        return h5_order;
    }

    public void setH5_order(String h5_order) {
        this.h5_order = h5_order;
    }

    public List<HomeBanner> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getList.
     */
    public void setList(List<HomeBanner> list) {
        this.list = list;
    }

}
