/*
 * Declares one province lookup with no parameters and no return value.
 */
package com.mx.zalderio.presenter;

public interface IProvincePresenter {
    void selectProvince();
}
