/*
 * Fetches the member list of the signed-in user's organization and stores it in member
 * preferences. onHandleIntent reads the organization id from user preferences and passes it to
 * loadMemberList, which requests the organization's group users through OrganizationNetWork. On
 * success the wrapper's user list goes to saveMembers; on failure the message is shown as a toast.
 */
package com.calroria.pms.service;

import android.app.IntentService;
import android.content.Intent;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.org.OrgWrapper;
import com.calroria.user.core.org.imp.OrganizationNetWork;
import com.calroria.user.i.org.IOrgWrapperListener;

import java.util.List;

public class MemberService extends IntentService {

    public MemberService() {
        super("MemberService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        // IntentService runs onHandleIntent on its worker thread, so this preference read happens
        // off the main thread. The id is passed on without any check, even if it is empty.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        loadMemberList(orgId);
    }

    private void loadMemberList(String orgId) {
        OrganizationNetWork.getInstance().loadOrgGroupUserWrapper(orgId, true, new IOrgWrapperListener() {
            @Override
            public void onOrgGroupUserWrapper(OrgWrapper orgWrapper) {

                saveMembers(orgWrapper.getUserList());
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    private void saveMembers(List<User> userList) {

        PreferenceManager.getInstance().getMemberPreferences().saveMembers(userList);
    }
}
