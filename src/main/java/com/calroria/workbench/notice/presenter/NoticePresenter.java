/*
 * Runs the notice list screen. On start it checks whether the user may manage notices, and only
 * when that is refused does it check separately whether they may create them. Either way it then
 * loads the list. The steps are chained through handler messages: handleMessage routes
 * LOAD_CREATE_PERMISSIONOR to verifyCreatePermission and LOAD_LIST to loadNoticeList(0, 0).
 * isPermission holds the latest check result and is passed to the view with each loaded list. A
 * failed check only shows a toast and ends the chain, so no list is loaded in that case.
 */
package com.calroria.workbench.notice.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.core.notice.imp.NoticeNetWork;
import com.calroria.workbench.i.notice.INoticeMessageListener;
import com.calroria.workbench.i.notice.INoticePermissionListener;
import com.calroria.workbench.i.notice.INoticesListener;
import com.calroria.workbench.notice.contract.NoticeContract;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.View>
        implements NoticeContract.Presenter {

    private Handler handler = getHandler();

    private static final int LOAD_CREATE_PERMISSIONOR = 10001;
    private static final int LOAD_LIST = 10002;

    /**
     * Result of the permission check that answered last; a manage grant stands without a create
     * check, while a manage refusal is overwritten by the create answer.
     */
    private boolean isPermission = false;

    @Override
    protected void onStart() {
        verifyManagePermission();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case LOAD_CREATE_PERMISSIONOR:
                verifyCreatePermission();
                return true;
            case LOAD_LIST:
                // Starts from id 0 with type 0, the same call made after a delete.
                loadNoticeList(0,0);
                return true;
        }
        return false;
    }

    @Override
    public void verifyManagePermission() {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().verifyManagePermission(orgId, new INoticePermissionListener() {
            @Override
            public void onVerifySuccess(boolean isPermission) {
                NoticePresenter.this.isPermission = isPermission;
                // A manage grant also turns on the create button, so the create check is skipped
                // and the list loads straight away.
                getView().showManageButton(isPermission);
                if (isPermission){
                    getView().showCreateButton(isPermission);
                    handler.sendEmptyMessage(LOAD_LIST);
                } else {
                    // Without manage rights the create permission is checked next; the list loads
                    // only after that answer.
                    handler.sendEmptyMessage(LOAD_CREATE_PERMISSIONOR);
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void verifyCreatePermission() {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().verifyCreatePermission(orgId, new INoticePermissionListener() {
            @Override
            public void onVerifySuccess(boolean isPermission) {
                NoticePresenter.this.isPermission = isPermission;
                getView().showCreateButton(isPermission);
                handler.sendEmptyMessage(LOAD_LIST);
            }
            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadNoticeList(int id, final int type) {
        // The refresh indicator is switched on before the request and off again in both callbacks.
        getView().setRefresh(true);
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // Only orgId and id go to the request; type is not sent but is handed back to the view
        // together with the notices and isPermission.
        NoticeNetWork.getInstance().loadNoticeList(orgId, id, new INoticesListener() {
            @Override
            public void onNoticesSuccess(List<Notice> notices) {
                getView().setupRecyclerView(notices, type, isPermission);
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
                getView().setRefresh(false);
            }
        });
    }

    @Override
    public void deleteNotice(String noticeId) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().deleteNotice(orgId, noticeId, new INoticeMessageListener() {
            @Override
            public void onNoticeSuccess(String message) {
                // The first page is loaded again, since pages of twenty no longer line up with the
                // list once a row is gone.
                MessageUtils.shortToast(message);
                loadNoticeList(0, 0);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }


}
