/*
 * Callback whose success and failure paths each carry only a message string.
 */
package com.calroria.workbench.i.notice;

public interface INoticeMessageListener {
    void onNoticeSuccess(String message);

    void onFailure(String message);
}
