/*
 * Fills the project screen. On start it checks that the view is attached, shows the user's
 * nickname, avatar and organisation name from stored preferences, and then loads the
 * organisation's structure groups over the network. The refresh spinner is switched on before the
 * request and switched off by a REFRESH message posted 500 ms after either success or failure,
 * which handleMessage handles.
 */
package com.calroria.pms.project.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms.core.structure.imp.StructureNetWork;
import com.calroria.pms.i.structure.IStructureListListener;
import com.calroria.pms.project.contract.ProjectContract;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.List;

public class ProjectPresenter extends BasePresenter<ProjectContract.View>
        implements ProjectContract.Presenter {
    private Handler handler = getHandler();

    /**
     * Message code used only by this presenter; handleMessage is the only reader.
     */
    private static final int REFRESH = 10001;

    @Override
    protected void onStart() {
        checkViewAttached();
        setupTopView();
        loadStructureList();
    }

    @Override
    public void setupTopView() {
        String orgName = PreferenceManager.getInstance().getUserPreferences().getUserOrgName();
        String nickName = PreferenceManager.getInstance().getUserPreferences().getNickName();
        String iconUrl = PreferenceManager.getInstance().getUserPreferences().getUserAvatar();
        getView().setupTopView(nickName, iconUrl, orgName);
    }

    @Override
    public void loadStructureList() {
        // The spinner is turned on at once here, and only the delayed REFRESH message turns it
        // off, so each load outcome has to post one.
        getView().getRefresh().setRefreshing(true);
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        StructureNetWork.getInstance().loadStructureList(orgId, new IStructureListListener() {
            @Override
            public void onLoadStructureList(List<StructureGroup> groups) {
                getView().setupRecyclerView(groups);
                // The half-second delay keeps the spinner showing briefly after the list appears.
                handler.sendEmptyMessageDelayed(REFRESH, 500);
            }

            @Override
            public void onFailure(String msg) {
                handler.sendEmptyMessageDelayed(REFRESH, 500);
                // On failure the list already shown stays as it is, and the error text appears as
                // a short toast.
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REFRESH:
                getView().getRefresh().setRefreshing(false);
                return true;
            default:
                break;
        }
        return false;
    }
}
