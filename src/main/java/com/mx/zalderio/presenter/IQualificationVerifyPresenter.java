/*
 * Declares an image upload tagged by an int type, and a verify submit taking string parameters.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IQualificationVerifyPresenter {
    void uploadImage(Map<String, Object> params, int type);

    void submitVerify(Map<String, String> params);
}
