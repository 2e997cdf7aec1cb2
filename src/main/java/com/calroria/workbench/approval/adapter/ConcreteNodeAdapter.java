/*
 * Binds each approval node of an approval detail list into one row showing who acted, when and
 * with what result. It also shows the node's opinion text with up to three photos, its department
 * with approver avatars, and the buttons the node allows. onBindViewHolder toggles nextContainer
 * by node type and hands the row to the holder's setup, which fills the top, content, bottom and
 * operate areas in turn. Three adapter fields shared by all rows, processOrder, launchTimes and
 * approvalState, steer some of that. Six optional listeners receive taps with the row position;
 * three of them also get the node.
 */
package com.calroria.workbench.approval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.ApproverNode;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.user.adapter.GroupUserShowAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情页面用的节点适配器
 */
public class ConcreteNodeAdapter extends BaseLibAdapter<ApproverNode, ConcreteNodeAdapter.ConcreteNodeHolder>{

    /**
     * Each listener is optional and every click handler checks for null, so a tap does nothing
     * until the matching setter has run. Setters may be called after rows are bound, because the
     * handlers read these fields only when clicked.
     */
    private OnItemImageClickListener onItemImageClickListener;
    private OnItemUserClickListener onItemUserClickListener;
    private OnItemMoreClickListener onItemMoreClickListener;
    private OnItemOperateClickListener onItemOperateClickListener;
    private OnItemProductionLaunchClickListener onItemProductionLaunchClickListener;
    private OnItemEditClickListener onItemEditClickListener;

    /**
     * Only the value 1 counts, through isPlanProcess, and it enables the launch button and the
     * launch-time text on creation nodes.
     */
    private int processOrder;
    /**
     * Shown as-is in launchTime on creation rows of a plan process; a new value reaches the screen
     * only when those rows are bound again.
     */
    private String launchTimes;
    /**
     * Read only by isApprovalFinish, where 0 means not finished; it stays 0 until setApprovalState
     * runs.
     */
    private int approvalState;

    /**
     * The list holds one ApproverNode per row, in display order. processOrder is fixed for the
     * adapter's lifetime; launchTimes follows each load through setLaunchTimes.
     */
    public ConcreteNodeAdapter(List<ApproverNode> data,int processOrder,String launchTimes) {
        super(data);
        this.processOrder = processOrder;
        this.launchTimes = launchTimes;
    }

    /**
     * Stores the text only; rows must be bound again, for example by notifying the adapter, before
     * launchTime shows it.
     */
    public void setLaunchTimes(String launchTimes) {
        this.launchTimes = launchTimes;
    }

