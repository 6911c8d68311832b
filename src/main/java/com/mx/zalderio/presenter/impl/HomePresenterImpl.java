/*
 * Loads three data sets for the home fragment through HomeModelImpl: the banner, the order
 * navigation list and the loan list. Each reply is parsed into a typed BaseData envelope. The
 * banner and navigation requests are skipped when UserUtil reports no login, and the fragment is
 * told null at once. A failure that is not a token error reaches the fragment as null through the
 * same success callback it uses for real data. Only the banner and loan list methods check codes
 * 1002 and 1005.
 */
package com.mx.zalderio.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.HomeFragment;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.HomeBannerInfo;
import com.mx.zalderio.bean.LoadList;
import com.mx.zalderio.bean.OrderNavListInfo;
import com.mx.zalderio.model.IHomeModel;
import com.mx.zalderio.model.impl.HomeModelImpl;
import com.mx.zalderio.presenter.IHomePresenter;
import com.mx.zalderio.utils.UserUtil;

import java.util.Map;

public class HomePresenterImpl implements IHomePresenter {
    private HomeFragment mView;
    private IHomeModel mModel;

    public HomePresenterImpl(HomeFragment view) {
        this.mView = view;
        this.mModel = new HomeModelImpl();
    }

    @Override
    public void selectHomeBanner() {
        // Without a login no request is sent. The view receives null synchronously, inside this
        // call.
        if(!UserUtil.isLogin()){
            mView.onGetHomeBannerSuccess(null);
            return;
        }
        mModel.selectHomeBanner(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<HomeBannerInfo> mData = gson.fromJson(response.body(), new TypeToken<BaseData<HomeBannerInfo>>() {
                }.getType());
                // A success reply with null data also falls into the switch below, where its error
                // code decides the outcome.
                if (mData.isSucceed()&&mData.getData()!=null) {
                    mView.onGetHomeBannerSuccess(mData.getData());
                } else {
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            // This token branch is the only banner path that hides the dialog. No
                            // other banner outcome touches it.
                            mView.hiddenDialog();
                            mView.onTokenInvalid();
                            break;
                       default:
                            mView.onGetHomeBannerSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error shows no message; the banner is simply reported as null.
                mView.onGetHomeBannerSuccess(null);
            }
        });

    }

    @Override
    public void getOrderNavList() {
        if(!UserUtil.isLogin()){
            mView.onGetNavigationBarDataSuccess(null);
            return;
        }
        mModel.getOrderNavList(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData<OrderNavListInfo> mData = gson.fromJson(response.body(), new TypeToken<BaseData<OrderNavListInfo>>() {
                }.getType());
                if (mData.isSucceed()) {
                    // The nested list is passed only when it is non-null and holds at least one
                    // entry. For example, an empty list of size 0 is sent as null.
                    if(mData.getData()!=null&&mData.getData().getData()!=null&&mData.getData().getData().size()!=0) {
                        mView.onGetNavigationBarDataSuccess(mData.getData().getData());
                    }else{
                        mView.onGetNavigationBarDataSuccess(null);
                    }
                } else {
                    // The error code is not read here, so a token error on this request reaches
                    // the fragment as a null list like any other failure.
                    mView.onGetNavigationBarDataSuccess(null);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.onGetNavigationBarDataSuccess(null);
            }
        });
    }

    @Override
    public void selectLoanList(Map<String, String> map) {
        // There is no login check or showDialog call here. hiddenDialog runs at the start of
        // onSuccess and in onError.
        mModel.selectLoanList(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<LoadList> mData = gson.fromJson(response.body(), new TypeToken<BaseData<LoadList>>() {
                }.getType());
                // As with the banner, a success reply without data goes to the switch and is
                // handled by its error code.
                if (mData.isSucceed()&&mData.getData()!=null) {
                    mView.onGetLoanListSuccess(mData.getData());
                } else {
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            mView.onGetLoanListSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // No message is shown on a network failure; the fragment gets a null loan list.
                mView.onGetLoanListSuccess(null);
            }
        });

    }
}
