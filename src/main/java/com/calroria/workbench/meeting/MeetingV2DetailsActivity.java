/*
 * Shows one meeting's details: a header with the meeting's info and a list of agenda rows, plus
 * add and edit buttons whose visibility depends on the meeting state and the current user's role.
 * Data comes from the presenter: initData, pull-to-refresh and onResume ask it to load, and it
 * answers through setupMeetingDetailInfo, which stores the bean, sets meetingState and refills the
 * baseList that the adapter shows. Row buttons, the edit menu, the comment and more dialogs and
 * the user pickers either call the presenter or open dialogs and other screens. Results come back
 * through the contract callbacks or through onActivityResult with result code 108. Several fields
 * carry state between these calls: MEETING_ITEM_INDEX, isHost, isMember, isAllAgenda and isResume.
 */
package com.calroria.workbench.meeting;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.adapter.MeetingBottomUserAdapter;
import com.calroria.workbench.meeting.adapter.MeetingDetailsAdapter;
import com.calroria.workbench.meeting.fragment.MeetingLabelDialogFragment;
import com.calroria.workbench.meeting.mvp.contract.MeetingDetailsContract;
import com.calroria.workbench.meeting.mvp.model.MeetingDetailsModel;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.meeting.mvp.presenter.MeetingDetailsPresenter;
import com.calroria.workbench.meeting.provider.MeetingBottomCommentProvider;
import com.calroria.workbench.meeting.provider.MeetingBottomMoreProvider;
import com.calroria.workbench.meeting.provider.MeetingDetailHeaderProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 会议详情
 */
