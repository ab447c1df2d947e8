/*
 * Receives the callbacks that WeChat sends back to the app. onCreate passes the launching intent
 * to the WeChat SDK, which dispatches it to onReq or onResp on this activity. onResp turns the
 * response's error code into a toast message and closes the activity.
 */
package com.solteno.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{
    // 与微信提供的id一致
    private static final String APP_ID = "YOUR_WX_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //App对象，用于调用第三方接口
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // The SDK reads the intent and calls this activity's onReq or onResp.
        iwxapi.handleIntent(getIntent(),this);
    }

    // 第三方应用发送请求给微信后，微信发送回调请求给第三方应用调用该方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 第三方应用发送请求给微信后，微信成功接收请求调用该方法告知请求接收方返回的处理状态
    @Override
    public void onResp(BaseResp resp) {
        // Each listed error code gets its own message; any other code falls to the default
        // message.
        String result = "";
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }
        Toast.makeText(this,result,Toast.LENGTH_LONG).show();
        // The activity sets no layout and closes as soon as the response has been reported.
        this.finish();
    }
}
