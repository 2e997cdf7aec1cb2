/*
 * Defines how the notice list screen and its presenter talk: the presenter checks create and
 * manage permissions, loads pages of notices and deletes by id, and the view updates buttons,
 * refresh state and the list.
 */
package com.calroria.workbench.notice.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.notice.Notice;

import java.util.List;

public interface NoticeContract {

    /** 视图层 */
    interface View extends IBaseView {
        void showCreateButton(boolean b);

        void showManageButton(boolean b);

        void setRefresh(boolean b);

        /**
         * Receives one page of results together with its page number and whether delete icons
         * should be shown.
         */
        void setupRecyclerView(List<Notice> res, int page, boolean isPermission);
    }

    /** Presenter */
    interface Presenter {
        void verifyCreatePermission();

        void verifyManagePermission();

        void loadNoticeList(int page, int pageSize);

        void deleteNotice(String id);
    }
}
