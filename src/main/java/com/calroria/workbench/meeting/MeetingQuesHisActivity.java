/*
 * Shows a paged, searchable list of meetings so the user can pick an earlier discussion item and
 * return it to the caller. Tapping a meeting marks it as the only selected row and asks the
 * presenter for its agendas, which come back in setupAgendaRecyclerView and open a bottom sheet.
 * Tapping an agenda there stores it in chooseAgenda, and the add button then packs that agenda's
 * description and files into the result intent and finishes with RESULT_OK. Meeting pages come
 * back in setupRecyclerView: page 0 replaces baseList and later pages are appended. The scroll
 * listener asks for the next page of ten when the end of the list is reached.
 */
package com.calroria.workbench.meeting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.impl.DiskSearchDialog;
import com.calroria.workbench.meeting.adapter.MeetingQuesAgendaAdapter;
import com.calroria.workbench.meeting.adapter.MeetingQuesHisAdapter;
import com.calroria.workbench.meeting.mvp.contract.MeetingContract;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.meeting.mvp.presenter.MeetingPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingQuesHisActivity extends BaseActivity<MeetingPresenter, MeetingContract.View> implements MeetingContract.View {

    /**
     * Holds every loaded meeting. The adapter is built over it, and setupRecyclerView keeps it in
     * step with the pages received.
     */
    private List<MeetingBean> baseList = new ArrayList<>();
    private List<MeetingDetailsBean.AgendasBean> baseAgendaList = new ArrayList<>();
    private MeetingQuesHisAdapter mAdapter = new MeetingQuesHisAdapter(baseList);
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Sent unchanged with every list request.
     */
    private int type = 2;
    /**
     * Never reassigned here, so every first-page load (start, refresh, search) asks for page 0.
     */
    private int page = 0;
    /**
     * Null means no filter. Search sets it, pull-to-refresh clears it, and later page requests
     * reuse it.
     */
    private String keyWords = null;
    private DiskSearchDialog dialog;
    /**
     * Item count at which the last next-page request was sent, or -1 if none is pending.
     */
    private int requestedSize = -1;
    /**
     * Set only by a tap in the agenda sheet. It is kept after the sheet closes, and even after
     * another meeting is tapped, until a different agenda is tapped.
     */
    private MeetingDetailsBean.AgendasBean chooseAgenda;
    private String meetingId;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting_ques_his;
    }

    @Override
    protected boolean handleIntent() {
        meetingId = getIntent().getStringExtra("meetingId");
        return meetingId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_meeting).setOnClickListener(getOnClickListener());
        findViewById(R.id.search_meeting).setOnClickListener(getOnClickListener());
        findViewById(R.id.add_meeting).setOnClickListener(getOnClickListener());
        refreshLayout = findViewById(R.id.refresh_report_person);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        //设置点击监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                MeetingBean itemClick = (MeetingBean) adapter.getItem(i);
                // Clears every other selection so only the tapped meeting is marked.
                for (int n = 0; n < baseList.size(); n++) {
                    baseList.get(n).setSelect(false);
                }
                itemClick.setSelect(true);
                mAdapter.notifyDataSetChanged();
                // Agendas come back in setupAgendaRecyclerView.
                getPresenter().meetingAgendaList(itemClick.getId());
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
        // In this class the last argument is 0 for first-page loads and 1 for next-page loads.
        getPresenter().loadMeetingList(page, type, keyWords, 0);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops the search filter and reloads the first page.
                keyWords = null;
                getPresenter().loadMeetingList(page, type, keyWords, 0);
            }
        });

        //添加滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //在滑动过程中调用
                if (!mRecyclerView.canScrollVertically(1)) {
                    //不能再向下滑动--- 到底部
                    if (!hasRemainder(mAdapter.getData().size()) && mAdapter.getData().size() != requestedSize) {
                        // Only a size that is a multiple of ten can have more pages. A size
                        // already requested is skipped until a page 0 reply resets requestedSize,
                        // and an empty next page leaves the size unchanged, so the request is not
                        // repeated. Example: 20 rows request page 20 / 10 = 2; 15 rows stop here;
                        // 0 rows request page 0 once with the last argument 1.
                        requestedSize = mAdapter.getData().size();
                        int page = getQuotient(mAdapter.getData().size());
                        getPresenter().loadMeetingList(page, type, keyWords, 1);
                    }

                }
            }
        });

    }


    @Override
    public MeetingPresenter onCreatePresenter() {
        return new MeetingPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_meeting) {
            //返回时
            finish();
        } else if (v.getId() == R.id.add_meeting) {
            // Returns the chosen agenda to the caller; without a chosen agenda it only shows a
            // toast.
            if (chooseAgenda != null) {
                Intent intent = new Intent();
                intent.putExtra("content", chooseAgenda.getDescription());

                // The file list extra is added only when the agenda has files. MeetingQuesActivity
                // treats a missing list as no attachments.
                if (chooseAgenda.getFileList() != null && chooseAgenda.getFileList().size() > 0) {
                    List<CalroriaFile> fileList = new ArrayList<>();
                    for (MeetingDetailsBean.AgendasBean.FileListBean fileListBean : chooseAgenda.getFileList()) {
                        CalroriaFile calroriaFile = new CalroriaFile();
                        calroriaFile.setName(fileListBean.getFilename());
                        calroriaFile.setOssPath(fileListBean.getFilename());
                        calroriaFile.setId(fileListBean.getId());
                        calroriaFile.setType(fileListBean.getType());
                        fileList.add(calroriaFile);
                    }

                    intent.putExtra("fileList", (ArrayList) fileList);
                }

                // The caller reads "content" and "fileList" from this intent; MeetingQuesActivity
                // does so under request code 121.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                MessageUtils.shortToast("请选择议题");
            }
        } else if (v.getId() == R.id.search_meeting) {
            //搜索时
            showDiskSearchDialog();
        }
    }

    /**
     * The dialog is made once and reused. Each search stores the keywords and reloads from page 0
     * with them.
     */
    private void showDiskSearchDialog() {
        if (dialog == null) {
            dialog = new DiskSearchDialog(getActivity());
        }
        dialog.show();
        dialog.setOnSearchListener(new DiskSearchDialog.OnSearchListener() {
            @Override
            public void OnSearchClick(String content) {
                keyWords = content;
                getPresenter().loadMeetingList(page, type, keyWords, 0);
            }
        });
    }

    // 判断余数
    private boolean hasRemainder(int size) {
        // True when the count is not a whole number of ten-row pages, e.g. 23 % 10 = 3, which the
        // scroll listener reads as the last page.
        return size % 10 != 0;
    }

    // 获取商
    private int getQuotient(int size) {
        // Index of the next page for a list made of full pages, e.g. 30 / 10 = 3.
        return size / 10;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void setRefresh(boolean isLoading) {
        // Shows or hides the pull-to-refresh spinner as the presenter reports loading.
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void setupRecyclerView(List<MeetingBean> list, int pageIndex) {
        // Page 0 resets requestedSize and replaces baseList; other pages are appended. An empty
        // later page changes nothing.
        if (pageIndex == 0) {
            requestedSize = -1;
        }
        if (list != null && list.size() > 0) {
            if (pageIndex == 0) {
                baseList.clear();
            }
            baseList.addAll(list);
            mAdapter.setList(baseList);
        } else if (pageIndex == 0) {
            // A null or empty first page clears the list and shows the empty view.
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.empty_view);
        }
    }

    @Override
    public void setupAgendaRecyclerView(List<MeetingDetailsBean.AgendasBean> datas) {
        if (datas != null && datas.size() > 0) {
            showMeetingAgendaDialog(datas);
        } else {
            // With no agendas only a toast is shown; the sheet does not open and chooseAgenda
            // keeps its value.
            MessageUtils.shortToast("该会议暂无议题，请重新选择！");
        }
    }

    /**
     * 展示会议议题列表
     */
    public void showMeetingAgendaDialog(List<MeetingDetailsBean.AgendasBean> datas) {
        // Each call builds a new sheet and adapter over baseAgendaList, which is refilled from
        // datas so agendas from an earlier meeting are dropped.
        baseAgendaList.clear();
        baseAgendaList.addAll(datas);
        View view = View.inflate(getContext(), R.layout.dialog_meeting_agenda_list, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerview);
        TextView back = view.findViewById(R.id.back);
        TextView confirm = view.findViewById(R.id.confirm);
        MeetingQuesAgendaAdapter mMeetingQuesAgendaAdapter = new MeetingQuesAgendaAdapter(baseAgendaList);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMeetingQuesAgendaAdapter);

        if (baseAgendaList != null && baseAgendaList.size() == 0) {
            mMeetingQuesAgendaAdapter.setEmptyView(R.layout.empty_view);
        }

        mMeetingQuesAgendaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                MeetingDetailsBean.AgendasBean itemClick = (MeetingDetailsBean.AgendasBean) adapter.getItem(i);
                // Only the tapped agenda stays marked. The choice is stored at once, before
                // confirm is pressed.
                for (int n = 0; n < baseAgendaList.size(); n++) {
                    baseAgendaList.get(n).setSelect(false);
                }
                itemClick.setSelect(true);
                chooseAgenda = itemClick;
                mMeetingQuesAgendaAdapter.notifyDataSetChanged();
            }

        });

        BottomSheetDialog reportCommentDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        reportCommentDialog.setContentView(view);
        // Shows the keyboard when the sheet opens and resizes the window around it.
        reportCommentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘的显示模式
        // The inflated view's parent gets a transparent background so only the layout's own
        // background shows.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet is 60% of the screen height, e.g. a 2000 px tall screen gives 1200 px.
        layoutParams.height = (int) ((getResources().getDisplayMetrics().heightPixels) * 0.6);
        view.setLayoutParams(layoutParams);
        reportCommentDialog.show();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportCommentDialog.dismiss();
            }
        });

        // Confirm only closes the sheet, because the selection was already stored by the item tap.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportCommentDialog.dismiss();
            }
        });

    }


}
