/*
 * Callback that hands over a raw OkHttp ResponseBody, which the receiver must read and close, or
 * an error message.
 */
package com.calroria.workbench.i.report;

import okhttp3.ResponseBody;

public interface IReportFileDownListener {
    void onReportFileDownSuccess(ResponseBody responseBody);

    void onFailure(String message);
}
