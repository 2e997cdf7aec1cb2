/*
 * Shows the daily task submissions of the signed-in user's organisation for one date, which starts
 * as the current date from DateUtil. loadSubmission shows the refresh spinner, asks
 * DailyTaskNetWork for the list, copies the result into submissionList and posts START_LOAD with a
 * 500 ms delay. The handler then stops the spinner and binds the list. Loads are started by
 * initData, pull-to-refresh, onStartLoadData, and dateChange while the fragment is visible.
 */
package com.calroria.workbench.daily_task;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.fragment.DefaultFragment;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailySubmission;
import com.calroria.workbench.core.daily_task.imp.DailyTaskNetWork;
import com.calroria.workbench.daily_task.dapter.DailySubmissionAdapter;
import com.calroria.workbench.i.daily_task.IDailySubmissionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 每日任务提交管理
 */

public class DailyManageFragment  extends DefaultFragment {

    private static final int START_LOAD = 102;

    /**
     * Filled by the network callback and bound later by the handler. It is cleared and refilled in
     * place, so the adapter can keep holding the same list object.
     */
    private List<DailySubmission> submissionList ;

   private RecyclerView mRecyclerView ;
   private DailySubmissionAdapter adapter ;
   private SwipeRefreshLayout refreshLayout ;

   private String date ;

    public DailyManageFragment() {
        this.date = DateUtil.getCurrentDate();
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_daily_manage;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.list_daily_task_manage);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_daily_submission);
    }

    @Override
    protected void initData() {
        super.initData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               loadSubmission();
            }
        });

        loadSubmission();

    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    /**
     * The Handler is built on the thread that constructs the fragment, and START_LOAD binds the
     * list there half a second after the data arrives.
     */
    private Handler handler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case START_LOAD:
                    refreshLayout.setRefreshing(false);
                    setupRecyclerView(submissionList);
                    return true;

                default:
            }
            return false;
        }
    }).get());

    private void loadSubmission(){

        refreshLayout.setRefreshing(true);

        String userOrgID = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

        DailyTaskNetWork.getInstance().loadDailySubmission(userOrgID, date, new IDailySubmissionListener() {
            @Override
            public void onDailySubmission(List<DailySubmission> submissionList) {

                if(DailyManageFragment.this.submissionList == null){
                    DailyManageFragment.this.submissionList = new ArrayList<>();
                }
                // Clearing before addAll means a reload replaces the earlier rows instead of
                // appending to them.
                DailyManageFragment.this.submissionList.clear();
                DailyManageFragment.this.submissionList.addAll(submissionList);
                DailyManageFragment.this.handler.sendEmptyMessageDelayed(START_LOAD,500);

            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
                refreshLayout.setRefreshing(false);

            }
        });
    }

    private void setupRecyclerView(List<DailySubmission> submissionList){

        // The date is passed to the adapter both on creation and on every refresh, so the rows
        // follow the currently selected date.
        if(adapter == null){
            adapter = new DailySubmissionAdapter(submissionList);
            adapter.setDate(date);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity()) );
            mRecyclerView.setAdapter(adapter);
        }else{
            adapter.setDate(date);
            adapter.invalidate(submissionList);
        }

    }

    @Override
    protected void onStartLoadData() {
        loadSubmission();
    }

    /**
     * The new date is always stored, but it is loaded at once only while the fragment is visible;
     * otherwise a later load picks it up.
     */
    public void dateChange(String date) {
        this.date = date;
        if (isVisible()) {
            loadSubmission();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
