package com.mediatek.mt6381eco.base;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over its own copy of the data: each row inflates one layout and is bound through
 * onBindViewHolder(holder, model, position). Every change notifies the RecyclerView (as a whole,
 * since subclasses may show more rows than data, e.g. an add slot).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);
    }

    public interface OnItemTouchListener {
        boolean onItemTouch(View view, MotionEvent event, int position);
    }

    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemTouchListener onItemTouchListener;

    public BaseRecyclerAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void onBindViewHolder(MyViewHolder holder, T model, int position);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.setPosition(position);
        onBindViewHolder(holder, getItem(position), position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, getItem(pos));
                }
            });
        }
        if (onItemTouchListener != null) {
            holder.itemView.setOnTouchListener((v, event) ->
                    onItemTouchListener.onItemTouch(v, event, holder.getAdapterPosition()));
        }
    }

    /** Number of view types the subclass uses. */
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /** Number of data rows. */
    public int getCount() {
        return data.size();
    }

    /** Rows shown above the data rows; this adapter shows none. */
    public int getHeadCount() {
        return 0;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The adapter's own list; changes made through it show after a notify call. */
    public List<T> getData() {
        return data;
    }

    /** Replaces the rows with a copy of list (null clears them). */
    public void refresh(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        data.add(index, item);
        notifyDataSetChanged();
    }

    /** Puts list before the present rows, keeping the rows on screen where they are. */
    public void insert(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        this.onItemTouchListener = listener;
    }
}
