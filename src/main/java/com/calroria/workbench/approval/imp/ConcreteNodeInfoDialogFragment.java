/*
 * Bottom sheet that shows one approval node: the approver's avatar and name, a time, a status
 * label, and the opinion text with its photos. newInstance stores the node as JSON in the
 * arguments, and onCreate parses it back. onCreateDialog inflates the layout and sizes it, then
 * calls initView to bind widgets and initData to fill them. initData finishes with setupContent,
 * which parses the node's opinion JSON and passes its file paths to setupPhotoView for a
 * browse-only grid.
 */
package com.calroria.workbench.approval.imp;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.ApproverNode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class ConcreteNodeInfoDialogFragment extends BottomSheetDialogFragment {

    private static final String NODE = "node";

    /**
     * Parsed from the arguments in onCreate and read later by initData.
     */
    private ApproverNode node;

    private AvatarView avatar;
    private TextView des, name, time;
    private MaterialButton state;
    private RecyclerView photoView;

    public static ConcreteNodeInfoDialogFragment newInstance(ApproverNode node) {
        ConcreteNodeInfoDialogFragment fragment = new ConcreteNodeInfoDialogFragment();
        Bundle args = new Bundle();
        // The node travels as a JSON string in the arguments bundle, so it is rebuilt in onCreate
        // even when the fragment is recreated.
        args.putString(NODE, JsonUtil.toJson(node));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getArguments().getString(NODE);
        try {
            node = JsonUtil.toObj(data, ApproverNode.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class builds the BottomSheetDialog, and the custom layout is placed inside it.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_concrete_node_bottom_dialog, null);
        dialog.setContentView(view);

        //设置背景透明
        View parent = (View) view.getParent();
        // The view's parent and the design_bottom_sheet container both get transparent
        // backgrounds, so only the inflated layout's own background shows.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        //高度为屏幕的90%
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: on a screen 2000 px tall the sheet content is 1800 px high.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * .9);
        view.setLayoutParams(params);
        // initView must run first, because initData writes into the widgets that initView assigns.
        initView(view);
        initData();
        return dialog;
    }

    private void initView(View view) {
        avatar = (AvatarView) view.findViewById(R.id.avatar_concrete_node_bottom_item);
        name = (TextView) view.findViewById(R.id.name_concrete_node_bottom_item);
        time = (TextView) view.findViewById(R.id.time_concrete_node_bottom_item);
        state = (MaterialButton) view.findViewById(R.id.state_concrete_node_bottom_item);
        des = (TextView) view.findViewById(R.id.des_concrete_node_bottom_item);
        photoView = view.findViewById(R.id.photo_list_concrete_node_bottom_item);
    }

    private void initData() {
        User user = node.getUser();
        if (user != null) {
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), avatar);
            name.setText(user.getNickname());
        }
        // The starting node (process order 0 and node type 0) shows its creation time. Every other
        // node shows its update time.
        if(node.getProcessOrder() == 0 && node.getNodeType() == 0){
            time.setText(DateUtil.formatMinute(node.getCreateAt()));
        }else {
            time.setText(DateUtil.formatMinute(node.getUpdateTime()));
        }

        // Node type 0 is always labelled as the initiator, whatever its state. Other nodes map
        // state 0 to waiting and 1 to agreed. Any other value, for example 2, shows as refused.
        if (node.getNodeType() == 0) {
            state.setText("发起");
            state.setStrokeColorResource(R.color.approval_going);
            state.setTextColor(state.getContext().getResources().getColor(R.color.approval_going));
        } else {
            if(node.getState() == 0){
                state.setText("等待中");
                state.setStrokeColorResource(R.color.grey);
                state.setTextColor(state.getContext().getResources().getColor(R.color.grey));
            }else if(node.getState() == 1){
                state.setText("同意");
                state.setStrokeColorResource(R.color.approval_pass);
                state.setTextColor(state.getContext().getResources().getColor(R.color.approval_pass));
            }else {
                state.setText("拒绝");
                state.setStrokeColorResource(R.color.approval_refuse);
                state.setTextColor(state.getContext().getResources().getColor(R.color.approval_refuse));
            }
        }
        setupContent();
    }

    private void setupContent() {
        ApprovalNodeOpinion opinion = null;
        try {
            // If the opinion JSON fails to parse, opinion stays null, and the text and photos keep
            // their layout defaults.
            opinion = JsonUtil.toObj(node.getOpinion(), ApprovalNodeOpinion.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(opinion != null){
            des.setText(opinion.getText());
            setupPhotoView(opinion.getFilePathList());
        }

    }

    private void setupPhotoView(List<String> ossPathList) {
        // A null list returns at once. An empty list skips the block below, so photoView keeps the
        // visibility set in the layout.
        if(ossPathList == null){
            return;
        }
        int size = ossPathList.size();
        PhotoAdapter.SizeType sizeType;
        // One photo uses LARGE in one column, two use MEDIUM in two columns, and three or more use
        // SMALL in three columns. Example: 5 photos fill two rows of three.
        if(size > 0) {
            photoView.setVisibility(View.VISIBLE);
            int spanCount;
            if(size == 1){
                sizeType = PhotoAdapter.SizeType.LARGE;
                spanCount = 1;
            }else if(size == 2){
                sizeType = PhotoAdapter.SizeType.MEDIUM;
                spanCount = 2;
            }else{
                sizeType = PhotoAdapter.SizeType.SMALL;
                spanCount = 3;
            }
            // 0: 仅浏览模式
            PhotoAdapter adapter = new PhotoAdapter(ossPathList, 0, sizeType);
            photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(), spanCount));
            photoView.setAdapter(adapter);
            // The grid takes no part in nested scrolling, so dragging over it moves the sheet
            // content instead.
            photoView.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
                @Override
                public void onItemClick(Context context, int index, String p) {
                    Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                    intent.putExtra("position", index);
                    // Passes the opinion's full path list and the tapped index to the review
                    // screen, which opens only on API 21 and up.
                    intent.putExtra("photos", (Serializable) ossPathList);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), photoView, "sharedView").toBundle());
                    }
                }
            });
        }
    }
}
