/*
 * Submits a launch-production request in two network steps joined by a handler message. commit
 * shows a loading dialog, stores the org and user ids, then fetches the user's details to find a
 * department name. Both outcomes of that lookup post UPLOAD_APPROVAL, and handling it builds a
 * creator node and sends the launch request with the approvers, use time and approval id read from
 * the view. The department is optional: a failed lookup or a user with no groups still submits,
 * with an empty name. The dialog is dismissed in the launch callback on both success and failure.
 */
package com.calroria.workbench.concrete.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.user.Group;
import com.calroria.user.core.user.imp.UserNetWork;
import com.calroria.user.i.user.IUserInfoListener;
import com.calroria.workbench.concrete.contract.LaunchProductionContract;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalMessageListener;

import java.util.List;

/**
 * @Package: com.calroria.workbench.concrete.presenter
 * @ClassName: LaunchProductionPresenter
 * @Description: 发起生产
 */

public class LaunchProductionPresenter extends BasePresenter<LaunchProductionContract.View> implements LaunchProductionContract.Presenter {

    /**
     * Message code that sends handleMessage to fillApprovalBody; posted by both branches of the
     * user lookup.
     */
    private final static int UPLOAD_APPROVAL = 0x3E9;

    /**
     * Starts as an empty string, so a failed lookup or a user without groups sends an empty
     * department, not null.
     */
    private String creatorDepartment = "";

    /**
     * Set in commit before the lookup; fillApprovalBody later reads userId, so commit must run
     * before any UPLOAD_APPROVAL is handled.
     */
    private String orgId;
    private String userId;

    private Handler handler = getHandler();

    @Override
    protected void onStart() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case UPLOAD_APPROVAL:
                fillApprovalBody();
                return true;
        }
        // Any other message code is left unhandled by this presenter.
        return false;
    }

    @Override
    public void commit() {

        LoadingUtils.showLoadingDialog(getView().getContext());

        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        userId = PreferenceManager.getInstance().getUserPreferences().getUserId();

        loadCreatorDepartment();

    }

    /**
     * @Description 获取创建者的部门
     **/
    private void loadCreatorDepartment() {

        UserNetWork.getInstance().loadUserDetails(orgId, userId, new IUserInfoListener() {
            @Override
            public void onUserInfo(User user) {
                getFristDepartment(user);
            }

            @Override
            public void onFailure(String message) {

                // A failed lookup does not stop the submission; the request is still sent, with
                // the department left at its initial value.
                handler.sendEmptyMessage(UPLOAD_APPROVAL);
            }
        });
    }

    /**
     * @Description 填充
     **/
    private void fillApprovalBody() {

        List<List<ConcreteNode>> productionApprovers = getView().getProductionApprovers();
        String useTime = getView().getUseTime();
        String approvalId = getView().getApprovalId();

        // The creator node pairs whatever department is set at this point with the user id
        // captured in commit.
        ConcreteNode node = new ConcreteNode(creatorDepartment, userId);

        ApprovalNetWork.getInstance().launchProduction(approvalId, node, productionApprovers, useTime, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String message) {

                // On success the view goes back home. On failure it stays open and shows a toast,
                // so the user can retry.
                getView().backHomeView();

                LoadingUtils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String message) {

                MessageUtils.shortToast(message);

                LoadingUtils.dismissLoadingDialog();
            }
        });

    }

    /**
     * @param user:
     * @Description 获取部门
     **/
    private void getFristDepartment(User user) {
        if (user != null) {
            if (!EmptyUtils.isEmpty(user.getGroupList())) {
                // Only the first group is used; for a user in groups A then B, the department sent
                // is A's name.
                Group group = user.getGroupList().get(0);
                creatorDepartment = group.getGroupName();
            }
        }

        handler.sendEmptyMessage(UPLOAD_APPROVAL);
    }
}
