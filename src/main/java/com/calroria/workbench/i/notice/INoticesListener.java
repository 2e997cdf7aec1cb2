/*
 * Callback that delivers a list of Notice objects on success, or an error message on failure.
 */
package com.calroria.workbench.i.notice;

import com.calroria.workbench.core.notice.Notice;

import java.util.List;

public interface INoticesListener {
    void onNoticesSuccess(List<Notice> noticeList);

    void onFailure(String message);
}
