/*
 * Declares a user info lookup and an image upload, both taking Object-valued maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IMinePresenter {
    void selectUserinfo(Map<String, Object> params);

    void uploadImage(Map<String, Object> params);
}
