/*
 * Declares one city lookup driven by a string parameter map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICityPresenter {
    void selectCity(Map<String, String> params);
}
