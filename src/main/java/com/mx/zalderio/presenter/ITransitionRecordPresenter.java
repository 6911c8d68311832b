/*
 * Presenter contract with one call, selectTransitionRecord, which takes its request parameters as
 * a string-to-string map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ITransitionRecordPresenter {
    void selectTransitionRecord(Map<String, String> params);
}
