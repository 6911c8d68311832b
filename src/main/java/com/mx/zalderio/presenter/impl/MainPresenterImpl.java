/*
 * Runs three background requests for the main screen without any loading dialog. selectUserinfo
 * only caches the user's advanced KYC status in SPreferencesUtil and never calls the view.
 * selectUnreadMessageCount hands the count to the view or reports an invalid token, and
 * appUpdateCheck passes update info on when present. Each callback overrides only onSuccess, so a
 * network failure leads to no call on the view from this class.
 */
package com.mx.zalderio.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.bean.AppUpdateInfo;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.UnreadMessageCount;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.IAppUpdateModel;
import com.mx.zalderio.model.IMessageModel;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.impl.AppUpdateModelImpl;
import com.mx.zalderio.model.impl.MessageModelImpl;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.presenter.IMainPresenter;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class MainPresenterImpl implements IMainPresenter {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    private MainActivity mView;
    private IMineModel mMineModel;
    private IMessageModel mMessageModel;
    private IAppUpdateModel mUpdateModel;

    public MainPresenterImpl(MainActivity view) {
        mView = view;
        mMineModel = new MineModelImpl();
        mMessageModel = new MessageModelImpl();
        mUpdateModel = new AppUpdateModelImpl();
    }

    @Override
    public void selectUserinfo(Map<String, Object> params) {
        mMineModel.selectUserinfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<Userinfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                // On success the status is only persisted; on any failure nothing is stored and
                // the view is not told.
                if (baseData.isSucceed()) {
                    SPreferencesUtil.getInstance().setVerifyStatus(baseData.getData().getAdvanced_kyc_status());
                }
            }
        });
    }

    @Override
    public void selectUnreadMessageCount() {
        mMessageModel.selectUnreadMessageCount(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<UnreadMessageCount> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<UnreadMessageCount>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    mView.onGetUnreadMessageCountSuccess(baseData.getData());
                } else {
                    // Only 1002 and 1005 are acted on, both as an invalid token; every other error
                    // code is dropped silently.
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void appUpdateCheck() {
        mUpdateModel.appUpdateCheck(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<AppUpdateInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<AppUpdateInfo>>() {
                }.getType());
                // A succeeded response with null data makes no view call, as does any failure.
                if (baseData.isSucceed() && baseData.getData() != null) {
                    mView.onGetUpdateInfoSuccess(baseData.getData());
                }
            }
        });
    }
}
