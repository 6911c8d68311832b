/*
 * Callback through which a view receives the loaded list of provinces.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Province;

import java.util.List;

public interface IProvinceView {
    void onGetProvinceSuccess(List<Province> dataList);
}
