/*
 * Presenter contract with one call, selectUserinfo, whose request parameters map string keys to
 * arbitrary object values.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IVerifyInfoPresenter {
    void selectUserinfo(Map<String, Object> params);
}
