/*
 * Callback that receives a list of NoticeLabel objects on success, or an error message string on
 * failure.
 */
package com.calroria.workbench.i.notice;

import com.calroria.workbench.core.notice.NoticeLabel;

import java.util.List;

public interface INoticeLabelListener {
    void onNoticeLabel(List<NoticeLabel> noticeLabels);

    void onFailure(String message);
}
