/*
 * Defines how the notice-creation screen and its presenter talk: the view supplies the entered
 * title, label, body text and photo paths and receives labels or a finish signal, while the
 * presenter loads labels and submits the notice.
 */
package com.calroria.workbench.notice.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.notice.NoticeLabel;

import java.util.List;

public interface CreateNoticeContract {

    /** 视图层 */
    interface View extends IBaseView {
        String getTitleInfo();

        String getLabelInfo();

        String getInputInfo();

        List<String> getPhotoPaths();

        void forBack(boolean b);

        void setupLabel(List<NoticeLabel> labels);
    }

    /** Presenter */
    interface Presenter {
        void loadNoticeLabels();

        void commitNotice();
    }
}
