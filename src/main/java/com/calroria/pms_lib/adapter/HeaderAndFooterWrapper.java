/*
 * Presents the header views, then the inner adapter's rows, then the footer views as one list.
 * Each added view gets its own view type, so onCreateViewHolder finds the view by type and wraps
 * it as is, and every other type goes to the inner adapter. Positions past the headers are shifted
 * back by the header count before the inner adapter sees them.
 */
package com.calroria.pms_lib.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter to show header views above its rows and footer views below them. Each
 * header/footer takes one position (one cell in a grid). Changes to the inner adapter's data are
 * shown by notifying this wrapper.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types are 100000 plus the insertion index and footer types are 200000 plus the index.
     * The inner adapter's own types must stay clear of any type a header or footer uses, or
     * onCreateViewHolder returns that header or footer for them.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private final SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    private final RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        // The key is the header count before the put, so keys rise by one in insertion order and
        // keyAt(position) in getItemViewType finds the header shown at that position.
        headerViews.put(headerViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    private int getFootersCount() {
        return footerViews.size();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterPosition(int position) {
        // With 2 headers and 5 inner rows, positions 0-1 are headers, 2-6 are rows and 7 onward
        // are footers.
        return position >= getHeadersCount() + getRealItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new FixedViewHolder(header);
        }
        View footer = footerViews.get(viewType);
        if (footer != null) {
            return new FixedViewHolder(footer);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // With 2 headers and 5 rows, position 8 gives footer index 8-2-5 = 1, whose type is
            // 200001.
            return footerViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Header and footer views are shown as they were added, and nothing is bound to them.
            return;
        }
        // With 2 headers, position 3 reaches the inner adapter as its row 1.
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount() + getFootersCount();
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view) {
            super(view);
        }
    }
}
