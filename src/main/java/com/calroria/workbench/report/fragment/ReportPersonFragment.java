/*
 * Shows one of several report lists (started by the user, received, or followed) in a
 * pull-to-refresh RecyclerView, and handles each row's actions: delete, download, follow, a detail
 * sheet and a comment sheet. The presenter does all loading and server calls and reports back
 * through the View callbacks. setupRecyclerView either replaces or extends baseList, which backs
 * the main adapter. The comment sheet's adapter and REPORT_ITEM_INDEX are shared state, so the
 * add/delete comment callbacks apply to whichever report's sheet was opened last. Loads are
 * triggered from onResume, visibility changes, pull-to-refresh and reaching the list bottom.
 */
package com.calroria.workbench.report.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.environment.AppConfig;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.utils.DownloadUtil;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.environment.DebugEnv;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.report.ReportList;
import com.calroria.workbench.report.adapter.ReportAdapter;
import com.calroria.workbench.report.adapter.ReportBottomCommentAdapter;
import com.calroria.workbench.report.adapter.ReportBottomUserAdapter;
import com.calroria.workbench.report.adapter.ReportMoreAdapter;
import com.calroria.workbench.report.contract.ReportPersonContract;
import com.calroria.workbench.report.presenter.ReportPersonPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * List fragment for one set of reports, chosen by owner and collection; the two flags are set in
 * newInstance and also written into the arguments Bundle, from which initView reads them back.
 */
public class ReportPersonFragment extends BaseFragment<ReportPersonPresenter, ReportPersonContract.View> implements ReportPersonContract.View {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private boolean owner = false;
    private boolean collection = false;
    private ReportAdapter adapter;
    /**
     * Item count at which the last next-page request was made, so that repeated scroll events at
     * the bottom do not request the same page again; -1 means no page request since the last full
     * reload.
     */
    private int requestedSize = -1;
    /**
     * Backing list shared by the main adapter and the comment callbacks; it is cleared on a full
     * reload and appended to for later pages.
     */
    private List<ReportList> baseList = new ArrayList<>();
    private BottomSheetDialog reportUserDialog, reportReportMoreDialog, reportCommentDialog;
    private ReportBottomCommentAdapter reportBottomCommentAdapter;
    /**
     * Index in baseList of the report whose comment sheet is open; addReportComment and
     * delReportComment write the sheet's comments back to this row.
     */
    private int REPORT_ITEM_INDEX = 0;
    private RxPermissions rxPermissions;
    /**
     * Message.what code handled by the handler below; the message's data Bundle must carry "url",
     * "filePath" and "fileName".
     */
    private static final int DOWN_FILE = 9000;
    private boolean isEdit = false;
    /**
     * Static image cache shared across instances, keyed by the current hour string followed by a
     * file id. It is created in initData and set to null in onDestroy, so every read checks for
     * null first.
     */
    public static Map<String, String> imgMap;

