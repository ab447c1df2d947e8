/*
 * Builds the form parameters for each account request and sends them through the inherited
 * httpPost or httpTokenPost, tagging every call with an ApiUrl constant. Responses and service
 * failures arrive through the two overrides and go straight to the LoginPresenter given at
 * construction, still carrying that tag.
 */
package com.solteno.model;

import android.util.ArrayMap;

import com.solteno.base.api.ApiUrl;
import com.solteno.presenter.LoginPresenter;

/**
 * 登录、注册、验证码、密码和切换登录的请求。密码按调用方加密后的原样发送
 */
public class LoginModel extends HttpModel {

    /**
     * Set once by the constructor; every result and failure is forwarded to it, so it must not be
     * null.
     */
    private LoginPresenter pLogin;

    public LoginModel(LoginPresenter mPresenter) {
        pLogin = mPresenter;
    }

    //保存的token自动登录
    public void mMsgForAutoLogin() {
        // Sends an empty parameter map to the same LOGIN endpoint with the same LOGIN tag as
        // password login, so both come back as one result type; the only difference is the use of
        // httpTokenPost.
        httpTokenPost(ApiUrl.URL_HTTP + ApiUrl.LOGIN, new ArrayMap(), ApiUrl.LOGIN);
    }

    //账号密码登录
    public void mMsgForLogin(String mobile, String password) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("mobile", mobile);
        arrayMap.put("password", password);
        httpPost(ApiUrl.URL_HTTP + ApiUrl.LOGIN, arrayMap, ApiUrl.LOGIN);
    }

    //获取短信验证码 type：0注册 1忘记密码
    public void mMobileForSmsCode(String mobile, int type) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("mobile", mobile);
        // The int is autoboxed into the map with no range check, so any value is sent.
        arrayMap.put("type", type);
        httpPost(ApiUrl.URL_HTTP + ApiUrl.SEND_CODE, arrayMap, ApiUrl.SEND_CODE);
    }

    //注册
    public void mMsgForRegister(String mobile, String password, String smsCode, String bizId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("mobile", mobile);
        arrayMap.put("password", password);
        arrayMap.put("smsCode", smsCode);
        // A null bizId leaves the key out entirely rather than sending it as null.
        if (bizId != null) {
            arrayMap.put("bizId", bizId);
        }
        httpPost(ApiUrl.URL_HTTP + ApiUrl.REGISTER, arrayMap, ApiUrl.REGISTER);
    }

    //忘记密码（短信验证码）
    public void mMsgForChangePassword(String mobile, String smsCode, String password, String bizId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("mobile", mobile);
        arrayMap.put("smsCode", smsCode);
        arrayMap.put("password", password);
        if (bizId != null) {
            arrayMap.put("bizId", bizId);
        }
        httpPost(ApiUrl.URL_HTTP + ApiUrl.USER + ApiUrl.FORGET_PASSWORD, arrayMap, ApiUrl.FORGET_PASSWORD);
    }

    //登录后修改密码，与忘记密码同为"修改密码"结果
    public void mForChangePassword(String password) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("password", password);
        // Tagged FORGET_PASSWORD rather than UPDATE_PASSWORD, so code handling that tag receives
        // both password flows.
        httpTokenPost(ApiUrl.URL_HTTP + ApiUrl.USER + ApiUrl.UPDATE_PASSWORD, arrayMap, ApiUrl.FORGET_PASSWORD);
    }

    //切换公司后重新登录
    public void mChangeForLogin(Integer companyId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("companyId", companyId);
        httpTokenPost(ApiUrl.URL_HTTP + ApiUrl.LOGIN_CHANGE, arrayMap, ApiUrl.LOGIN_CHANGE);
    }

    @Override
    protected void mHttpForResult(String jsonStr, String type) {
        pLogin.returnLoginForResult(jsonStr, type);
    }

    @Override
    protected void mServiceFailForResult(String errorMsg, String type) {
        pLogin.returnServiceForFail(errorMsg, type);
    }
}
