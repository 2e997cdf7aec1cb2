/*
 * Binds one record per row. Creator, time, template and model go into text views. The typed fields
 * are split into one block of text lines and one grid of photo thumbnails. Each thumbnail's tap
 * goes, with its index and the row's whole photo list, to the listener set through
 * setOnItemPhotoClickListener.
 */
package com.calroria.pms.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms.R;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordField;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of records: the creator, the time, the template and model, the text fields, and the photos
 * of the image fields; a tap on a photo goes to the photo listener with the row's photos.
 */
public class RecordAdapter extends BaseLibAdapter<Record, RecordAdapter.RecordViewHolder> {

    /**
     * Read when a photo is tapped, not when it is bound, so a listener set after binding still
     * gets taps; while null, taps do nothing.
     */
    private OnItemPhotoClickListener onItemPhotoClickListener;

    public RecordAdapter(List<Record> dataList) {
        super(dataList);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new RecordViewHolder(inflater.inflate(R.layout.record_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position, Record record) {
        // A record without a creator gives a null nickname and avatar, which are passed on as they
        // are.
        String nickname = record.getCreator() == null ? null : record.getCreator().getNickname();
        AppImageLoader.displayAvatar(record.getCreator() == null ? null : record.getCreator().getAvatar(),
                nickname, holder.avatar);
        holder.creator.setText(nickname);
        // The create time is taken as milliseconds since the epoch, as the Date constructor
        // expects.
        holder.time.setText(DateUtil.formatMinute(new Date(record.getCreateTime())));
        holder.template.setText(record.getTemplateName());
        holder.model.setText(record.getModelName());

        StringBuilder content = new StringBuilder();
        // A new list per bind: the tap listeners below capture it, so each row's thumbnails keep
        // their own record's photos.
        final ArrayList<String> photos = new ArrayList<>();
        if (record.getItems() != null) {
            for (RecordField field : record.getItems()) {
                // Fields without a value add neither a line nor photos.
                if (field.getFieldValue() == null) {
                    continue;
                }
                // String.valueOf turns a null type into the text null, which matches no case, so
                // such a field is skipped instead of throwing; any other unlisted type is skipped
                // too.
                switch (String.valueOf(field.getFieldType())) {
                    case "string":
                    case "text":
                    case "number":
                        // Newlines go only between entries, e.g. fields A=5 and B=ok give A：5 and
                        // B：ok on two lines with no trailing break.
                        if (content.length() > 0) {
                            content.append('\n');
                        }
                        content.append(field.getFieldName()).append("：").append(field.getFieldValue());
                        break;
                    case "image":
                        // An image field's value is cast to a List; each element becomes a photo
                        // string through String.valueOf.
                        for (Object photo : (List<?>) field.getFieldValue()) {
                            photos.add(String.valueOf(photo));
                        }
                        break;
                }
            }
        }
        holder.content.setText(content);
        holder.content.setVisibility(content.length() > 0 ? View.VISIBLE : View.GONE);

        // Clears thumbnails left from the record this recycled holder showed before.
        holder.photos.removeAllViews();
        // Each thumbnail is 72dp square with 4dp on every side, converted to pixels for the layout
        // params.
        int size = MeasureUtils.dip2px(holder.photos.getContext(), 72);
        int margin = MeasureUtils.dip2px(holder.photos.getContext(), 4);
        for (int i = 0; i < photos.size(); i++) {
            ImageView photo = new ImageView(holder.photos.getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppImageLoader.display(photos.get(i), photo);
            // A final copy of i for the listener: the photo's index in the photos list.
            final int index = i;
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemPhotoClickListener != null) {
                        onItemPhotoClickListener.onItemPhotoClick(v, index, photos);
                    }
                }
            });
            holder.photos.addView(photo, params);
        }
        // The grid is hidden for records without photos, as the text block is when it has no
        // lines.
        holder.photos.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setOnItemPhotoClickListener(OnItemPhotoClickListener listener) {
        this.onItemPhotoClickListener = listener;
    }

    /**
     * A tap on the position-th photo of a record; photos is a Serializable list (an ArrayList).
     */
    public interface OnItemPhotoClickListener {
        void onItemPhotoClick(View view, int position, List<String> photos);
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView creator, time, template, model, content;
        GridLayout photos;

        RecordViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_record_item);
            creator = itemView.findViewById(R.id.creator_record_item);
            time = itemView.findViewById(R.id.time_record_item);
            template = itemView.findViewById(R.id.template_record_item);
            model = itemView.findViewById(R.id.model_record_item);
            content = itemView.findViewById(R.id.content_record_item);
            photos = itemView.findViewById(R.id.photos_record_item);
        }
    }
}
