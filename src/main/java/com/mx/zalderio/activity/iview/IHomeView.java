/*
 * Callbacks for the home screen's three loaded results: the banner info, the loan list and the
 * navigation bar entries.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.HomeBannerInfo;
import com.mx.zalderio.bean.LoadList;
import com.mx.zalderio.bean.OrderNavListInfo;

import java.util.List;

public interface IHomeView {
    void onGetHomeBannerSuccess(HomeBannerInfo homeBannerInfo);

    void onGetLoanListSuccess(LoadList dataList);

    void onGetNavigationBarDataSuccess(List<OrderNavListInfo.DataBean> dataList);
}
