/*
 * Callback that delivers a single Notice on success, or an error message on failure.
 */
package com.calroria.workbench.i.notice;

import com.calroria.workbench.core.notice.Notice;

public interface INoticeListener {
    void onNoticeSuccess(Notice notice);

    void onFailure(String message);
}
