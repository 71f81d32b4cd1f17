/*
 * Base RecyclerView adapter whose rows are data-binding layouts: subclasses supply the layout id
 * and a convert step that puts one item into a binding. onCreateViewHolder inflates the binding
 * and wires a row click; onBindViewHolder calls convert, then applies the bindings at once. The
 * item list is shared by reference among setDatas, getDatas and the row callbacks.
 */
package com.lm.zk.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBoundAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<B>> {

    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    private List<T> mDatas = new ArrayList<>();
    private DataBoundViewHolder.OnItemClickListener mListener;

    public abstract int getItemLayoutId(int viewType);

    protected abstract void convert(B binding, T item);

    public void setDatas(List<T> datas) {
        // Stores the caller's list itself; it must not be null, since getItemCount calls size on
        // it, and later edits to it show only after another notify.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(DataBoundViewHolder.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        DataBoundViewHolder<B> holder = new DataBoundViewHolder<>(binding);
        // The listener is read at click time, so one set after rows were created still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is looked up at click time so it follows inserts and moves; it is
                // RecyclerView.NO_POSITION while the row is being removed.
                mListener.onItemClick(parent, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<B> holder, int position) {
        convert(holder.binding, mDatas.get(position));
        // Applies the values now rather than on the next frame, so a recycled row never shows its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