public class MeetingV2DetailsActivity extends BaseActivity<MeetingDetailsPresenter, MeetingDetailsContract.View>
        implements MeetingDetailsContract.View, MeetingDetailHeaderProvider.OnItemUserListClickListener
        , MeetingBottomCommentProvider.OnCommentEditListener, MeetingLabelDialogFragment.OnLabelItemClickListener {

    /**
     * Same list object the adapter was built with; setupMeetingDetailInfo clears and refills it in
     * place, so the adapter and the comment callbacks index the same rows.
     */
    private List<MeetingDetailsBean.AgendasBean> baseList = new ArrayList<>();
    private MeetingDetailsAdapter adapter = new MeetingDetailsAdapter(baseList);
    /**
     * Set by createMeetingQues before the agenda editor opens; onResume reloads once and resets
     * it, so ordinary resumes do not fetch again.
     */
    private boolean isResume = false;
    /**
     * Index in baseList, not an adapter position, of the agenda whose comment dialog was opened
     * last; addComment and delComment write the comments into this row.
     */
    private int MEETING_ITEM_INDEX = 0;
    private MaterialButton addMeeting, editMeeting;
    private MeetingDetailHeaderProvider meetingDetailHeaderProvider;
    private MeetingDetailsBean meetingDetailsBean;
    /**
     * Stays -1 until the first load; after that it holds the bean's state, which the switch
     * comments label 0 not started, 1 in progress and 2 ended. Any other value hides both buttons.
     */
    private int meetingState = -1;
    private String meetingId;
    /**
     * Read once when the activity is built; every role check calls userId.equals, so this id must
     * be non-null.
     */
    private String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
    /**
     * Set in onLabelItemClick before the single-user picker opens; decides whether the picked id
     * is sent as host or as secretary.
     */
    private boolean isHost = false;
    /**
     * Set before the multi-user picker opens; decides whether the picked ids are sent as
     * participants or as ccList.
     */
    private boolean isMember = false;
    private MeetingBottomCommentProvider bottomCommentProvider;
    private MeetingBottomMoreProvider bottomMoreProvider;
    private RecyclerView recyclerMeeting;
    /**
     * Static map of image URLs keyed by hour string plus file id, so it is shared by all
     * instances. initData replaces it, onDestroy clears it, and itemFileView creates it again if
     * it is null.
     */
    public static Map<String, String> imgMap;
    /**
     * Filter mode for ended meetings; when true, refresh and the filter button load all agendas,
     * and it also picks the filter icon tint.
     */
    private boolean isAllAgenda = false;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting_v2_details;
    }

    /**
     * Reports whether the meetingId extra is present; every presenter call in this class passes
     * this id.
     */
    @Override
    protected boolean handleIntent() {
        meetingId = getIntent().getStringExtra("meetingId");
        return meetingId != null;
    }

    /**
     * Sends all three buttons to onClick and sets up the list, the header and the two
     * bottom-dialog providers with their callbacks.
     */
    @Override
    protected void initContent() {
        findViewById(R.id.back_meeting).setOnClickListener(getOnClickListener());
        addMeeting = findViewById(R.id.add_meeting);
        addMeeting.setOnClickListener(getOnClickListener());

        editMeeting = findViewById(R.id.edit_meeting);
        editMeeting.setOnClickListener(getOnClickListener());

        refreshLayout = findViewById(R.id.refresh_meeting_details);

        recyclerMeeting = findViewById(R.id.recycler_meeting);
        recyclerMeeting.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerMeeting.setAdapter(adapter);

        // Taps on the header's user lists come back through OnItemUserListClick.
        meetingDetailHeaderProvider = new MeetingDetailHeaderProvider();
        meetingDetailHeaderProvider.setOnItemUserListClickListener(this);

        // This provider's add and delete actions come back through onCommentAddClick and
        // onCommentDelClick.
        bottomCommentProvider = new MeetingBottomCommentProvider();
        bottomCommentProvider.setOnCommentDelListener(this);

        bottomMoreProvider = new MeetingBottomMoreProvider();
        // File taps in the more dialog use the same preview path as file taps in the rows.
        bottomMoreProvider.setOnItemUserListClickListener(new MeetingBottomMoreProvider.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
               itemFileView(file);
            }
        });

        // The header is added before any rows, so each adapter position is one ahead of its
        // baseList index.
        adapter.addHeaderView(meetingDetailHeaderProvider.addHeaderMeetingView(getContext()));
        adapter.setOnItemUserListClickListener(new MeetingDetailsAdapter.OnItemPreviewClickListener() {
            @Override
            public void onItemPreviewClick(CalroriaFile file) {
                itemFileView(file);
            }
        });
        // Only taps on these four child views reach the listener below.
        adapter.addChildClickViewIds(R.id.edit_item, R.id.approve_item, R.id.comment_item, R.id.more_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is used as an index into the data list; addComment adds 1 to it
                // when notifying the adapter.
                MeetingDetailsBean.AgendasBean item = (MeetingDetailsBean.AgendasBean) adapter.getItem(position);
                if (view.getId() == R.id.edit_item) {
                    // In an ended meeting the edit button fetches the agenda's history, which
                    // comes back through meetingAgendaHis. In other states it opens the agenda
                    // editor for this agenda id.
                    if (2 == meetingState) {
                        getPresenter().meetingAgendaHis(item.getId(), position);
                    } else {
                        createMeetingQues(item.getId());
                    }
                } else if (view.getId() == R.id.approve_item) {
                    editAgendaState(item.getId());
                } else if (view.getId() == R.id.comment_item) {
                    // Saved before the dialog opens so that later addComment and delComment calls
                    // update this row.
                    MEETING_ITEM_INDEX = position;
                    bottomCommentProvider.showCommentDialog(getContext(), position, item);
                } else if (view.getId() == R.id.more_item) {
                    bottomMoreProvider.showMeetingMoreDialog(getContext(), position, item);
                }
            }
        });
    }


    /**
     * An image with a cached URL opens the photo viewer at once. Any other file asks the presenter
     * for its path, and the reply in getFilePath previews the image or opens the web view.
     * Example: type "PNG" with no cache entry goes to the presenter.
     */
    private void itemFileView(CalroriaFile calroriaFile) {
        if (isPhoto(calroriaFile.getType())) {
            if (imgMap == null) {
                imgMap = new HashMap<>();
            }
            // The key is the current-hour string followed by the file id, so a lookup only matches
            // an entry stored under the same hour value.
            String url = imgMap.get(DateUtil.getNowHour() + calroriaFile.getId());
            if (url == null || "".equals(url)) {
                getPresenter().getFilePath(calroriaFile);
            } else {
                // The viewer gets a one-element list that holds the cached URL.
                List<String> destFiles = new ArrayList<>();
                destFiles.add(url);
                Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("photos", (Serializable) destFiles);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The whole recycler view is the shared element of the transition, under the
                    // name sharedView.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(MeetingV2DetailsActivity.this, recyclerMeeting, "sharedView").toBundle());
                }
            }
        } else {
            getPresenter().getFilePath(calroriaFile);
        }
    }


    /**
     * Sets the refresh listener, replaces the image cache and starts the first load.
     */
    @Override
    protected void initData() {
        super.initData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh uses the same loader as the current filter mode, so pulling down keeps
                // the same agenda set on screen.
                if (isAllAgenda) {
                    getPresenter().meetingAllAgendaDetails(meetingId);
                } else {
                    getPresenter().loadMeetingDetails(meetingId);
                }
            }
        });
        // The map is static, so this drops entries left by an earlier instance.
        imgMap = new HashMap<>();
        // The result arrives in setupMeetingDetailInfo, and only then is meetingState known.
        getPresenter().loadMeetingDetails(meetingId);
    }

    @Override
    public MeetingDetailsPresenter onCreatePresenter() {
        return new MeetingDetailsPresenter();
    }


    /**
     * Handles back, add and edit taps. The edit tap opens a role-based menu, or toggles the filter
     * once the meeting has ended.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_meeting) {
            finish();
        } else if (view.getId() == R.id.add_meeting) {
            // An empty agenda id makes the editor create a new agenda instead of editing one.
            createMeetingQues("");  //议题起草/创建
        } else if (view.getId() == R.id.edit_meeting) {
            // Menu labels go to MeetingLabelDialogFragment, and the chosen label comes back to
            // onLabelItemClick, which switches on these exact strings. Example: in state 0 a user
            // who is both host and creator gets five items: start, location, host, members and
            // secretary.
            List<String> itemListNew = new ArrayList<>();
            // While meetingState is still -1 no case matches, so the tap does nothing.
            switch (meetingState) {
                case 0:
                    if (userId.equals(meetingDetailsBean.getHost())) {
                        itemListNew.add("开始会议");
                    }
                    if (userId.equals(meetingDetailsBean.getCreator())) {
                        itemListNew.add("会议地点");
                        itemListNew.add("主持人");
                        itemListNew.add("会议成员");
                        itemListNew.add("会议秘书");
                    }
                    MeetingLabelDialogFragment.newInstance(meetingState, itemListNew).show(getSupportFragmentManager(), "dialog");   //未开始 编辑
                    break;
                case 1:
                    if (userId.equals(meetingDetailsBean.getHost())) {
                        itemListNew.add("结束会议");
                    }
                    if (userId.equals(meetingDetailsBean.getCreator())) {
                        itemListNew.add("主持人");
                        itemListNew.add("会议成员");
                        itemListNew.add("会议秘书");
                        itemListNew.add("抄送人员");
                    }
                    if (userId.equals(meetingDetailsBean.getSecretary())) {
                        // A creator who is also secretary already has the cc item, and the
                        // contains check stops it from being added twice.
                        if (!itemListNew.contains("抄送人员")) {
                            itemListNew.add("抄送人员");
                        }
                    }
                    MeetingLabelDialogFragment.newInstance(meetingState, itemListNew).show(getSupportFragmentManager(), "dialog");   //进行中 编辑
                    break;
                case 2:
                    // Flips the mode, sets the tint and reloads; setupMeetingDetailInfo sets the
                    // same tint again when the load returns.
                    if (isAllAgenda) {
                        isAllAgenda = false;
                        editMeeting.setIconTintResource(R.color.approval_retract);
                        getPresenter().loadMeetingDetails(meetingId);
                    } else {
                        isAllAgenda = true;
                        editMeeting.setIconTintResource(R.color.approval_going);
                        getPresenter().meetingAllAgendaDetails(meetingId);
                    }
                    break;
            }
        }
    }


    /**
     * Opens the agenda editor for this meeting and agenda, and sets isResume so returning to this
     * screen reloads it.
     */
    private void createMeetingQues(String agendaId) {
        isResume = true;
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        bundle.putString("agendaId", agendaId);
        startActivity(new Intent(this, MeetingQuesActivity.class).putExtras(bundle));
    }

    /**
     * Applies a loaded meeting: stores it, sets the button visibility from the state and roles,
     * updates the header, then replaces the agenda rows.
     */
    @Override
    public void setupMeetingDetailInfo(MeetingDetailsBean result) {
        this.meetingDetailsBean = result;
        meetingState = meetingDetailsBean.getState();
        switch (meetingState) {
            case 0:  //未开始 按钮：开始会议
                // Before the meeting starts, the secretary, host, creator and anyone in the
                // participants list can add agendas; only the host or creator can edit.
                if (userId.equals(meetingDetailsBean.getSecretary()) || userId.equals(meetingDetailsBean.getHost()) || meetingDetailsBean.getParticipants().contains(userId) || userId.equals(meetingDetailsBean.getCreator())) {
                    addMeeting.setVisibility(View.VISIBLE);
                } else {
                    addMeeting.setVisibility(View.GONE);
                }
                if (userId.equals(meetingDetailsBean.getHost()) || userId.equals(meetingDetailsBean.getCreator())) {
                    editMeeting.setVisibility(View.VISIBLE);
                } else {
                    editMeeting.setVisibility(View.GONE);
                }

                break;
            case 1:   //进行中
                // During the meeting only the secretary can add agendas. Editing is open to
                // secretary, host and creator, which matches the menu built in onClick.
                if (userId.equals(meetingDetailsBean.getSecretary())) {
                    addMeeting.setVisibility(View.VISIBLE);
                } else {
                    addMeeting.setVisibility(View.GONE);
                }

                if (userId.equals(meetingDetailsBean.getSecretary()) || userId.equals(meetingDetailsBean.getHost()) || userId.equals(meetingDetailsBean.getCreator())) {
                    editMeeting.setVisibility(View.VISIBLE);
                } else {
                    editMeeting.setVisibility(View.GONE);
                }

                break;
            case 2:    //已结束
                // Once ended, the edit button becomes a filter with the screen icon, and its tint
                // shows isAllAgenda.
                addMeeting.setVisibility(View.GONE);
                editMeeting.setVisibility(View.VISIBLE);
                if (isAllAgenda) {
                    editMeeting.setIconTintResource(R.color.approval_going);
                } else {
                    editMeeting.setIconTintResource(R.color.approval_retract);
                }
                editMeeting.setIconResource(R.drawable.ic_screen);   //筛选按钮
                break;
            default:
                addMeeting.setVisibility(View.GONE);
                editMeeting.setVisibility(View.GONE);
                break;
        }

        // The header is refreshed from the same bean before the rows are replaced.
        meetingDetailHeaderProvider.setMeetingHeaderInfo(meetingDetailsBean);

        if (meetingDetailsBean != null) {
            // The previous rows are replaced with the loaded agendas, so an empty list clears them.
            if (meetingDetailsBean.getAgendas() != null) {
                baseList.clear();
                baseList.addAll(meetingDetailsBean.getAgendas());
                // State and secretary id are handed to the adapter before setList, so the rebound
                // rows use the current values.
                adapter.setMeetingState(meetingState);
                adapter.setSecretaryUserId(meetingDetailsBean.getSecretary());
                adapter.setList(baseList);
            }
        }

    }

    /**
     * Presenter callback with a resolved path: images open the photo viewer and other files open
     * the web view with their name and type.
     */
    @Override
    public void getFilePath(String filePath, CalroriaFile item) {
        if (isPhoto(item.getType())) {
            List<String> destFiles = new ArrayList<>();
            destFiles.add(filePath);
            Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
            intent.putExtra("position", 1);
            intent.putExtra("photos", (Serializable) destFiles);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(MeetingV2DetailsActivity.this, recyclerMeeting, "sharedView").toBundle());
            }
        } else {
            AppRoute.openX5WebView(filePath, item.getName(), item.getType());
        }
    }

    /**
     * Puts the new comment at the top of the dialog's list, stores that list as the saved agenda's
     * comments, then rebinds the row at index plus 1.
     */
    @Override
    public void addComment(MeetingDetailsBean.AgendasBean.CommentsBean commentsBean) {
        bottomCommentProvider.getAdapter().addData(0, commentsBean);
        baseList.get(MEETING_ITEM_INDEX).setComments(bottomCommentProvider.getAdapter().getData());
        adapter.notifyItemChanged(MEETING_ITEM_INDEX + 1); //headerView占用一个位置
    }

    /**
     * Removes the comment at the dialog position, copies the remaining list into the saved agenda
     * row and rebinds it; once none remain the dialog shows the empty view.
     */
    @Override
    public void delComment(int position) {
        bottomCommentProvider.getAdapter().remove(position);
        baseList.get(MEETING_ITEM_INDEX).setComments(bottomCommentProvider.getAdapter().getData());
        adapter.notifyItemChanged(MEETING_ITEM_INDEX + 1); //headerView占用一个位置

        if (bottomCommentProvider.getAdapter().getData().size() == 0) {
            bottomCommentProvider.getAdapter().setEmptyView(R.layout.empty_view);
        }
    }

    /**
     * Always reloads the default details, whatever isAllAgenda is.
     */
    @Override
    public void setupRefresh() {
        getPresenter().loadMeetingDetails(meetingId);
    }

    /**
     * The presenter returns the agenda history with its row position, and it is shown in the more
     * dialog.
     */
    @Override
    public void meetingAgendaHis(MeetingDetailsBean.AgendasBean temp, int position) {
        bottomMoreProvider.showMeetingMoreDialog(getContext(), position, temp);
    }

    /**
     * Starts or stops the pull-to-refresh spinner.
     */
    @Override
    public void setRefresh(boolean refresh) {
        refreshLayout.setRefreshing(refresh);
    }

    @Override
    public void OnItemUserListClick(MeetingDetailsBean meetingDetails, List<User> users) {
        showUserDialog(meetingDetails, users);
    }

    /**
     * Bottom sheet with the creator's avatar and nickname on top and the given users listed below.
     */
    private void showUserDialog(MeetingDetailsBean meetingDetails, List<User> users) {
        View mView = View.inflate(getActivity(), R.layout.dialog_user_list, null);
        AvatarView avatar_user = (AvatarView) mView.findViewById(R.id.avatar_user);
        TextView name_user = (TextView) mView.findViewById(R.id.name_user);
        String nickName = meetingDetails.getCreatorUser().getNickname();
        AppImageLoader.displayAvatar(meetingDetails.getCreatorUser().getAvatar(), nickName, avatar_user);
        name_user.setText(nickName);
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.report_user_recyclerview);
        MeetingBottomUserAdapter userAdapter = new MeetingBottomUserAdapter(users);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(userAdapter);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        bottomSheetDialog.setContentView(mView);

        ((View) mView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Layout params exist only after setContentView has attached the view; the sheet is then
        // set to 90% of the screen height, for example 2000 px gives 1800.
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int maxHeight = (int) (screenHeight * 0.9);
        layoutParams.height = maxHeight;
        mView.setLayoutParams(layoutParams);

        bottomSheetDialog.show();
    }


    /**
     * Changes the colour of the given TextView as its watched field changes; the place dialog uses
     * it on its confirm button.
     */
    private class CommentTextWatcher implements TextWatcher {
        TextView button;

        public CommentTextWatcher(TextView button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {


        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Non-empty text gets the first colour; null or empty text gets the second.
            if (s != null && s.length() > 0) {
                button.setTextColor(Color.parseColor("#298eff"));
            } else {
                button.setTextColor(Color.parseColor("#999999"));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Case-insensitive match against five image extensions; null or empty gives false. Example:
     * "JPG" is true, "pdf" is false.
     */
    private boolean isPhoto(String fileType) {
        return (fileType != null && !"".equals(fileType)
                && (fileType.equalsIgnoreCase("jpeg")
                || fileType.equalsIgnoreCase("jpg")
                || fileType.equalsIgnoreCase("png")
                || fileType.equalsIgnoreCase("gif")
                || fileType.equalsIgnoreCase("webp")));
    }

    /**
     * Reloads only after the agenda editor was opened, then resets the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            isResume = false;
            getPresenter().loadMeetingDetails(meetingId);
        }
    }

    /**
     * Sends the comment with the meeting id; the saved comment returns through addComment.
     */
    @Override
    public void onCommentAddClick(String contentStr, Map<String, Object> strMap) {
        ((MeetingDetailsPresenter) getPresenter()).addMeetingComment(meetingId, contentStr, strMap);
    }

    /**
     * Passes the dialog position on so that delComment can remove the same entry.
     */
    @Override
    public void onCommentDelClick(String id, int position) {
        getPresenter().delMeetingComment(id, position);
    }

    /**
     * Maps a menu label to an action; labels not listed are ignored. isHost and isMember are set
     * before a picker opens, and a role with no current user passes null as the preselection.
     */
    @Override
    public void onLabelItemClick(String lableItem) {
        String userList = null;
        switch (lableItem) {
            case "开始会议":
                // "1" starts the meeting and "2" ends it; updateMeetingState asks for confirmation
                // first.
                updateMeetingState("1");
                break;
            case "结束会议":
                updateMeetingState("2");
                break;
            case "会议地点":
                meetingPlaceEdit(meetingDetailsBean.getLocation());
                break;
            case "主持人":
                isHost = true;
                openOpreatorView(meetingDetailsBean.getHostUser() == null ? userList : JsonUtil.toJson(meetingDetailsBean.getHostUser()));
                break;
            case "会议秘书":
                isHost = false;
                openOpreatorView(meetingDetailsBean.getSecretaryUser() == null ? userList : JsonUtil.toJson(meetingDetailsBean.getSecretaryUser()));
                break;
            case "会议成员":
                isMember = true;
                oepnChooseUserView(meetingDetailsBean.getParticipantsListUser() == null ? userList : JsonUtil.toJson(meetingDetailsBean.getParticipantsListUser()));
                break;
            case "抄送人员":
                isMember = false;
                oepnChooseUserView(meetingDetailsBean.getCcListUser() == null ? userList : JsonUtil.toJson(meetingDetailsBean.getCcListUser()));
                break;
        }
    }

    /**
     * Confirmation dialog for a state change; only the confirm button calls the presenter. Ending
     * also shows an agenda tally.
     */
    private void updateMeetingState(String state) {
        View mView = View.inflate(getActivity(), R.layout.dialog_meeting_agenda_state, null);
        TextView title = (TextView) mView.findViewById(R.id.title);
        TextView cancel_dialog = (TextView) mView.findViewById(R.id.cancel_dialog);
        TextView ok_dialog = (TextView) mView.findViewById(R.id.ok_dialog);
        TextView des = (TextView) mView.findViewById(R.id.des);
        cancel_dialog.setText("否");
        cancel_dialog.setTextColor(getResources().getColor(R.color.grey));
        ok_dialog.setText("是");
        if ("1".equals(state)) {
            title.setText("是否开始会议？");
            ok_dialog.setTextColor(getResources().getColor(R.color.blue));
        } else {
            title.setText("是否结束会议？");
            ok_dialog.setTextColor(getResources().getColor(R.color.red));
            des.setVisibility(View.VISIBLE);
            int passNum = 0;
            int noPassNum = 0;
            int waitNum = 0;
            // Counts agenda states: 0 waiting, 1 passed, 2 rejected; other values are not counted.
            // Example: states 0,1,1,2 give 2 passed, 1 rejected, 1 waiting.
            if (meetingDetailsBean.getAgendas().size() > 0) {
                for (int i = 0; i < meetingDetailsBean.getAgendas().size(); i++) {
                    MeetingDetailsBean.AgendasBean tempBean = meetingDetailsBean.getAgendas().get(i);
                    if (tempBean.getState() == 0) {
                        waitNum++;
                    } else if (1 == tempBean.getState()) {
                        passNum++;
                    } else if (2 == tempBean.getState()) {
                        noPassNum++;
                    }
                }
                des.setText("会议议题：" + passNum + "条通过 " + noPassNum + "条拒绝 " + waitNum + "条等待");
            } else {
                des.setText("本次会议没有生成会议纪要，确定要结束会议吗？");
            }
        }

        final CommonDialog dialog = new CommonDialog(getActivity(), mView, R.style.view_dialog);
        dialog.show();
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getPresenter().updateMeetingState(meetingId, state);
                dialog.cancel();
            }
        });


    }

    /**
     * Opens the single-select picker for host or secretary; onActivityResult handles the pick when
     * the result code is 108.
     */
    private void openOpreatorView(String chooseUser) {
        AppRoute.openChooseUserView(this, 108, true, chooseUser);
    }

    /**
     * Opens the multi-select picker for participants or cc users, with the same 108 code.
     */
    private void oepnChooseUserView(String chooseUser) {
        AppRoute.openChooseUserView(this, 108, false, chooseUser);
    }


    /**
     * Dialog for editing the meeting location, filled in with the current value and the cursor at
     * the end.
     */
    private void meetingPlaceEdit(String location) {
        View mView = View.inflate(getActivity(), R.layout.dialog_meeting_place, null);
        TextView cancel_dialog = (TextView) mView.findViewById(R.id.cancel_dialog);
        TextView ok_dialog = (TextView) mView.findViewById(R.id.ok_dialog);
        EditText input_name_disk_file = (EditText) mView.findViewById(R.id.input_name_disk_file_dialog);
        // The watcher is added before setText, so the prefilled text already sets the button
        // colour.
        input_name_disk_file.addTextChangedListener(new CommentTextWatcher(ok_dialog));
        input_name_disk_file.setText(location);
        input_name_disk_file.setSelection(input_name_disk_file.getText().length());

        final CommonDialog dialog = new CommonDialog(getActivity(), mView, R.style.view_dialog);
        dialog.show();
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimmed input: an empty value shows a toast and sends nothing; the dialog closes
                // in both cases.
                String str = input_name_disk_file.getText().toString().trim();
                if (EmptyUtils.isEmpty(str)) {
                    MessageUtils.shortToast("输入会议地点");
                } else {
                    Map<String, Object> itemMap = new HashMap<>();
                    itemMap.put("location", str);
                    updateMeetingInfo(itemMap);
                }
                dialog.cancel();
            }
        });
    }


    /**
     * Agenda decision dialog: cancel sends state "2" and confirm sends "1", so both buttons call
     * the presenter.
     */
    private void editAgendaState(String agendaId) {
        View mView = View.inflate(getActivity(), R.layout.dialog_meeting_agenda_state, null);
        TextView cancel_dialog = (TextView) mView.findViewById(R.id.cancel_dialog);
        TextView ok_dialog = (TextView) mView.findViewById(R.id.ok_dialog);

        final CommonDialog dialog = new CommonDialog(getActivity(), mView, R.style.view_dialog);
        dialog.show();
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getPresenter().updateMeetingAgendaState(meetingId, agendaId, "2");
                dialog.cancel();
            }
        });
        ok_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getPresenter().updateMeetingAgendaState(meetingId, agendaId, "1");
                dialog.cancel();
            }
        });
    }


    /**
     * Sends a partial update whose keys are the meeting fields: location, host, secretary,
     * participants or ccList.
     */
    private void updateMeetingInfo(Map<String, Object> itemMap) {
        ((MeetingDetailsPresenter) getPresenter()).updateMeetingInfo(meetingId, itemMap);
    }

    /**
     * Turns picker results into a meeting update, chosen by the isSingle extra and the isHost or
     * isMember flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 108) {
            if (data == null) {
                return;
            }
            Map<String, Object> itemMap = new HashMap<>();
            // The single pick uses the first user's id from the JSON. If parsing fails or the list
            // is empty, get(0) throws, the exception is printed and no update is sent.
            if (data.getBooleanExtra("isSingle", false)) {
                String chooseNew = data.getStringExtra("chooseUser");
                try {
                    String idNew = JsonUtil.toList(chooseNew, User.class).get(0).getId();
                    if (isHost) {
                        itemMap.put("host", idNew);
                    } else {
                        itemMap.put("secretary", idNew);
                    }
                    updateMeetingInfo(itemMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String chooseNew = data.getStringExtra("chooseUser");
                try {
                    // A cc pick that returns no JSON clears the cc list with an empty array.
                    if (!isMember && chooseNew == null) {
                        itemMap.put("ccList", new String[]{});
                        updateMeetingInfo(itemMap);
                    } else {
                        List<User> users = JsonUtil.toList(chooseNew, User.class);
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < users.size(); i++) {
                            ids.add(users.get(i).getId());
                        }
                        if (isMember) {
                            itemMap.put("participants", ids);
                        } else {
                            itemMap.put("ccList", ids);
                        }

                        updateMeetingInfo(itemMap);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears the static image cache, nulling it only when it is non-empty, then disposes the model
     * and file-network singletons.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imgMap != null && !imgMap.isEmpty()) {
            imgMap.clear();
            imgMap = null;
        }
        MeetingDetailsModel.getInstance().dispose();
        FileNetWork.getInstance().dispose();
    }

    /**
     * Asks the base activity for a light status bar.
     */
    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
