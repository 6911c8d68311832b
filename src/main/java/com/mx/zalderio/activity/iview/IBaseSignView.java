/*
 * Extends the base view contract with a single extra callback, onTokenInvalid, which every
 * implementing view must provide.
 */
package com.mx.zalderio.activity.iview;

public interface IBaseSignView extends IBaseView {

    void onTokenInvalid();

}
