/*
 * Callback that reports the boolean result of a permission verification, or an error message if it
 * fails.
 */
package com.calroria.workbench.i.notice;

public interface INoticePermissionListener {

    void onVerifySuccess(boolean permission);

    void onFailure(String message);
}
