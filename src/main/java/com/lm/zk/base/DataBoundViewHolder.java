/*
 * Holds the data binding for one row and uses its root view as the row's item view; also declares
 * the row click callback the data-bound adapter calls with the parent, the clicked view and the
 * position.
 */
package com.lm.zk.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class DataBoundViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Kept public and final so the adapter can pass it to convert on each bind.
     */
    public final B binding;

    public DataBoundViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
