/*
 * Binds a list of SendConcreteForm cards, each showing the creator, order code, send state,
 * volume, driver, photos and a nested list of send records. onBindViewHolder hands each row to its
 * holder's setup, which stores the position and form in the holder before the helpers read them.
 * It then fills the top, the content, a photo grid of at most three images and a nested
 * SendConcreteReportAdapter. Every holder shares the adapter-level state: approvalState decides
 * whether the edit link can appear, and three optional listeners receive image, state-button and
 * edit taps.
 */
package com.calroria.workbench.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.calroria.workbench.core.approval.SendRecordConcrete;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class SendConcreteShowAdapter extends BaseLibAdapter<SendConcreteForm, SendConcreteShowAdapter.SendConcreteNodeViewHolder> {

    public SendConcreteShowAdapter(List<SendConcreteForm> dataList) {
        super(dataList);
    }

    /**
     * This is read only when a row is bound. 0 means the approval is still open, and any other
     * value means finished. Rows already bound keep their edit link as it was until they are bound
     * again.
     */
    private int approvalState;

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    @Override
    public SendConcreteNodeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new SendConcreteNodeViewHolder(inflater.inflate(R.layout.send_concrete_show_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SendConcreteNodeViewHolder holder, int position, SendConcreteForm item) {
        holder.setup(position, item);
    }

    public class SendConcreteNodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * These hold the latest binding, and the state-button handler reads both fields at tap
         * time.
         */
        int position;
        SendConcreteForm form;
        AvatarView avatar;
        TextView name;
        TextView time;
        TextView code;
        TextView volume;
        TextView driver;
        TextView state;
        MaterialButton stateBtn;
        TextView des;
        RecyclerView photoView;
        RecyclerView reportView;
        TextView edit;


        public SendConcreteNodeViewHolder(View itemView) {
            super(itemView);
            avatar = (AvatarView) itemView.findViewById(R.id.avatar_send_concrete_item);
            name = (TextView) itemView.findViewById(R.id.name_send_concrete_item);
            time = (TextView) itemView.findViewById(R.id.time_send_concrete_item);
            code = (TextView) itemView.findViewById(R.id.code_send_concrete_item);
            volume = (TextView) itemView.findViewById(R.id.volume_send_concrete_item);
            driver = (TextView) itemView.findViewById(R.id.driver_send_concrete_item);
            state = (TextView) itemView.findViewById(R.id.state_send_concrete_item);
            stateBtn = (MaterialButton) itemView.findViewById(R.id.update_state_send_concrete_item);
            des = (TextView) itemView.findViewById(R.id.des_send_concrete_item);
            photoView = (RecyclerView) itemView.findViewById(R.id.photo_list_send_concrete_item);
            reportView = (RecyclerView) itemView.findViewById(R.id.report_list_send_concrete_item);
            edit = (TextView) itemView.findViewById(R.id.edit_send_concrete);
        }

        private void setup(final int position, SendConcreteForm form) {

            // Both fields must be set before the helpers below run, because they read form from
            // the holder instead of taking it as an argument.
            this.position = position;
            this.form = form;

            setupTopView();

            setupContent();

            setupPhotoView(this.form.getFilePathList());

            setupReportView(this.form.getSendRecords());

            // 可编辑：isPerson && 审批未结束 && 单据未完结
            if (form.isPerson() && !isApprovalFinish() && !form.isFinish()) {
                edit.setVisibility(View.VISIBLE);
            } else {
                edit.setVisibility(View.GONE);
            }
            // The listener is attached even when the link is hidden. It passes the position
            // captured in this call and the form the holder holds when tapped.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEditClickListener != null) {
                        onItemEditClickListener.onItemClick(v, position, SendConcreteNodeViewHolder.this.form);
                    }
                }
            });
        }

        /**
         * Avatar and name are written only when the form has a creator; the created time is
         * written in every case.
         */
        private void setupTopView() {
            User user = form.getCreator();
            if (user != null) {
                AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), avatar);
                name.setText(user.getNickname());
            }

            time.setText(form.getCreatedTime());
        }

        private void setupContent() {
            code.setText(form.getOrderCode());

            setupState();

            volume.setText(String.valueOf(form.getSendVolumn()));
            driver.setText(form.getDriver());
            des.setText(form.getOrderName());

            // The handler reads the holder's position and form fields when tapped, so it reports
            // whichever form the holder was bound to last.
            stateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemStateClickListener != null) {
                        onItemStateClickListener.onItemClick(v, position, form);
                    }
                }
            });
        }

        private void setupPhotoView(final List<String> pathList) {
            // A null list or an empty list hides photoView, so a recycled holder does not keep
            // the previous row's photos.
            if (pathList == null) {
                photoView.setVisibility(View.GONE);
                return;
            }
            PhotoAdapter photoAdapter;
            int size = pathList.size();
            // Column count and thumbnail size follow the number of paths: 1 gives one LARGE
            // column, 2 give two MEDIUM columns, and 3 or more give three SMALL columns.
            if (size > 0) {
                photoView.setVisibility(View.VISIBLE);
                int columns;
                PhotoAdapter.SizeType sizeType;
                if (size == 1) {
                    columns = 1;
                    sizeType = PhotoAdapter.SizeType.LARGE;
                } else if (size == 2) {
                    columns = 2;
                    sizeType = PhotoAdapter.SizeType.MEDIUM;
                } else {
                    columns = 3;
                    sizeType = PhotoAdapter.SizeType.SMALL;
                }
                List<String> list = pathList;
                // Only the first three paths are shown; for example, 5 paths give a 3-column SMALL
                // grid of paths 0 to 2. subList is a view over pathList, not a copy.
                if (size > 3) {
                    list = pathList.subList(0, 3);
                }
                // A new PhotoAdapter and GridLayoutManager are made on every bind, replacing
                // whatever the recycled holder had.
                photoAdapter = new PhotoAdapter(list, 0, sizeType);
                photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(), columns));
                photoView.setAdapter(photoAdapter);
                photoView.setNestedScrollingEnabled(false);
                photoAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
                    @Override
                    public void onItemClick(Context context, int position, String path) {
                        if (onItemImageClickListener != null) {
                            // Here position is the thumbnail index from PhotoAdapter, not the row.
                            // The listener gets the full pathList, so with 5 paths a tap on the
                            // third thumbnail reports index 2 and all 5 paths.
                            onItemImageClickListener.onItemClick(photoView, position, pathList);
                        }
                    }
                });
            } else {
                photoView.setVisibility(View.GONE);
            }

        }

        private void setupReportView(List<SendRecordConcrete> recordList) {
            // When EmptyUtils.isEmpty reports the list empty, the record list is hidden.
            // Otherwise, a new SendConcreteReportAdapter and layout manager are built for this
            // binding.
            if (!EmptyUtils.isEmpty(recordList)) {
                reportView.setVisibility(View.VISIBLE);

                SendConcreteReportAdapter adapter = new SendConcreteReportAdapter(recordList);
                reportView.setLayoutManager(new CalroriaLinearLayoutManager(reportView.getContext()));
                reportView.setAdapter(adapter);

            } else {
                reportView.setVisibility(View.GONE);
            }

        }

        private void setupState() {
            // States 1 and 2 hide the update button. State 0 and any other value show it, and an
            // unlisted value falls to the default text.
            switch (form.getSendState()) {
                case 0:
                    state.setText("运输中");
                    stateBtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    state.setText("已签收");
                    stateBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    state.setText("已退回");
                    stateBtn.setVisibility(View.GONE);
                    break;
                default:
                    state.setText("发料中");
                    stateBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Returns false while approvalState is 0, its default before setApprovalState is called,
         * so the edit link can show until a nonzero state is set.
         */
        public boolean isApprovalFinish() {
            return approvalState != 0;
        }

    }

    /**
     * All three listener fields are optional and shared by every holder; a tap whose listener is
     * null is ignored.
     */
    private OnItemImageClickListener onItemImageClickListener;

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    public interface OnItemImageClickListener {

        void onItemClick(View v, int position, List<String> imagePathList);
    }

    private OnItemStateClickListener onItemStateClickListener;

    public void setOnItemStateClickListener(OnItemStateClickListener onItemStateClickListener) {
        this.onItemStateClickListener = onItemStateClickListener;
    }

    /**
     * The state and edit listeners have the same signature, so one implementation can serve both;
     * position is the row index and form is the bound SendConcreteForm.
     */
    public interface OnItemStateClickListener {

        void onItemClick(View v, int position, SendConcreteForm form);
    }

    private OnItemEditClickListener onItemEditClickListener;

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemEditClickListener {

        void onItemClick(View v, int position, SendConcreteForm form);

    }

}
