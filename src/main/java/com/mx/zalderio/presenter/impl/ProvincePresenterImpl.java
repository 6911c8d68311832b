/*
 * Fetches the province list and always hands the activity either the list or null, except when the
 * token is invalid. selectProvince does not call showDialog itself, yet every callback path calls
 * hiddenDialog. Error handling follows the shared code convention: 1003 shows a missing-parameter
 * message, 1002 and 1005 call onTokenInvalid, and other codes show the server's message or a fixed
 * fallback.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.ProvinceActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.Province;
import com.mx.zalderio.model.ICountryModel;
import com.mx.zalderio.model.impl.CountryModelImpl;
import com.mx.zalderio.presenter.IProvincePresenter;

import java.util.List;

public class ProvincePresenterImpl implements IProvincePresenter {
    private ProvinceActivity mView;
    private ICountryModel mModel;


    public ProvincePresenterImpl(ProvinceActivity view) {
        this.mView = view;
        this.mModel = new CountryModelImpl();
    }

    @Override
    public void selectProvince() {
        mModel.selectProvince(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The TypeToken keeps List<Province> at runtime, so Gson builds Province objects
                // rather than maps.
                BaseData<List<Province>> data = gson.fromJson(response.body(), new TypeToken<BaseData<List<Province>>>() {
                }.getType());
                if (data.isSucceed()) {
                    // The view receives the list, or null when the server sent no data.
                    if (data.getData() == null) {
                        mView.onGetProvinceSuccess(null);
                    } else {
                        mView.onGetProvinceSuccess(data.getData());
                    }
                } else {
                    // Every failure branch except 1002 and 1005 also delivers null after the
                    // message, so the view can end its loading state.
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            mView.onGetProvinceSuccess(null);
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(data.getError_message())) {
                                mView.showError("获取省份数据失败");
                            } else {
                                mView.showError(data.getError_message());
                            }
                            mView.onGetProvinceSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // Network failure uses a server-error text here rather than a network one, then
                // delivers null as well.
                mView.showError("服务器错误");
                mView.onGetProvinceSuccess(null);
            }
        });
    }
}
