/*
 * Screen callbacks for loading dialogs, errors, an invalid token and adapter empty views,
 * implemented by both base screens.
 */
package com.mx.zalderio.base.iview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IBaseView {

    void showDialog();

    void hiddenDialog();

    void showError(String msg);

    void onTokenInvalid();

    void showEmptyView(BaseQuickAdapter adapter, int resIcon, String msg, String tip, String text, View.OnClickListener onClickListener);

}