    /**
     * All holders read this one field, so the change affects isApprovalFinish for every row at
     * once.
     */
    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    @NonNull
    @Override
    public ConcreteNodeHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while
        // passing parent still lets the layout's root params apply.
        View view = layoutInflater.inflate(R.layout.concrete_node_list_item,parent,false);
        return new ConcreteNodeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConcreteNodeHolder holder, int position, ApproverNode itemData) {
        // Node type 0 hides nextContainer and any other type shows it; both branches are needed
        // because a recycled holder keeps the visibility of its last row.
        if(itemData.getNodeType() == 0) {
            holder.nextContainer.setVisibility(View.GONE);
        }else {
            holder.nextContainer.setVisibility(View.VISIBLE);
        }
        // The holder keeps position and node from this call, so its click handlers report this
        // row.
        holder.setup(position,itemData);
    }

    /**
     * Caches the row's views once and refills them on each bind; position and node hold the last
     * bound row and are what the click handlers pass out.
     */
    public class ConcreteNodeHolder extends RecyclerView.ViewHolder{
        int position;
        ApproverNode node;
        LinearLayout nextContainer;
        ImageView stateSign;
        AvatarView avatar;
        TextView name;
        TextView time;
        MaterialButton state;

        TextView des;
        RecyclerView photoView;
        TextView part;
        RecyclerView userView;
        MaterialButton more;

        LinearLayout operateContainer;
        TextView refuse;
        TextView pass;
        TextView launch;
        TextView launchTime;
        TextView returnBtn;
        TextView edit;

        public ConcreteNodeHolder(@NonNull View itemView) {
            super(itemView);
            nextContainer = itemView.findViewById(R.id.next_container_concrete_node_item);
            stateSign = itemView.findViewById(R.id.sign_concrete_node_item);
            avatar = itemView.findViewById(R.id.avatar_concrete_node_item);
            name = itemView.findViewById(R.id.name_concrete_node_item);
            time = itemView.findViewById(R.id.time_concrete_node_item);
            state = itemView.findViewById(R.id.state_concrete_node_item);
            des = itemView.findViewById(R.id.des_concrete_node_item);
            photoView = itemView.findViewById(R.id.photo_list_concrete_node_item);
            part = itemView.findViewById(R.id.part_concrete_node_item);
            userView = itemView.findViewById(R.id.user_list_concrete_node_item);
            more = itemView.findViewById(R.id.more_concrete_node_item);

            operateContainer = itemView.findViewById(R.id.operate_container_concrete_node_item);
            refuse = itemView.findViewById(R.id.refuse_concrete_node_item);
            pass = itemView.findViewById(R.id.pass_concrete_node_item);
            launch = itemView.findViewById(R.id.launch_production_concrete_node_item);
            launchTime = itemView.findViewById(R.id.launch_time_concrete_node_item);
            returnBtn = itemView.findViewById(R.id.return_concrete_node_item);
            edit = itemView.findViewById(R.id.edit_concrete_node_item);
        }

        /**
         * position and node are stored first because handlers created in the later steps read
         * them. Each step sets both its shown and hidden case, so a recycled holder carries
         * nothing over from its previous row.
         */
        private void setup(int position,ApproverNode node){
            this.position = position;
            this.node = node;
            setupTopView();
            setupContent();
            setupBottomView();
            setupOperateView();
        }

        /**
         * 设置顶部控件
         */
        private void setupTopView() {
            // With no user, the avatar gets an empty name and the name text gets a grey background
            // in place of white, so the row does not keep the last row's person.
            User user = node.getUser();
            if(user != null) {
                AppImageLoader.displayAvatar(user.getAvatar(),user.getNickname(),avatar);
                name.setText(user.getNickname());
                name.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }else {
                avatar.setUserName("");
                name.setText(null);
                name.setBackgroundColor(Color.parseColor("#DDDDDD"));
            }
            time.setText(DateUtil.formatMinute(node.getUpdateTime()));
            // Node type 0 is always labelled 发起 in the going color. Other types map state 0 to
            // waiting, 1 to agreed and 3 to returned, and any other value, 2 included, falls
            // through to refused.
            if(node.getNodeType() == 0) {
                state.setText("发起");
                state.setStrokeColorResource(R.color.approval_going);
                state.setTextColor(state.getContext().getResources().getColor(R.color.approval_going));
            }else {
                if(node.getState() == 0) {
                    state.setText("等待中");
                    state.setStrokeColorResource(R.color.grey);
                    state.setTextColor(state.getContext().getResources().getColor(R.color.grey));
                    stateSign.setImageResource(R.drawable.ic_wait_blue);
                }else if(node.getState() == 1) {
                    state.setText("同意");
                    state.setStrokeColorResource(R.color.approval_pass);
                    state.setTextColor(state.getContext().getResources().getColor(R.color.approval_pass));
                    stateSign.setImageResource(R.drawable.ic_ok_blue);
                }else if(node.getState() == 3) {
                    state.setText("回退");
                    state.setStrokeColorResource(R.color.approval_refuse);
                    state.setTextColor(state.getContext().getResources().getColor(R.color.approval_refuse));
                    stateSign.setImageResource(R.drawable.ic_return_approval);
                }else {
                    state.setText("拒绝");
                    state.setStrokeColorResource(R.color.approval_refuse);
                    state.setTextColor(state.getContext().getResources().getColor(R.color.approval_refuse));
                    stateSign.setImageResource(R.drawable.ic_error);
                }
            }
        }

        /**
         * 设置中间内容部分
         */
        private void setupContent() {
            // The opinion is a JSON string. A parse exception is printed and leaves opinion null,
            // which takes the hidden branch, so a bad payload hides text, photos and the more
            // button instead of failing the bind.
            ApprovalNodeOpinion opinion = null;
            try {
                opinion = JsonUtil.toObj(node.getOpinion(),ApprovalNodeOpinion.class);
            }catch (Exception exception) {
                exception.printStackTrace();
            }
            if(opinion != null) {
                des.setVisibility(View.VISIBLE);
                des.setText(opinion.getText());
                photoView.setVisibility(View.VISIBLE);
                // Visibility is set before setupPhotoView because that call hides the grid again
                // when the path list is null or empty.
                setupPhotoView(opinion.getFilePathList());
                more.setVisibility(View.VISIBLE);
            }else {
                des.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            }
            // The handler is attached even while more is hidden, and it reads position and node
            // from the holder at click time.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemMoreClickListener != null) {
                        onItemMoreClickListener.onItemMoreClick(more,position,node);
                    }
                }
            });
        }

        /**
         * 设置图片列表
         */
        private void setupPhotoView(List<String> photoList) {
            // A null list, like an empty one, hides photoView.
            if(photoList == null) { photoView.setVisibility(View.GONE); return; }
            // Photo count picks cell size and columns: 1 photo gives LARGE in one column, 2 give
            // MEDIUM in two, and 3 or more give SMALL in three.
            int size = photoList.size();
            if(size > 0) {
                photoView.setVisibility(View.VISIBLE);
                PhotoAdapter.SizeType sizeType;
                List<String> paths;
                int spanCount;
                if (size == 1) {
                    sizeType  = PhotoAdapter.SizeType.LARGE;
                    spanCount = 1;
                } else if (size == 2) {
                    sizeType  = PhotoAdapter.SizeType.MEDIUM;
                    spanCount = 2;
                } else {
                    sizeType  = PhotoAdapter.SizeType.SMALL;
                    spanCount = 3;
                }
                // At most three photos are shown. subList is a view of photoList, so with five
                // photos the grid gets paths 0 to 2 while all five stay in the source list.
                if (photoList.size() > 3) {
                    paths = photoList.subList(0, 3);
                }else {
                    paths = photoList;
                }
                // A new adapter and layout manager are made on every bind, so the grid never shows
                // the previous row's photos.
                PhotoAdapter adapter = new PhotoAdapter(paths,0,sizeType);
                photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(),spanCount));
                photoView.setAdapter(adapter);
                // Nested scrolling is off so the inner grid does not take scroll gestures from the
                // outer list.
                photoView.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new onItemClickListener<String>() {
                    @Override
                    public void onItemClick(Context context, int position, String itemData) {
                        if(onItemImageClickListener != null) {
                            // Here position is the tapped cell in the grid, shadowing the holder's
                            // row position, and the full photoList goes out. Tapping the second of
                            // five photos reports position 1 with all five paths.
                            onItemImageClickListener.onItemImageClick(photoView,position,photoList);
                        }
                    }
                });

            }else {
                photoView.setVisibility(View.GONE);
            }
        }

        /**
         * 设置底部控件
         */
        private void setupBottomView() {
            part.setText(node.getDepartment());
            setupUserView();
        }

        /**
         * 设置底部用户列表
         */
        private void setupUserView() {
            // getUserIds drops null entries and null ids, so the avatar strip may hold fewer items
            // than the approver list.
            List<String> ids = getUserIds(node.getApproverList());
            GroupUserShowAdapter adapter = new GroupUserShowAdapter(ids);
            userView.setLayoutManager(new CalroriaLinearLayoutManager(userView.getContext(),LinearLayoutManager.HORIZONTAL,false));
            userView.setAdapter(adapter);
            userView.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new onItemClickListener<String>() {
                @Override
                public void onItemClick(Context context, int position, String itemData) {
                    if(onItemUserClickListener != null) {
                        // Unlike the photo grid, this reports the holder's row position, not the
                        // tapped avatar's index, along with the whole id list.
                        onItemUserClickListener.onItemUserClick(userView,ConcreteNodeHolder.this.position, ids);
                    }
                }
            });
        }

        /**
         * 设置操作部分
         */
        private void setupOperateView() {
            //非结束节点并且有审批人才显示操作控件
            if(node.isCurrent() && !node.isNodeFinish() && node.isContainsPerson() && !node.isCreateNode()) {
                // Operate buttons need all four checks to hold: current node, not finished,
                // contains a person, and not the creation node. Failing any one hides the whole
                // container.
                operateContainer.setVisibility(View.VISIBLE);
            }else {
                operateContainer.setVisibility(View.GONE);
            }
            //规划发起流程创建节点显示发起控件
            if(node.isCurrent() && isPlanProcess() && node.isCreateNode() && node.isPerson()) {
                // The launch button needs a creation node, which the operate container excludes,
                // so the two never show together. It also needs the current node of a plan process
                // (processOrder 1) for which isPerson is true.
                launch.setVisibility(View.VISIBLE);
            }else {
                launch.setVisibility(View.GONE);
            }
            //规划发起控件显示
            if(isPlanProcess() && node.isCreateNode()) {
                // Unlike the launch button, launch time shows on any creation node of a plan
                // process, current or not, with the text setLaunchTimes last gave.
                launchTime.setVisibility(View.VISIBLE);
                launchTime.setText(launchTimes);
            }else {
                launchTime.setVisibility(View.GONE);
            }
            //编辑控件
            if(node.isNodeEditable()) {
                // Edit depends only on the node's own flag, apart from processOrder and the other
                // visibility rules.
                edit.setVisibility(View.VISIBLE);
            }else {
                edit.setVisibility(View.GONE);
            }

            pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemOperateClickListener != null) {
                        // Operation codes are 1 for pass, 2 for refuse and 3 for return. They
                        // match the state values the top view labels 同意, 拒绝 (its fallback branch)
                        // and 回退.
                        onItemOperateClickListener.onItemOperateClick(pass,position,node,1);
                    }
                }
            });

            refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemOperateClickListener != null) {
                        onItemOperateClickListener.onItemOperateClick(pass,position,node,2);
                    }
                }
            });

            returnBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemOperateClickListener != null) {
                        onItemOperateClickListener.onItemOperateClick(pass,position,node,3);
                    }
                }
            });

            launch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemProductionLaunchClickListener != null) {
                        // The launch callback carries only the clicked view and the row position,
                        // not the node.
                        onItemProductionLaunchClickListener.onItemProductionLaunchClick(v,position);
                    }
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemEditClickListener != null) {
                        onItemEditClickListener.onItemEditClick(v,position,node);
                    }
                }
            });
        }

        /**
         * 是否是规划发起流程
         */
        private boolean isPlanProcess(){
            // True only when processOrder is 1; any other value turns off the launch and
            // launch-time controls.
            return processOrder == 1 ? true : false;
        }

        /**
         *  当前审批是否已经完成，注意和完成节点区分开
         */
        public boolean isApprovalFinish() {
            // Any nonzero approvalState counts as finished, so the default 0 reads as still
            // running.
            return approvalState != 0 ? true : false;
        }

        /**
         * 根据集合获取用户id列表
         * @param list ConcreteNode列表
         */
        private List<String> getUserIds(List<ConcreteNode> list){
            // Always returns a list, empty for a null input, so the avatar adapter never gets
            // null. Order follows the input: a, null, a node with a null id, then b yields just
            // the ids of a and b.
            List<String> ids = new ArrayList<>();
            if (list != null) {
                for (int i=0;i<list.size();i++) {
                    if(list.get(i) != null && list.get(i).getUserId() != null) {
                        ids.add(list.get(i).getUserId());
                    }
                }
            }
            return ids;
        }
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    public void setOnItemUserClickListener(OnItemUserClickListener onItemUserClickListener) {
        this.onItemUserClickListener = onItemUserClickListener;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener){
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener onItemOperateClickListener){
        this.onItemOperateClickListener = onItemOperateClickListener;
    }

    public void setOnItemProductionLaunchClickListener(OnItemProductionLaunchClickListener onItemProductionLaunchClickListener){
        this.onItemProductionLaunchClickListener = onItemProductionLaunchClickListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener){
        this.onItemEditClickListener = onItemEditClickListener;
    }

    /**
     * images is the node's full path list, even when the grid shows only three.
     */
    public interface OnItemImageClickListener{
        void onItemImageClick(View view, int position, List<String> images);
    }

    /**
     * position is the row, and users is the filtered id list from getUserIds.
     */
    public interface OnItemUserClickListener{
        void onItemUserClick(View view, int position, List<String> users);
    }

    public interface OnItemMoreClickListener{
        void onItemMoreClick(View view, int position, ApproverNode node);
    }

    /**
     * operation is 1, 2 or 3 as set by the pass, refuse and return buttons.
     */
    public interface OnItemOperateClickListener{
        void onItemOperateClick(View view, int position, ApproverNode node,int operation);
    }

    public interface OnItemProductionLaunchClickListener{
        void onItemProductionLaunchClick(View view, int position);
    }

    public interface OnItemEditClickListener{
        void onItemEditClick(View view, int position, ApproverNode node);
    }
}
