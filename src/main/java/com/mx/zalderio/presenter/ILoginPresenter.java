/*
 * Declares a code request and a login, both taking Object-valued parameter maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ILoginPresenter {
    void getCode(Map<String, Object> params);

    void login(Map<String, Object> params);
}
