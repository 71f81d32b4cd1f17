/*
 * Shows one NewsInfo in a row: its title in the first TextView and its date in the second, inside
 * a LinearLayout root. setData, or setVariable with BR.data, stores the item, sets dirty bit 0x1
 * and asks the base class for a rebind. invalidateAll does the same with bit 0x2. executeBindings
 * later takes and clears those bits under the lock and writes both texts. The root must carry this
 * layout's tag, which bind checks before building.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.model.NewsInfo;

public class ItemLayoutHomeDateBinding extends ViewDataBinding {
    /**
     * Both stay null because there are no included layouts and no views found by id, so every
     * bound view is reached by its tag index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private NewsInfo mData;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutHomeDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the title view and 2 the date view; each tag is cleared once the
        // view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the views are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any narrower pending bits are replaced by the
            // full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.data) {
            setData((NewsInfo) variable);
            return true;
        }
        return false;
    }

    public void setData(NewsInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setData that lands while binding runs sets
            // fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataDate = null;
        NewsInfo data = mData;
        // Mask 0x3 covers both bits: after setData alone the flags are 0x1, 0x1 & 0x3 = 1, and
        // both views are rewritten; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, and they are still passed to the views.
            if (data != null) {
                dataTitle = data.getTitle();
                dataDate = data.getDate();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataDate);
        }
    }

    public static ItemLayoutHomeDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag fails this check instead of
        // throwing NullPointerException.
        if (!"layout/item_layout_home_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutHomeDateBinding(bindingComponent, view);
    }
}
