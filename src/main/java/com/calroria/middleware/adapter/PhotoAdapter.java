/*
 * BaseLibAdapter holds the data list and hands each item's path to onBindViewHolder; this class
 * inflates photo_item, sets its height from the optional SizeType and binds the image and delete
 * badge. Delete clicks go to the listener set with setOnItemDeleteClickListener and are dropped
 * while none is set. The adapter never removes an item itself; the listener has to.
 */
package com.calroria.middleware.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.R;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

/**
 * Grid of photos (URLs or local paths). showType 0 only shows them; any other value adds a delete
 * badge to each. A SizeType sets the tile height (callers pick it by the number of photos).
 */
public class PhotoAdapter extends BaseLibAdapter<String, PhotoAdapter.PhotoViewHolder> {

    /**
     * Each value maps to a dimen resource in heightOf.
     */
    public enum SizeType {
        LARGE, MEDIUM, SMALL
    }

    /**
     * 0 hides the delete badge; any other value shows it.
     */
    private final int showType;
    /**
     * Null keeps the height set in photo_item.
     */
    private final SizeType sizeType;
    /**
     * May stay null; badge clicks are then ignored.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public PhotoAdapter(List<String> dataList, int showType) {
        // Without a SizeType, tiles keep the layout's own height.
        this(dataList, showType, null);
    }

    public PhotoAdapter(List<String> dataList, int showType, SizeType sizeType) {
        super(dataList);
        this.showType = showType;
        this.sizeType = sizeType;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.photo_item, parent, false);
        if (sizeType != null) {
            // Set once per created holder, so recycled holders keep it; getDimensionPixelSize
            // turns the dimen into pixels.
            view.getLayoutParams().height = parent.getResources().getDimensionPixelSize(heightOf(sizeType));
        }
        return new PhotoViewHolder(view);
    }

    private static int heightOf(SizeType sizeType) {
        switch (sizeType) {
            case LARGE:
                return R.dimen.media_photo_large;
            case MEDIUM:
                return R.dimen.media_photo_medium;
            default:
                // SMALL lands here, as would any value without its own case.
                return R.dimen.media_photo_small;
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position, String path) {
        AppImageLoader.display(path, holder.photo);
        // showType is final, so every tile of one adapter shows or hides the badge alike.
        holder.delete.setVisibility(showType == 0 ? View.GONE : View.VISIBLE);
        // A new listener on each bind replaces the previous one, so the position passed is the one
        // this holder was last bound to.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(v, position);
                }
            }
        });
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * Click on a photo's delete badge; position is the photo's index in the list.
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position);
    }

    /**
     * Finds the image and the badge once per inflated view, so binding does no lookups.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView delete;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.img_photo_item);
            delete = itemView.findViewById(R.id.delete_photo_item);
        }
    }
}
