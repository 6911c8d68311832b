/*
 * Declares message listing, and marking a message read given parameters and an int pos.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IMessagePresenter {
    void selectMessage(Map<String, String> params);

    void readMessage(Map<String, String> params, int pos);
}