    /**
     * Handler whose callback starts a file download with a progress dialog when it receives a
     * DOWN_FILE message.
     */
    private Handler handler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning true marks DOWN_FILE as handled; any other code returns false, so the
            // Handler's own handleMessage still runs for it.
            switch (msg.what) {
                case DOWN_FILE:
                    Bundle bundle = msg.getData();
                    String url = bundle.getString("url");
                    String filePath = bundle.getString("filePath");
                    String fileName = bundle.getString("fileName");
                    ProgressDialog progressDialog = new ProgressDialog(getView().getContext());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setTitle("正在下载");
                    progressDialog.setMessage("请稍后...");
                    progressDialog.setProgress(0);
                    progressDialog.setMax(100);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // The timestamp and ".zip" are appended to the given name, so repeated
                    // downloads of the same file produce distinct names; progress values fill the
                    // 0–100 dialog.
                    DownloadUtil.get().download(url, filePath, fileName + System.currentTimeMillis() + ".zip", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                            MessageUtils.shortToast("下载完成");
                        }

                        @Override
                        public void onDownloading(int progress) {
                            progressDialog.setProgress(progress);
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            CalroriaLog.d("Exception", e.toString());
                            MessageUtils.shortToast("下载失败，请重试");
                        }
                    });
                    return true;
                default:
                    break;
            }
            return false;
        }

    }).get());


    /**
     * @param isApply    是否是发起人 true-我发起的 false-我接收的
     * @param collection true 我收藏的
     */
    public static ReportPersonFragment newInstance(boolean isApply, boolean collection) {
        // The flags are both stored in the arguments Bundle and assigned directly. A fragment the
        // system recreates through its no-argument constructor starts with false fields, and
        // initView then restores the flags from the Bundle.
        ReportPersonFragment reportPersonFragment = new ReportPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ownerReport", isApply);
        bundle.putBoolean("collection", collection);
        reportPersonFragment.setArguments(bundle);
        reportPersonFragment.owner = isApply;
        reportPersonFragment.collection = collection;
        return reportPersonFragment;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_report_person;
    }

    @Override
    protected void initView() {
        // Uses the current field values as defaults, so a fragment created without arguments keeps
        // whatever was assigned directly.
        if (getArguments() != null) {
            owner = getArguments().getBoolean("ownerReport", owner);
            collection = getArguments().getBoolean("collection", collection);
        }
        refreshLayout = findViewById(R.id.refresh_report_person);
        mRecyclerView = findViewById(R.id.list_report_person);
        // The adapter holds baseList itself, so later changes to baseList followed by setList or
        // notify calls show up in this list.
        adapter = new ReportAdapter(baseList, owner, collection);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // Tapping a row's user list opens the 90%-height user sheet for those users.
        adapter.setOnItemUserListClickListener(new ReportAdapter.OnItemUserListClickListener() {
            @Override
            public void OnItemUserListClick(List<User> users) {
                showUserDialog(users);
            }
        });
        // Image files are first looked up in imgMap under the current hour plus the file id. On a
        // hit the cached path opens in the photo viewer; on a miss, or for a non-image file, the
        // presenter resolves the path and answers through getFilePath.
        adapter.setOnItemUserListClickListener(new ReportAdapter.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
                //判断是否是图片
                if (isPhoto(file.getType())) {
                    //本地缓存的查看
                    String url = imgMap != null ? imgMap.get(DateUtil.getNowHour() + file.getId()) : null;
                    // An empty string counts as a miss, the same as a null.
                    if (url != null && !"".equals(url)) {
                        List<String> photos = new ArrayList<>();
                        photos.add(url);
                        Intent photoIntent = new Intent(getContext(), PhotoReviewActivity.class);
                        photoIntent.putExtra("position", 1);
                        photoIntent.putExtra("photos", (Serializable) photos);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(photoIntent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), mRecyclerView, "sharedView").toBundle());
                        }
                    } else {
                        getPresenter().getFilePath(file);
                    }
                } else {
                    getPresenter().getFilePath(file);
                }
            }
        });

        // Only these child view ids are routed to the child-click listener below; clicks on any
        // other view inside a row are not delivered there.
        adapter.addChildClickViewIds(R.id.delete_report_item,
                R.id.download_report_item, R.id.follow_report_item, R.id.more_report_item,
                R.id.comment_report_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bean is read from the adapter at the clicked position; it is the same object
                // stored in baseList.
                ReportList bean = (ReportList) adapter.getItem(position);
                if (view.getId() == R.id.delete_report_item) {
                    showDeleteDialog(position, bean);
                } else if (view.getId() == R.id.download_report_item) {
                    //下载
                    if (rxPermissions == null) {
                        // Created lazily on the first download tap and reused afterwards; it needs
                        // the host Activity, so requireNonNull throws if the fragment is detached.
                        rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
                    }
                    // RxPermissions emits a single combined result here: true only when all three
                    // permissions are granted, and only then does the download confirmation
                    // appear.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                showDownDialog(position, bean);
                            } else {
                                MessageUtils.shortToast("未授权权限，无法下载保存文件");
                            }
                        }
                    });
                } else if (view.getId() == R.id.follow_report_item) {
                    // Follow toggles on the current collected flag; the presenter answers through
                    // setReportCollectionStatus with the same position.
                    if (bean.isCollected()) {
                        //取消关注
                        getPresenter().delReportCollection(position, bean.getId());
                    } else {
                        //添加关注
                        getPresenter().reportCollection(position, bean.getId());
                    }
                } else if (view.getId() == R.id.more_report_item) {
                    //更多
                    showReportMoreDialog(bean);
                } else if (view.getId() == R.id.comment_report_item) {
                    //评论
                    REPORT_ITEM_INDEX = position;
                    showCommentDialog(bean);
                }
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        // Recreated on every initData, so the image cache starts empty for each new view setup.
        imgMap = new HashMap<>();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the whole list for the current owner/collection
                // combination; the presenter turns the refresh indicator off through setRefresh.
                getPresenter().loadIsApply(owner, collection);

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false once the list cannot scroll further down, that
                // is, when the last row is reached.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // Pages hold 10 items. A count that is not a multiple of 10 means the last
                    // page came back short, so there is nothing more to fetch. With 20 items and
                    // requestedSize -1, page 2 is requested and requestedSize becomes 20, so a
                    // second bottom event at 20 items does nothing. With 25 items, no request is
                    // made.
                    if (!hasRemainder(adapter.getData().size()) && adapter.getData().size() != requestedSize) {
                        requestedSize = adapter.getData().size();
                        // The next page number is the count divided by 10; for example, 30 loaded
                        // items request page 3.
                        int page = getQuotient(adapter.getData().size());
                        // Type 1 appends the page to the list, where the first load's 0 replaces it.
                        int type = 1;
                        if (collection) {
                            getPresenter().loadCollectionReport(page, type);
                        } else if (owner) {
                            getPresenter().loadApplyReport(page, type);
                        } else {
                            getPresenter().loadApproveReport(page, type);
                        }
                    }
                }
            }
        });
    }

    @Override
    public ReportPersonPresenter onCreatePresenter() {
        return new ReportPersonPresenter();
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void setRefresh(boolean boo) {
        refreshLayout.setRefreshing(boo);
    }

    @Override
    public void setupRecyclerView(List<ReportList> list, int position) {
        // A position of 0 means a full load, which replaces the list and re-enables bottom paging
        // by resetting requestedSize; any other value appends a further page.
        if (position == 0) {
            requestedSize = -1;
            baseList.clear();
            // A null or empty first page clears the adapter and shows the empty layout instead of
            // leaving old rows.
            if (list != null && list.size() > 0) {
                baseList.addAll(list);
                adapter.setList(baseList);
            } else {
                adapter.setList(null);
                adapter.setEmptyView(R.layout.empty_view);
            }
        } else {
            // Appended pages go to the end of baseList, and setList redraws from the combined
            // list.
            baseList.addAll(list);
            adapter.setList(baseList);
        }
    }

    private boolean hasRemainder(int size) {
        // True when size is not a multiple of the 10-item page size; for example, 23 gives true
        // and 20 gives false.
        return size % 10 != 0;
    }

    private int getQuotient(int size) {
        // Integer division by the page size; 29 gives 2.
        return size / 10;
    }

    private void showDeleteDialog(int position, ReportList bean) {
        View view = View.inflate(getActivity(), R.layout.delete_notice_dialog, null);

        TextView content = (TextView) view.findViewById(R.id.content);

        content.setText("您确定要删除该条汇报么？删除");

        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_delete_notice_info);
        TextView okBtn = (TextView) view.findViewById(R.id.ok_delete_notice_info);

        final CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);

        dialog.show();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The row is removed locally right after the delete request is sent, without
                // waiting for the presenter's result; removing the last row brings back the empty
                // layout.
                getPresenter().delReport(bean.getId());
                adapter.remove(position);
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.empty_view);
                }
                dialog.cancel();
            }
        });
    }

    private void showDownDialog(int position, ReportList reportList) {
        View view = View.inflate(getActivity(), R.layout.delete_notice_dialog, null);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tip = (TextView) view.findViewById(R.id.tip);

        title.setText("下载");
        content.setText("您确定要下载该汇报文件？下载");
        tip.setText("后，在文件中查看");


        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_delete_notice_info);
        TextView okBtn = (TextView) view.findViewById(R.id.ok_delete_notice_info);

        final CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);

        dialog.show();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Both the report id and the label are read from the row's bean when the user
                // confirms, not when the dialog opens.
                downloadReportFile(reportList.getId(), reportList.getLabel());
                dialog.cancel();
            }
        });
    }

    /**
     * 下载汇报文件
     */
    private void downloadReportFile(String reportId, @NonNull String label) {
        // The download URL is built from the environment base URL plus the report id; the file is
        // saved to the app's configured directory.
        String fileUrl = DebugEnv.BASE_URL + "api/report/v1/" + reportId + "/download";
        String filePath = AppConfig.getPathDir();
        CalroriaLog.d("filePath----", filePath);
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The file name combines a fixed prefix, the report label and the current milliseconds, so
        // each download gets a new .zip name.
        DownloadUtil.get().download(fileUrl, filePath, "汇报-" + label + System.currentTimeMillis() + ".zip", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // The download callbacks may arrive off the main thread, so the toast is posted to
                // the UI thread; the toast is skipped if the fragment was detached meanwhile.
                Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //非要在主线程吐司
                        MessageUtils.customToast("下载成功", Toast.LENGTH_LONG);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                // Progress goes straight into the dialog, whose maximum is 100.
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The dialog is dismissed before the failure toast, so the non-cancelable dialog
                // does not stay on screen after an error.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                e.printStackTrace();

                    // The failure toast is posted to the UI thread and skipped if the fragment is
                    // no longer attached.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //非要在主线程吐司
                            MessageUtils.shortToast("下载失败");
                        }
                    });


            }
        });
    }


    private void showUserDialog(List<User> userList) {
        View reportUserView = View.inflate(getActivity(), R.layout.dialog_user_list, null);
        AvatarView avatarView = reportUserView.findViewById(R.id.avatar_user);
        TextView nameText = reportUserView.findViewById(R.id.name_user);
        //头像
        String userNick = PreferenceManager.getInstance().getUserPreferences().getNickName();

        // The sheet header always shows the signed-in user's avatar and nickname from preferences,
        // not anyone from userList.
        AppImageLoader.displayAvatar(PreferenceManager.getInstance().getUserPreferences().getUserAvatar(), userNick, avatarView);
        nameText.setText(userNick);
        //列表
        RecyclerView userListView = reportUserView.findViewById(R.id.report_user_recyclerview);
        ReportBottomUserAdapter reportBottomUserAdapter = new ReportBottomUserAdapter(userList);
        userListView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        userListView.setAdapter(reportBottomUserAdapter);

        // requireNonNull makes this throw if the fragment has no Context by the time the user
        // taps.
        reportUserDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        reportUserDialog.setContentView(reportUserView);
        ((View) reportUserView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        ViewGroup.LayoutParams layoutParams = reportUserView.getLayoutParams();
        // The sheet is sized to 90% of the screen height; on a 2000 px tall display that is 1800
        // px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        reportUserView.setLayoutParams(layoutParams);
        reportUserDialog.show();
    }

    private void showReportMoreDialog(ReportList data) {
        List<ReportList> list = new ArrayList<>();
        list.add(data);
        View reportMoreView = View.inflate(getActivity(), R.layout.dialog_report_more_item, null);
        //列表
        RecyclerView reportMoreListView = reportMoreView.findViewById(R.id.report_user_recyclerview);
        // Shows the single tapped report with the same owner/collection flags, so it renders like
        // the row in the main list.
        ReportMoreAdapter reportMoreAdapter = new ReportMoreAdapter(list, owner, collection);
        reportMoreListView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        reportMoreListView.setAdapter(reportMoreAdapter);
        reportMoreAdapter.setOnItemUserListClickListener(new ReportMoreAdapter.OnItemUserListClickListener() {
            @Override
            public void OnItemUserListClick(List<User> users) {
                showUserDialog(users);
            }
        });
        //预览图片
        reportMoreAdapter.setOnItemUserListClickListener(new ReportMoreAdapter.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
                //判断是否是图片
                if (isPhoto(file.getType())) {
                    //本地缓存的查看
                    String url = imgMap != null ? imgMap.get(DateUtil.getNowHour() + file.getId()) : null;
                    if (url != null && !"".equals(url)) {
                        List<String> photos = new ArrayList<>();
                        photos.add(url);
                        Intent photoIntent = new Intent(getContext(), PhotoReviewActivity.class);
                        photoIntent.putExtra("position", 1);
                        photoIntent.putExtra("photos", (Serializable) photos);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(photoIntent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), reportMoreListView, "sharedView").toBundle());
                        }
                    } else {
                        getPresenter().getFilePath(file);
                    }
                } else {
                    getPresenter().getFilePath(file);
                }
            }
        });
        reportMoreAdapter.addChildClickViewIds(R.id.delete_report_item,
                R.id.download_report_item, R.id.follow_report_item, R.id.more_report_item,
                R.id.comment_report_item);
        reportMoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReportList bean = (ReportList) adapter.getItem(position);
                // Only "more" and "comment" are acted on in this sheet. "More" opens another
                // detail sheet on top, and "comment" opens the comment sheet for the same bean
                // object held in baseList.
                if (view.getId() == R.id.more_report_item) {
                    //更多
                    showReportMoreDialog(bean);
                } else if (view.getId() == R.id.comment_report_item) {
                    //评论
                    showCommentDialog(bean);
                }

            }
        });
        reportReportMoreDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        reportReportMoreDialog.setContentView(reportMoreView);
        ((View) reportMoreView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        ViewGroup.LayoutParams layoutParams = reportMoreView.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        reportMoreView.setLayoutParams(layoutParams);
        reportReportMoreDialog.show();
    }

    private void showCommentDialog(ReportList data) {
        // The index is looked up by object in baseList rather than taken from a caller's position,
        // which lets both the main list and the detail sheet open comments for the right row.
        REPORT_ITEM_INDEX = baseList.indexOf(data);
        List<ReportList.CommentsBean> commentsBeans = data.getComments();
        View viewComment = View.inflate(getActivity(), R.layout.dialog_report_comment_list, null);
        //列表
        RecyclerView commentRecyclerView = viewComment.findViewById(R.id.report_user_recyclerview);

        //头像
        AvatarView avatarView = viewComment.findViewById(R.id.avatar_user);
        TextView nameText = viewComment.findViewById(R.id.name_user);
        String userNick = PreferenceManager.getInstance().getUserPreferences().getNickName();
        AppImageLoader.displayAvatar(PreferenceManager.getInstance().getUserPreferences().getUserAvatar(), userNick, avatarView);
        nameText.setText(userNick);
        //评论输入框
        EditText input = viewComment.findViewById(R.id.input_popup_comment);

        //发布按钮
        MaterialButton button = viewComment.findViewById(R.id.send_popup_comment);
        // The send button starts disabled and is enabled by CommentTextWatcher once the input is
        // non-empty.
        button.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before checking, so input made only of spaces enables the button
                // but sends nothing.
                if (!EmptyUtils.isEmpty(input.getText().toString().trim())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", input.getText().toString().trim());
                    map.put("reportId", data.getId());
                    getPresenter().commentReport(map);

                    //输入框失去焦点
                    IMEUtils.hideIME(viewComment.getContext(), viewComment);

                    // Clearing the input fires the watcher, which disables the button again until
                    // new text is typed.
                    input.setText("");
                }
            }
        });


        // This field is replaced each time a comment sheet opens; the add and delete comment
        // callbacks always act on the most recently opened sheet.
        reportBottomCommentAdapter = new ReportBottomCommentAdapter(commentsBeans);
        reportBottomCommentAdapter.addChildClickViewIds(R.id.delete_report_comment_item);
        reportBottomCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_report_comment_item) {
                    ReportList.CommentsBean bean = (ReportList.CommentsBean) adapter.getItem(position);
                    getPresenter().delReportComment(bean.getId(), position);
                }
            }
        });
        commentRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        commentRecyclerView.setAdapter(reportBottomCommentAdapter);
        // The empty layout is shown only for a non-null, empty list; a null comment list is passed
        // to the adapter as is.
        if (commentsBeans != null && commentsBeans.size() == 0) {
            reportBottomCommentAdapter.setEmptyView(R.layout.empty_view);
        }

        reportCommentDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        reportCommentDialog.setContentView(viewComment);
        // Shows the keyboard when the sheet opens and resizes the window, so the input field stays
        // above the keyboard.
        reportCommentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((View) viewComment.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        ViewGroup.LayoutParams layoutParams = viewComment.getLayoutParams();
        // The comment sheet uses 60% of the screen height, for example 1200 px on a 2000 px
        // display.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        viewComment.setLayoutParams(layoutParams);
        reportCommentDialog.show();
    }

    /**
     * 添加回复评论
     */
    @Override
    public void addReportComment(ReportList.CommentsBean data) {
        // New comments go in at the top of the sheet.
        reportBottomCommentAdapter.addData(0, data);
        // The sheet's list becomes the report's comment list, and the row at REPORT_ITEM_INDEX is
        // redrawn, so the main list reflects the new comment.
        baseList.get(REPORT_ITEM_INDEX).setComments(reportBottomCommentAdapter.getData());
        adapter.notifyItemChanged(REPORT_ITEM_INDEX);
    }

    /**
     * 删除回复评论
     */
    @Override
    public void delReportComment(int position) {
        // The position comes from the presenter, which echoes the one passed to delReportComment
        // in the sheet's click listener.
        reportBottomCommentAdapter.remove(position);

        baseList.get(REPORT_ITEM_INDEX).setComments(reportBottomCommentAdapter.getData());
        adapter.notifyItemChanged(REPORT_ITEM_INDEX);

        if (reportBottomCommentAdapter.getData().size() == 0) {
            reportBottomCommentAdapter.setEmptyView(R.layout.empty_view);
        }

    }

    @Override
    public void downReportFile(ResponseBody file) {
        // The presenter-delivered body is saved in the configured directory under a fixed prefix
        // with a millisecond timestamp.
        writeFile(AppConfig.getPathDir(), "汇报" + System.currentTimeMillis() + ".zip", file);
    }

    /**
     * 文件下载或预览
     */
    @Override
    public void getFilePath(String filePath, CalroriaFile fileInfo) {
        // Image types open in the photo viewer as a one-item list; every other type is opened
        // through the web-view route, together with its name and type.
        if (isPhoto(fileInfo.getType())) {
            List<String> photos = new ArrayList<>();
            photos.add(filePath);
            Intent photoIntent = new Intent(getContext(), PhotoReviewActivity.class);
            photoIntent.putExtra("position", 1);
            photoIntent.putExtra("photos", (Serializable) photos);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(photoIntent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), mRecyclerView, "sharedView").toBundle());
            }
        } else {
            // The file's name and type are passed along with the resolved path.
            AppRoute.openX5WebView(filePath, fileInfo.getName(), fileInfo.getType());
        }
    }

    /**
     * 是否是图片
     */
    private boolean isPhoto(String type) {
        // The match is case-insensitive and covers five image extensions; null or empty types
        // count as non-images, so "PNG" matches but "bmp" does not.
        return type != null && !"".equals(type) && (type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg")
                || type.equalsIgnoreCase("png") || type.equalsIgnoreCase("gif")
                || type.equalsIgnoreCase("webp"));
    }

    /**
     * 设置汇报是否关注状态
     */
    @Override
    public void setReportCollectionStatus(int position, boolean status) {
        // In the followed list, a change in follow state removes the row, whatever the status
        // value is; in the other lists only the flag is updated and the row is redrawn.
        if (collection) {
            //删除
            adapter.remove(position);
        } else {
            baseList.get(position).setCollected(status);
            adapter.notifyItemChanged(position);
        }
    }

    //将下载的文件写入指定目录
    private void writeFile(String filePath, String objectName, ResponseBody responseBody) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = responseBody.byteStream();
            File file = new File(filePath, objectName);
            fos = new FileOutputStream(file);
            responseBody.contentLength();
            // Copies the body to the file in 1 KB chunks until read returns -1 at the end of the
            // stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } catch (Exception e) {
            MessageUtils.shortToast("下载失败");
            e.printStackTrace();
            // Any exception shows the failure toast and returns before the success toast; the
            // finally block still closes both streams.
            return;
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached only when the whole copy finished without an exception.
        MessageUtils.shortToast("下载成功");
    }

    private PopupWindow initCommentPopup(View view) {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);

        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        // A fully transparent background is set on the full-screen popup.
        popupWindow.setBackgroundDrawable(colorDrawable);
        //设置点击外部区域是否可用
        popupWindow.setOutsideTouchable(false);
        //设置是否可以获取焦点
        popupWindow.setFocusable(true);
        // Focusable together with the soft-input settings lets an EditText in the popup receive
        // the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is shown as soon as it is created, anchored to the bottom of the window that
        // holds view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }

    private class CommentTextWatcher implements TextWatcher {
        MaterialButton button;

        public CommentTextWatcher(MaterialButton button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any character, including a space, enables the send button; clearing the text
            // disables it.
            if (s != null && s.length() > 0) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    @Override
    protected void onStartLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the full list with the current flags, so changes made elsewhere
        // show up on return.
        getPresenter().loadIsApply(owner, collection);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A load is triggered only when the page becomes visible and mIsPrepare is set.
        super.setUserVisibleHint(isVisibleToUser);
        //当前fragment可见时获取数据
        if (isVisibleToUser && mIsPrepare) {
            getPresenter().loadIsApply(owner, collection);
        }
    }

    /**
     * 当前fragment可见状态发生变化时会回调该方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again after being hidden.
        if (!hidden) {
            getPresenter().loadIsApply(owner, collection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空缓存
        if (imgMap != null && !imgMap.isEmpty()) {
            //清空操作
            imgMap.clear();
            // The map is set to null only when it still held entries; an empty map stays
            // allocated.
            imgMap = null;
        }
        // Disposes of the shared FileNetWork instance's pending work when this fragment is
        // destroyed.
        FileNetWork.getInstance().dispose();
    }
}
