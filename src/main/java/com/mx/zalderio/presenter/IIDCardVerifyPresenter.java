/*
 * Declares an image upload tagged by an int type, and a user info lookup.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IIDCardVerifyPresenter {
    void uploadImage(Map<String, Object> map, int type);

    void selectUserinfo(Map<String, Object> map);
}
