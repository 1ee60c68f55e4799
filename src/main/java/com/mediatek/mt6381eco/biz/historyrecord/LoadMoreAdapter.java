/*
 * Backs the record list with its rows plus one footer at the end, and each view type is the layout
 * id that gets inflated. The footer layout is the adapter's state: load-more, load-end or
 * load-error. Binding the load-more footer posts the load callback once, and mLoading blocks
 * further requests until addPage or pageFailed reports back. Tapping the error footer switches it
 * back to load-more, which is bound again and starts a new load.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mediatek.mt6381eco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that loads itself page by page: its rows (a String row is a day header), then a footer
 * that asks for the next page when it comes into view, says the list ended, or, after a failed
 * page, loads it again when tapped.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RowBinder {
        void bind(View itemView, Object row);
    }

    public interface RowClickListener {
        void onRowClick(Object row);
    }

    private final List<Object> mRows = new ArrayList<>();
    private final int mItemLayout;
    private final RowBinder mBinder;
    private final RowClickListener mClickListener;
    private final Runnable mLoadMore;
    /**
     * Starting as load-more lets the first bind of the footer trigger a load.
     */
    private int mFooterLayout = R.layout.list_item_load_more;
    /**
     * This is true while a page request is outstanding, so binding the footer again does not ask
     * for the page twice.
     */
    private boolean mLoading;

    public LoadMoreAdapter(int itemLayout, RowBinder binder, RowClickListener clickListener, Runnable loadMore) {
        mItemLayout = itemLayout;
        mBinder = binder;
        mClickListener = clickListener;
        mLoadMore = loadMore;
    }

    /** Appends a loaded page; after the last one the footer says so. */
    public void addPage(List<?> rows, boolean last) {
        mLoading = false;
        mRows.addAll(rows);
        mFooterLayout = last ? R.layout.list_item_load_end : R.layout.list_item_load_more;
        // A full refresh is used because both the rows and the footer type may have changed.
        notifyDataSetChanged();
    }

    public void pageFailed() {
        mLoading = false;
        mFooterLayout = R.layout.list_item_load_error;
        // The footer sits at index mRows.size(), so only it is bound again.
        notifyItemChanged(mRows.size());
    }

    /** The last row given, or null. */
    public Object lastRow() {
        return mRows.isEmpty() ? null : mRows.get(mRows.size() - 1);
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer; with no rows, the list holds only the footer.
        return mRows.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout ids, so onCreateViewHolder inflates the type directly.
        if (position == mRows.size()) return mFooterLayout;
        return mRows.get(position) instanceof String ? R.layout.list_head_history_record : mItemLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (position == mRows.size()) {
            if (mFooterLayout == R.layout.list_item_load_more && !mLoading) {
                mLoading = true;
                // Posting runs the load after the current bind, instead of changing the data while
                // the list is being bound.
                itemView.post(mLoadMore);
            } else if (mFooterLayout == R.layout.list_item_load_error) {
                itemView.setOnClickListener(v -> {
                    mFooterLayout = R.layout.list_item_load_more;
                    // Binding the footer again as load-more starts the retry.
                    notifyItemChanged(mRows.size());
                });
            }
            return;
        }
        Object row = mRows.get(position);
        if (row instanceof String) {
            ((TextView) itemView).setText((String) row);
            return;
        }
        mBinder.bind(itemView, row);
        // The listener captures this row, and each bind sets a new one, so a recycled view opens
        // the right record.
        itemView.setOnClickListener(v -> mClickListener.onRowClick(row));
    }
}
