/*
 * View contract with three callbacks: show an error message, show a dialog and hide it.
 */
package com.mx.zalderio.activity.iview;

public interface IBaseView {

    void showError(String errorMessage);

    void showDialog();

    void hiddenDialog();
}
