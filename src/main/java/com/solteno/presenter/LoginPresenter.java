/*
 * Sits between a login view and LoginModel: each pass method shows a progress indicator and starts
 * the matching model request, and the two return methods, called by the model, hide the indicator
 * and hand the result or error, with its request tag, to the view.
 */
package com.solteno.presenter;

import com.solteno.base.baseInterface.IBaseLoginView;
import com.solteno.model.LoginModel;

/**
 * 连接登录Model与View
 */
public class LoginPresenter {
    private IBaseLoginView vBaseLogin;
    private LoginModel mLogin;

    public LoginPresenter(IBaseLoginView v) {
        vBaseLogin = v;
        // The model receives this presenter, so results flow back through returnLoginForResult and
        // returnServiceForFail; vBaseLogin is assigned first so it is set before any request can
        // start.
        mLogin = new LoginModel(this);
    }

    public void passMsgForAutoLogin() {
        vBaseLogin.showProgress("请等待");
        mLogin.mMsgForAutoLogin();
    }

    public void passMsgForLogin(String mobile, String password) {
        vBaseLogin.showProgress("请等待");
        mLogin.mMsgForLogin(mobile, password);
    }

    public void passMobileForSmsCode(String mobile, int type) {
        vBaseLogin.showProgress("请稍等");
        mLogin.mMobileForSmsCode(mobile, type);
    }

    public void passMsgForRegister(String mobile, String password, String smsCode, String bizId) {
        vBaseLogin.showProgress("请稍等");
        mLogin.mMsgForRegister(mobile, password, smsCode, bizId);
    }

    public void passMsgForChangePassword(String mobile, String smsCode, String password, String bizId) {
        vBaseLogin.showProgress("请稍等");
        mLogin.mMsgForChangePassword(mobile, smsCode, password, bizId);
    }

    public void passForChangePassword(String password) {
        vBaseLogin.showProgress("请稍等");
        mLogin.mForChangePassword(password);
    }

    public void passChangeForLogin(Integer companyId) {
        vBaseLogin.showProgress("请等待");
        mLogin.mChangeForLogin(companyId);
    }

    public void returnLoginForResult(String jsonStr, String type) {
        // Progress is hidden before the view handles the outcome, on success and failure alike.
        vBaseLogin.hideProgress();
        vBaseLogin.vLoginForResult(jsonStr, type);
    }

    public void returnServiceForFail(String errorMsg, String type) {
        vBaseLogin.hideProgress();
        vBaseLogin.showErrorToast(errorMsg, type);
    }
}
