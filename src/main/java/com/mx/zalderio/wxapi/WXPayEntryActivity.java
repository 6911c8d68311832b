/*
 * Receives the SDK's callback intent on create or on re-delivery and hands it to the shared API,
 * which calls back onResp. A pay response becomes a WechatPayResult, true only for ERR_OK, posted
 * on the default EventBus. The activity then finishes.
 */
package com.mx.zalderio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mx.zalderio.bean.WechatPayResult;
import com.mx.zalderio.utils.WechatUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页，把结果发给RechargeActivity后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the API cannot handle the intent, no callback will come, so the activity closes
        // itself here.
        if (!WechatUtils.getWechatApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        WechatUtils.getWechatApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayResult result = new WechatPayResult(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            // RechargeActivity从发起支付起一直处于注册状态
            EventBus.getDefault().post(result);
        }
        // Runs for every response type, pay or not, so the page never stays on screen.
        finish();
    }
}
