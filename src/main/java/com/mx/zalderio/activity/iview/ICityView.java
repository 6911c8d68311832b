/*
 * Callback through which a view receives the loaded list of cities.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.City;

import java.util.List;

public interface ICityView {
    void onGetCitySuccess(List<City> dataList);
}
