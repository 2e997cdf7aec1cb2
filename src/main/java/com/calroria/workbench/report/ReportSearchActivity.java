/*
 * Searches reports as the user types and lists the matches, with paging, collecting, deleting,
 * commenting and file preview. Each text change resets the paging guard and asks the presenter for
 * page 0. Reaching the bottom of the list asks for the next page. The presenter answers through
 * the contract callbacks, which update baseList and the main adapter. A comment sheet stores its
 * report's row in REPORT_ITEM_INDEX and its adapter in reportBottomCommentAdapter, and the comment
 * callbacks read both, so they rely on showCommentDialog having run first.
 */
package com.calroria.workbench.report;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.CalroriaUtils;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

public class ReportSearchActivity extends BaseActivity<ReportPersonPresenter, ReportPersonContract.View>
        implements ReportPersonContract.View {

    /**
     * Backing data of the main adapter, filled by setupRecyclerView; the positions sent to the
     * presenter and returned in setReportCollectionStatus index into this list.
     */
    private List<ReportList> baseList = new ArrayList<>();
    private ReportAdapter adapter;
    private RecyclerView mRecyclerView;
    private EditText search;
    /**
     * Adapter of the comment sheet opened most recently; each showCommentDialog replaces it.
     */
    private ReportBottomCommentAdapter reportBottomCommentAdapter;
    /**
     * Row in baseList of the report whose comment sheet was opened last, found by indexOf in
     * showCommentDialog and read by addReportComment and delReportComment.
     */
    private int REPORT_ITEM_INDEX = 0;
    /**
     * Data size for which the next page was last requested; -1 means none since the last query
     * change, so even an empty list (size 0, page 0) can ask once.
     */
    private int requestedSize = -1;


    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_report_search;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.cacle_search_task).setOnClickListener(getOnClickListener());
        search = findViewById(R.id.input_search_task);
        mRecyclerView = findViewById(R.id.list_search_task);

        // The adapter is built over the same baseList instance, so setupRecyclerView edits that
        // list and then hands it back through setList.
        adapter = new ReportAdapter(baseList, false, true);

        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        // Tapping a row does nothing; only the child views registered below react.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        adapter.setOnItemUserListClickListener(new ReportAdapter.OnItemUserListClickListener() {
            @Override
            public void OnItemUserListClick(List<User> userList) {
                showUserDialog(userList);
            }
        });

        // 点击预览
        adapter.setOnItemUserListClickListener(new ReportAdapter.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
                // The presenter resolves the file and calls back getFilePath(String,
                // CalroriaFile), which picks the photo viewer or the web view.
                getPresenter().getFilePath(file);
            }
        });


        // Child clicks reach onItemChildClick only for ids registered here.
        adapter.addChildClickViewIds(R.id.delete_report_item,R.id.download_report_item, R.id.follow_report_item, R.id.more_report_item, R.id.comment_report_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The same position is passed to the presenter so that setReportCollectionStatus
                // can later update this row.
                ReportList item = (ReportList) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.delete_report_item) {
                    showDeleteDialog(position, item);
                } else if (id == R.id.download_report_item) {

                } else if (id == R.id.follow_report_item) {
                    // Follow toggles the collection: a collected report is removed from
                    // collections, any other report is added.
                    if (item.isCollected()) {
                        getPresenter().delReportCollection(position, item.getId());
                    } else {
                        getPresenter().reportCollection(position, item.getId());
                    }
                } else if (id == R.id.more_report_item) {
                    showReportMoreDialog(item);
                } else if (id == R.id.comment_report_item) {
                    showCommentDialog(item);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here rather than in initContent because each edit starts a query through the
        // presenter.
        search.addTextChangedListener(new SearchTextWatcher());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging runs only at the bottom of the list and only when the loaded count is a
                // multiple of 10; a short final page is read as the end of the results. Example:
                // 30 items ask for page 3, while 27 items ask for nothing more. Each loaded count
                // asks for its page only once until the query text changes.
                if (!mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getData().size())
                        && adapter.getData().size() != requestedSize) {
                    requestedSize = adapter.getData().size();
                    int page = getQuotient(adapter.getData().size());
                    // The page number is the count divided by 10; for example, 20 loaded items
                    // request page 2.
                    getPresenter().loadReportSearchList(page, 1, search.getText().toString());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads pause while the list moves and resume once it is idle, but only
                // while the activity still runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CalroriaUtils.isActivityRunning(ReportSearchActivity.this)) {
                        Glide.with(ReportSearchActivity.this).resumeRequests();
                    }
                } else {
                    Glide.with(ReportSearchActivity.this).pauseRequests();
                }
            }
        });
    }

    @Override
    public ReportPersonPresenter onCreatePresenter() {
        return new ReportPersonPresenter();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the cancel view is routed here; finish also hides the keyboard and pauses image
        // loading.
        if (id == R.id.cacle_search_task) {
            finish();

        }
    }

    @Override
    public void setRefresh(boolean refresh) {

    }

    @Override
    public void setupRecyclerView(List<ReportList> records, int pageStartPosition) {
        // A non-empty page replaces the list when pageStartPosition is 0 and appends otherwise;
        // for example, 10 loaded items plus a later page of 10 give 20.
        if (records != null && records.size() > 0) {
            if (pageStartPosition == 0) {
                baseList.clear();
            }
            baseList.addAll(records);
            adapter.setList(baseList);
        } else if (pageStartPosition == 0) {
            // An empty or null first page clears the list and shows the empty view; an empty
            // later page keeps what was loaded.
            adapter.setList(null);
            adapter.setEmptyView(R.layout.empty_view);
        }
    }


    /**
     * 删除当前的汇报
     */
    private void showDeleteDialog(int position, ReportList item) {
        // Asks for confirmation before deleting; position and item are captured when the dialog
        // opens.
        View viewPop = View.inflate(getActivity(), R.layout.delete_notice_dialog, null);
        TextView textView = viewPop.findViewById(R.id.content);
        textView.setText("您确定要删除该条汇报么？删除");
        TextView cancel = (TextView) viewPop.findViewById(R.id.cancel_delete_notice_info);
        TextView delete = (TextView) viewPop.findViewById(R.id.ok_delete_notice_info);
        CommonDialog dialog = new CommonDialog(getActivity(), viewPop, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().delReport(item.getId());
                // The row is removed right after the request is sent, without waiting for a
                // result, and the empty view appears once the last row is gone.
                adapter.remove(position);
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.empty_view);
                }
                dialog.cancel();
            }
        });
    }

    /**
     * 展示已读用户列表
     **/
    private void showUserDialog(List<User> userList) {
        // Opens a bottom sheet that shows the current user's avatar and nickname from preferences
        // above the given users.
        View viewUser = View.inflate(getActivity(), R.layout.dialog_user_list, null);
        AvatarView avatarView = viewUser.findViewById(R.id.avatar_user);
        TextView name = viewUser.findViewById(R.id.name_user);
        String userName = PreferenceManager.getInstance().getUserPreferences().getNickName();
        AppImageLoader.displayAvatar(PreferenceManager.getInstance().getUserPreferences().getUserAvatar(), userName, avatarView);
        name.setText(userName);
        RecyclerView rlv = viewUser.findViewById(R.id.report_user_recyclerview);
        ReportBottomUserAdapter userAdapter = new ReportBottomUserAdapter(userList);
        rlv.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(userAdapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(viewUser);
        // The sheet's container exists only after setContentView, so the transparent background
        // and the height are applied afterwards; the height is 90% of the screen, for example 1800
        // px on a 2000 px display.
        View parent = (View) viewUser.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ViewGroup.LayoutParams layoutParams = viewUser.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        viewUser.setLayoutParams(layoutParams);
        dialog.show();
    }


    /**
     * 展示点击更多弹出的汇报详情
     **/
    private void showReportMoreDialog(ReportList reportList) {
        // 插入更多的内容
        List<ReportList> baseList = new ArrayList<>();
        // This local list holds only the tapped report and hides the field, so the sheet works on
        // its own one-item copy of the list.
        baseList.add(reportList);
        View viewMore = View.inflate(getActivity(), R.layout.dialog_report_more_item, null);
        RecyclerView rlv = viewMore.findViewById(R.id.report_user_recyclerview);
        ReportMoreAdapter adapter = new ReportMoreAdapter(baseList, false, true);
        rlv.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(viewMore);
        adapter.setOnItemUserListClickListener(new ReportMoreAdapter.OnItemUserListClickListener() {
            @Override
            public void OnItemUserListClick(List<User> userList) {
                showUserDialog(userList);
            }
        });
        // 点击预览
        adapter.setOnItemUserListClickListener(new ReportMoreAdapter.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
                getPresenter().getFilePath(file);
            }
        });


        // In this sheet only more and comment act; more opens another stacked sheet for the same
        // report, and the other registered ids do nothing.
        adapter.addChildClickViewIds(R.id.delete_report_item, R.id.download_report_item, R.id.follow_report_item, R.id.more_report_item, R.id.comment_report_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReportList item = (ReportList) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.more_report_item) {
                    showReportMoreDialog(item);
                } else if (id == R.id.comment_report_item) {
                    showCommentDialog(item);
                }
            }
        });
        View parent = (View) viewMore.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ViewGroup.LayoutParams layoutParams = viewMore.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        viewMore.setLayoutParams(layoutParams);
        dialog.show();

    }


    /**
     * 回复和删除
     */
    private void showCommentDialog(ReportList reportList) {
        // indexOf compares with ReportList equality, so the comment callbacks later update this
        // report's row in the main list.
        REPORT_ITEM_INDEX = this.baseList.indexOf(reportList);
        // The report's own comment list becomes the sheet adapter's data.
        List<ReportList.CommentsBean> baseList = reportList.getComments();
        View viewComment = View.inflate(getActivity(), R.layout.dialog_report_comment_list, null);
        RecyclerView rlv = viewComment.findViewById(R.id.report_user_recyclerview);
        AvatarView avatarView = viewComment.findViewById(R.id.avatar_user);
        TextView name = viewComment.findViewById(R.id.name_user);
        String userName = PreferenceManager.getInstance().getUserPreferences().getNickName();
        AppImageLoader.displayAvatar(PreferenceManager.getInstance().getUserPreferences().getUserAvatar(), userName, avatarView);
        name.setText(userName);
        EditText comment = viewComment.findViewById(R.id.input_popup_comment);
        MaterialButton publish = viewComment.findViewById(R.id.send_popup_comment);
        // Publish starts disabled, and CommentTextWatcher enables it for any non-empty text; the
        // click handler also checks the trimmed text, so input made only of spaces sends nothing.
        publish.setEnabled(false);
        comment.addTextChangedListener(new CommentTextWatcher(publish));
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentStr = comment.getText().toString().trim();
                if (!EmptyUtils.isEmpty(commentStr)) {
                    Map<String, Object> reportCopy = new HashMap<>();
                    reportCopy.put("content", comment.getText().toString().trim());
                    reportCopy.put("reportId", reportList.getId());
                    // The comment is sent as a map with content and reportId; the field is cleared
                    // and the keyboard hidden only when a request was actually sent.
                    getPresenter().commentReport(reportCopy);
                    IMEUtils.hideIME(viewComment.getContext(), viewComment);
                    comment.setText("");
                }
            }
        });

        reportBottomCommentAdapter = new ReportBottomCommentAdapter(baseList);
        reportBottomCommentAdapter.addChildClickViewIds(R.id.delete_report_comment_item);
        reportBottomCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.delete_report_comment_item) {
                    ReportList.CommentsBean commentsBean = (ReportList.CommentsBean) adapter.getItem(position);
                    // Both the comment id and its position go to the presenter, and
                    // delReportComment(int) removes by index.
                    getPresenter().delReportComment(commentsBean.getId(),position);
                }
            }
        });
        rlv.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), CalroriaLinearLayoutManager.VERTICAL, false));
        rlv.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), CalroriaLinearLayoutManager.VERTICAL));
        rlv.setAdapter(reportBottomCommentAdapter);
        // The empty view is set only for a non-null, empty comment list.
        if (baseList != null && baseList.size() == 0) {
            reportBottomCommentAdapter.setEmptyView(R.layout.empty_view);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(viewComment);
        Window window = dialog.getWindow();
        // The window resizes for the keyboard and shows it at once, so the input field stays
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View parent = (View) viewComment.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ViewGroup.LayoutParams layoutParams = viewComment.getLayoutParams();
        // The comment sheet takes 60% of the screen height, for example 1200 px of 2000.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        viewComment.setLayoutParams(layoutParams);
        dialog.show();

    }

    @Override
    public void addReportComment(ReportList.CommentsBean commentsBean){
        // The new comment goes on top of the sheet; the sheet's list is then written back to the
        // report and its row redrawn, so the main list shows the change.
        reportBottomCommentAdapter.addData(0, commentsBean);
        // REPORT_ITEM_INDEX is the row of the report the sheet was opened for.
        baseList.get(REPORT_ITEM_INDEX).setComments(reportBottomCommentAdapter.getData());
        adapter.notifyItemChanged(REPORT_ITEM_INDEX);
    }


    @Override
    public void delReportComment(int index){
        // Removes the comment by index, copies the remaining list back to the report and redraws
        // the row, showing the empty view when none are left.
        reportBottomCommentAdapter.remove(index);

        baseList.get(REPORT_ITEM_INDEX).setComments(reportBottomCommentAdapter.getData());

        adapter.notifyItemChanged(REPORT_ITEM_INDEX);

        if (reportBottomCommentAdapter.getData().size()==0){
            reportBottomCommentAdapter.setEmptyView(R.layout.empty_view);
        }

    }

    @Override
    public void downReportFile(ResponseBody body) {
        // 暂支持预览 不支持下载
    }

    @Override
    public void getFilePath(String filePath, CalroriaFile mFile) {
        // Photos open in PhotoReviewActivity as a one-path list; any other type opens in the web
        // view with the file's name and type.
        if (isPhoto(mFile.getType())) {
            List<String> photos = new ArrayList<>();
            photos.add(filePath);
            Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
            intent.putExtra("position", 1);
            intent.putExtra("photos", (Serializable) photos);
            // makeSceneTransitionAnimation needs API 21, which is why the launch sits inside this
            // version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent,
                        ActivityOptions.makeSceneTransitionAnimation(this, mRecyclerView, "sharedView")
                                .toBundle());
            }
        } else {
            AppRoute.openX5WebView(filePath, mFile.getName(), mFile.getType());
        }
    }


    /**
     * 判断文件是否为图片
     */
    private boolean isPhoto(String type) {
        // Matches five image extensions case-insensitively; null or empty types give false, so
        // "JPG" is a photo and "pdf" is not.
        return type != null && !"".equals(type) && (type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("png") || type.equalsIgnoreCase("gif") || type.equalsIgnoreCase("webp"));
    }


    @Override
    public void setReportCollectionStatus(int position, boolean isCollected) {
        // Uses the position captured at click time, so it must still point at the same entry in
        // baseList.
        baseList.get(position).setCollected(isCollected);
        adapter.notifyItemChanged(position);
    }

    /**
     * True when the count is not a multiple of 10; for example, 27 gives true and 30 gives false.
     */
    private boolean hasRemainder(int size) {
        return size % 10 != 0;
    }

    /**
     * Integer division rounds down, so 27 items give 2.
     */
    private int getQuotient(int size) {
        return size / 10;
    }

    /**
     * Enables the publish button exactly while the comment field holds text.
     */
    private class CommentTextWatcher implements TextWatcher {
        MaterialButton sentComment;

        public CommentTextWatcher(MaterialButton comment) {
            sentComment = comment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s != null && s.length() > 0) {
                sentComment.setEnabled(true);
            } else {
                sentComment.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * After every edit, clears the paging guard and requests page 0 for the new text.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            requestedSize = -1;
            getPresenter().loadReportSearchList(0, 0, search.getText().toString());
        }
    }

    /**
     * Closing hides the keyboard if it is showing, pauses image loads and replaces the exit
     * animation with anim_time_no.
     */
    @Override
    public void finish() {
        super.finish();
        if (IMEUtils.isIMEAlive(ReportSearchActivity.this)) {
            IMEUtils.hideIME(ReportSearchActivity.this, search);
        }
        Glide.with(ReportSearchActivity.this).pauseRequests();
        overridePendingTransition(R.anim.anim_time_no, R.anim.anim_time_no);
    }


    /**
     * Builds a focusable full-screen popup with a transparent background so the given view can
     * receive keyboard input; outside touches do not dismiss it, and it is shown at the bottom
     * before it is returned.
     */
    private PopupWindow initCommentPopup(View view) {
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }
}
