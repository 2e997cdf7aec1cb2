/*
 * Shows a bottom sheet for one agenda item with its number, description, a state badge and a
 * three-column grid of its attached files. showMeetingMoreDialog copies each file entry's name, id
 * and type into a CalroriaFile list, which feeds MeetingFileAndPhotoAdapter. A tap on a file is
 * forwarded to OnItemPreviewClickListener if one was set through setOnItemUserListClickListener.
 * With no listener set, taps do nothing. The sheet is sized to 90% of the screen height.
 */
package com.calroria.workbench.meeting.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.adapter.MeetingFileAndPhotoAdapter;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingBottomMoreProvider {

    /**
     * Optional; while it is null, file taps are ignored.
     */
    private OnItemPreviewClickListener onItemPreviewClickListener;

    /**
     * position is zero-based and is shown plus one, so position 0 reads "1".
     */
    public void showMeetingMoreDialog(Context context, int position, MeetingDetailsBean.AgendasBean agendasBean) {
        List<CalroriaFile> list = new ArrayList<>();
        // A null or empty file list leaves list empty, so the grid shows no items.
        if (agendasBean.getFileList() != null && agendasBean.getFileList().size() > 0) {
            for (MeetingDetailsBean.AgendasBean.FileListBean fileListBean : agendasBean.getFileList()) {
                CalroriaFile calroriaFile = new CalroriaFile();
                calroriaFile.setName(fileListBean.getFilename());
                calroriaFile.setId(fileListBean.getId());
                calroriaFile.setType(fileListBean.getType());
                list.add(calroriaFile);
            }
        }
        View viewUser = View.inflate(context, R.layout.dialog_meeting_more_item, null);
        TextView numberView = viewUser.findViewById(R.id.meeting_num);
        TextView nameView = viewUser.findViewById(R.id.name_user);
        MaterialButton statusButton = viewUser.findViewById(R.id.meeting_status);

        numberView.setText(position + 1 + "");
        nameView.setText(agendasBean.getDescription());
        // Both start empty so that an unmapped state shows no label.
        String textColor = "";
        String value = "";
        // Only states 0 to 2 are mapped; any other value leaves textColor empty, which shows as
        // transparent.
        switch (agendasBean.getState()) {
            case 0:
                textColor = "#ffa500";
                value = "待处理";
                break;
            case 1:
                textColor = "#008000";
                value = "通过";
                break;
            case 2:
                textColor = "#FF2121";
                value = "否决";
                break;
        }
        // The empty check keeps Color.parseColor from being called without a colour string.
        int statusColor = textColor.isEmpty() ? Color.TRANSPARENT : Color.parseColor(textColor);
        statusButton.setTextColor(statusColor);
        // The border uses the same colour as the text, so both match the state.
        statusButton.setStrokeColor(ColorStateList.valueOf(statusColor));
        statusButton.setText(value);

        RecyclerView recyclerView = viewUser.findViewById(R.id.report_user_recyclerview);
        MeetingFileAndPhotoAdapter reportFileItemAdapter = new MeetingFileAndPhotoAdapter(list, 0, false);
        // Three columns, so five files fill one full row and two cells of a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(reportFileItemAdapter);
        reportFileItemAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile calroriaFile) {
                if (onItemPreviewClickListener != null) {
                    onItemPreviewClickListener.onItemPreviewClick(calroriaFile);
                }
            }
        });
        BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(context));
        dialog.setContentView(viewUser);
        ((View) viewUser.getParent()).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));// 背景透明
        ViewGroup.LayoutParams layoutParams = viewUser.getLayoutParams();
        // The height is 90% of the screen height, truncated to int; a 2000-pixel screen gives 1800
        // pixels.
        layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.9);
        viewUser.setLayoutParams(layoutParams);
        dialog.show();
    }

    public interface OnItemPreviewClickListener {
        void onItemPreviewClick(@NonNull CalroriaFile reportFile);
    }

    /**
     * Stores the preview listener used by file taps; passing null turns taps into no-ops.
     */
    public void setOnItemUserListClickListener(OnItemPreviewClickListener onItemUserListClickListener) {
        this.onItemPreviewClickListener = onItemUserListClickListener;
    }
}
