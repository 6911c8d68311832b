/*
 * Callback telling a view that deleting the account succeeded.
 */
package com.mx.zalderio.activity.iview;

public interface IDeleteAccountView {
    void onDeleteAccountSuccess();
}
