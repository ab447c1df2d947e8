/*
 * Same callback shape as the data view, but results arrive through vLoginForResult.
 */
package com.solteno.base.baseInterface;

public interface IBaseLoginView {

    void showProgress(String msg);

    void hideProgress();

    void vLoginForResult(String data, String json);

    void showErrorToast(String errCode, String errMsg);
}
