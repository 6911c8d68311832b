/*
 * Backs the settings screen with an update check and with jobs that read and clear the cache. The
 * update check parses the reply with Gson into BaseData and passes the update info to the
 * SettingsActivity view. Cache work runs on AsyncTask background threads through CacheUtils, using
 * the activity as context, and results return on the main thread in onPostExecute.
 */
package com.mx.zalderio.presenter.impl;

import android.os.AsyncTask;

import com.foin.base.utils.CacheUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.SettingsActivity;
import com.mx.zalderio.bean.AppUpdateInfo;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.model.IAppUpdateModel;
import com.mx.zalderio.model.impl.AppUpdateModelImpl;
import com.mx.zalderio.presenter.ISettingPresenter;

/**
 * 设置
 */
public class SettingPresenterImpl implements ISettingPresenter {

    private IAppUpdateModel mUpdateModel;

    private SettingsActivity mView;

    public SettingPresenterImpl(SettingsActivity view) {
        this.mView = view;
        this.mUpdateModel = new AppUpdateModelImpl();
    }

    @Override
    public void appUpdateCheck() {
        // No dialog is shown for this check; any reply that is not a success with data, a server
        // error included, is reported as already up to date.
        mUpdateModel.appUpdateCheck(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<AppUpdateInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<AppUpdateInfo>>() {
                }.getType());
                if (baseData.isSucceed() && baseData.getData() != null) {
                    mView.onGetUpdateInfoSuccess(baseData.getData());
                } else {
                    mView.showError("当前已是最新版本");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void selectCacheSize() {
        mView.showDialog();
        // A new task is created for each call because an AsyncTask instance can run only once.
        new CacheAsyncTask().execute();
    }

    @Override
    public void clearCache() {
        mView.showDialog();
        new ClearCacheAsyncTask().execute();
    }

    /**
     * Inner rather than static so it can reach mView; the size string from CacheUtils is passed to
     * the view unchanged after the dialog is hidden.
     */
    private class CacheAsyncTask extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... objects) {
            return CacheUtils.getTotalCacheSize(mView);
        }

        @Override
        protected void onPostExecute(String result) {
            mView.hiddenDialog();
            mView.onGetCacheSizeSuccess(result);
        }
    }

    private class ClearCacheAsyncTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... objects) {
            CacheUtils.clearAllCache(mView);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mView.onClearCacheSuccess();
        }
    }
}
