package com.mx.zalderio.presenter;

import java.util.Map;

public interface IHomePresenter {
    void selectHomeBanner();

    void getOrderNvaList();

    void selectLoanList(Map<String, String> map);
}
