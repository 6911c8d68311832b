/*
 * Declares one account deletion action with no parameters and no return value.
 */
package com.mx.zalderio.presenter;

public interface IDeleteAccountPresenter {
    void deleteAccount();
}
