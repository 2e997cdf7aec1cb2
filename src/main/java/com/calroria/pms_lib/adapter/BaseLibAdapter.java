package com.calroria.pms_lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: keeps the data list (the caller's own list, not a copy), binds each
 * item through onBindViewHolder(holder, position, item), reports item clicks, and can show a
 * one-row empty view with a title when the list is empty.
 */
public abstract class BaseLibAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the empty row; subclasses use small numbers (0, 4, 5) for their own types.
     */
    private static final int TYPE_EMPTY = -1000;

    /**
     * The caller's list itself: inserts and removals here change it. invalidate swaps in another
     * list.
     */
    private List<T> dataList;
    private Context context;
    private boolean displayEmpty;
    private String emptyTitle;
    private onItemClickListener<T> itemClickListener;
    private OnEmptyClickListener onEmptyClickListener;

    public BaseLibAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for getContext, which stays null until the first row is created.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        }
        return onCreateViewHolder(inflater, parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            emptyHolder.title.setText(emptyTitle);
            // The listener is read at click time, so one set later still works.
            emptyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmptyClickListener != null) {
                        onEmptyClickListener.onEmptyClick();
                    }
                }
            });
            return;
        }
        // Position and item are fixed when the row is bound. Every change below redraws the rows
        // it touches, so they stay current.
        final int index = position;
        final T item = dataList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v.getContext(), index, item);
                }
            }
        });
        // The empty holder has returned above, so only holders from the subclass's
        // onCreateViewHolder reach this cast.
        onBindViewHolder((VH) holder, position, item);
    }

    @Override
    public int getItemViewType(int position) {
        // A subclass with its own view types must still return TYPE_EMPTY while isEmpty holds, or
        // the cast above is given an EmptyViewHolder.
        return isEmpty() ? TYPE_EMPTY : 0;
    }

    /**
     * One row for the empty view when it is on and there is no data.
     */
    @Override
    public int getItemCount() {
        // Without setDisplayEmpty(true) an empty list has no rows at all.
        if (isEmpty()) {
            return 1;
        }
        return dataList == null ? 0 : dataList.size();
    }

    private boolean isEmpty() {
        // A null list counts as empty.
        return displayEmpty && (dataList == null || dataList.isEmpty());
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getDataItem(int position) {
        return dataList.get(position);
    }

    /**
     * The context of the RecyclerView; set once the first row is created.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Replaces the data with the given list and redraws.
     */
    public void invalidate(List<T> list) {
        // null is accepted and shows no rows, or the empty row.
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of data.
     */
    public void insertListData(List<T> list) {
        // An empty page changes nothing and causes no redraw.
        if (list == null || list.isEmpty()) {
            return;
        }
        ensureList();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds one item at the top of the list.
     */
    public void insertData(T item) {
        ensureList();
        // The list must accept adds. A fixed-size list, such as one from Arrays.asList, throws
        // here.
        dataList.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Removes count items starting at position.
     */
    public void removeData(int position, int count) {
        // Removal stops at the end of the list, e.g. size 5 with removeData(3, 4) removes 2 rows.
        // A position at or past the end removes nothing.
        for (int i = 0; i < count && position < dataList.size(); i++) {
            dataList.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts item at position and redraws that row.
     */
    public void notifyItem(T item, int position) {
        // position must already exist in the list, or set throws.
        dataList.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * This takes effect on the next redraw, so set it before the list is shown or notify
     * afterwards.
     */
    public void setDisplayEmpty(boolean displayEmpty) {
        this.displayEmpty = displayEmpty;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setOnEmptyClickListener(OnEmptyClickListener onEmptyClickListener) {
        this.onEmptyClickListener = onEmptyClickListener;
    }

    public void setOnItemClickListener(onItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * A list made here belongs to the adapter alone, and the caller does not hold it.
     */
    private void ensureList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
    }

    /**
     * Click on a whole row; position is the index in the data list.
     */
    public interface onItemClickListener<T> {
        void onItemClick(Context context, int position, T item);
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        EmptyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_layout_empty);
        }
    }
}
