/*
 * Same callback shape as the data view, but results arrive through vSubmitForResult.
 */
package com.solteno.base.baseInterface;

public interface IBaseSubmitView {

    void showProgress(String msg);

    void hideProgress();

    void vSubmitForResult(String data, String json);

    void showErrorToast(String errCode, String errMsg);
}
