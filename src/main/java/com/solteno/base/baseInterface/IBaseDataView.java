/*
 * View callbacks for progress display, a data result given as two strings, and coded errors.
 */
package com.solteno.base.baseInterface;

public interface IBaseDataView {

    void showProgress(String msg);

    void hideProgress();

    void vDataForResult(String data, String json);

    void showErrorToast(String errCode, String errMsg);
}
