/*
 * Supports creating a concrete approval. `onStart` fetches the grade and pouring option lists
 * separately and fills the view with each one. `createConcreteApproval` shows a loading dialog,
 * stores the org and user ids, and looks up the user's details to take the first group's name as
 * the creator's department. The `UPLOAD_APPROVAL` message then runs `fillApprovalBody`, which
 * sends the view's nodes, form and description. A failed lookup or a user with no groups still
 * submits, with the department unchanged.
 */
package com.calroria.workbench.approval.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.user.imp.UserNetWork;
import com.calroria.user.i.user.IUserInfoListener;
import com.calroria.workbench.approval.contract.ConcreteApprovalContract;
import com.calroria.workbench.core.approval.ConcreteForm;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IConcreteApprovalListener;
import com.calroria.workbench.i.approval.IConcreteGradeListener;
import com.calroria.workbench.i.approval.IConcretePouringListener;

import java.util.List;

public class ConcreteApprovalPresenter extends BasePresenter<ConcreteApprovalContract.View>
        implements ConcreteApprovalContract.Presenter {
    private static final int UPLOAD_APPROVAL = 1001;

    /**
     * Starts empty and is only overwritten when the user has groups, so a later call keeps the
     * value from an earlier one.
     */
    private String creatorDepartment = "";

    private String orgId;
    private String userId;

    private Handler handler = getHandler();

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case UPLOAD_APPROVAL:
                fillApprovalBody();
                return true;
        }
        // Codes other than `UPLOAD_APPROVAL` are left unhandled and return false.
        return false;
    }

    @Override
    protected void onStart() {
        // Both requests are started one after the other, and neither waits for the other's
        // callback.
        loadConcreteGrades();
        loadConcretePourings();
    }

    @Override
    public void loadConcreteGrades() {
        ApprovalNetWork.getInstance().loadConcreteGrades(new IConcreteGradeListener() {
            @Override
            public void onLoadGradeOK(List<String> list) {
                // A null list leaves the view's options unchanged.
                if (list != null) {
                    getView().setupGrade(list);
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadConcretePourings() {
        ApprovalNetWork.getInstance().loadConcretePourings(new IConcretePouringListener() {
            @Override
            public void onLoadPouringOk(List<String> list) {
                if (list != null) {
                    getView().setupPouring(list);
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void createConcreteApproval() {
        LoadingUtils.showLoadingDialog(getView().getContext());
        // Stored in fields because `fillApprovalBody` runs later, from the handler, and needs both
        // ids.
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        loadCreatorDepartment();
    }

    private void fillApprovalBody() {
        List<List<ConcreteNode>> nodes = getView().getApprovalNodeList();
        String description = getView().getDescription();
        ConcreteForm concreteForm = getView().getContent();

        // The creator node pairs the department name with the current user id.
        ConcreteNode creator = new ConcreteNode(creatorDepartment, userId);

        String content = "";
        // Without a form the content is sent as an empty string; otherwise it is the form
        // serialized to JSON.
        if (concreteForm != null) {
            content = JsonUtil.toJson(concreteForm);
        }
        ApprovalNetWork.getInstance().createConcreteApproval(orgId, creator, nodes, content, description,
                new IConcreteApprovalListener() {
            @Override
            public void onApprovalSuccess(String message) {
                // The loading dialog shown in `createConcreteApproval` is dismissed on both
                // outcomes.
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

    private void loadCreatorDepartment() {
        UserNetWork.getInstance().loadUserDetails(orgId, userId, new IUserInfoListener() {
            @Override
            public void onUserInfo(User user) {
                getFristDepartment(user);
            }

            @Override
            public void onFailure(String message) {
                // A failed user lookup still creates the approval, with whatever department value
                // is already held.
                handler.sendEmptyMessage(UPLOAD_APPROVAL);
            }
        });
    }

    /**
     * Takes the first group only; for example, with groups [G1, G2] the department is G1's name.
     */
    private void getFristDepartment(User user) {
        if (user != null) {
            if (!EmptyUtils.isEmpty(user.getGroupList())) {
                creatorDepartment = user.getGroupList().get(0).getGroupName();
            }
        }
        // Posted whether or not a department was found, so creation always continues after a
        // successful lookup.
        handler.sendEmptyMessage(UPLOAD_APPROVAL);
    }
}
