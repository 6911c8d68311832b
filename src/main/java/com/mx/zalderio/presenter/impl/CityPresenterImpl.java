/*
 * Fetches a city list through CountryModelImpl and reports the outcome to CityActivity. selectCity
 * hands the parameters to the model with a callback. On success the body is parsed with Gson into
 * BaseData<List<City>>, and the screen gets either the list, or an error message followed by a
 * null list. Error codes 1002 and 1005 are the exception: they call onTokenInvalid instead. The
 * loading dialog is hidden on both the success and error paths but is not shown here.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.CityActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.City;
import com.mx.zalderio.model.ICountryModel;
import com.mx.zalderio.model.impl.CountryModelImpl;
import com.mx.zalderio.presenter.ICityPresenter;

import java.util.List;
import java.util.Map;

/**
 * Presenter loading the city list of one province for CityActivity.
 */
public class CityPresenterImpl implements ICityPresenter {
    private CityActivity mView;
    private ICountryModel mModel;


    public CityPresenterImpl(CityActivity view) {
        this.mView = view;
        this.mModel = new CountryModelImpl();
    }

    @Override
    public void selectCity(Map<String, String> params) {
        mModel.selectCity(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseData<List<City>> at runtime, so Gson builds City objects inside the list
                // rather than untyped maps.
                BaseData<List<City>> data = gson.fromJson(response.body(), new TypeToken<BaseData<List<City>>>() {
                }.getType());
                if (data.isSucceed()) {
                    mView.onGetCitySuccess(data.getData());
                } else {
                    // Code 1003 and the default branch both finish with onGetCitySuccess(null) so
                    // the screen can clear its state; codes 1002 and 1005 skip that and only
                    // report the invalid token.
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            mView.onGetCitySuccess(null);
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Uses a fixed message when the server sends no error text.
                            if (TextUtils.isEmpty(data.getError_message())) {
                                mView.showError("获取城市数据失败");
                            } else {
                                mView.showError(data.getError_message());
                            }
                            mView.onGetCitySuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Calls the OkGo base handler first, then hides the dialog, shows a fixed message
                // and delivers a null list, as the failure branches above do.
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("服务器错误");
                mView.onGetCitySuccess(null);
            }
        });
    }
}
