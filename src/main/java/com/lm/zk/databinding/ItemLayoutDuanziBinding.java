/*
 * Binds the item_layout_duanzi layout, a single root TextView, to one DuanziInfo variable and
 * displays its content text. setData stores the item, ORs dirty bit 0x1 and asks for a rebind;
 * executeBindings takes and clears the flags under the lock, then sets the text when the data bit
 * or the invalidate bit 0x2 is present. bind verifies the root tag before building the object.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.model.DuanziInfo;

public class ItemLayoutDuanziBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    // variables
    private DuanziInfo mData;

    /**
     * Bit 0x1 marks a new data value and 0x2 a full invalidate; -1 at the start reads as all dirty
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutDuanziBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit alone is enough for the first pass to write the text, as null
            // when no item has been set.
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
            // A value of another type fails the cast; null is accepted and clears the item.
            setData((DuanziInfo) variable);
            return true;
        }
        return false;
    }

    public void setData(DuanziInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps bits still waiting from invalidateAll, so both survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is asked for after the flag is set, so the pass it runs always sees this
        // change.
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
            // Read and reset together under the lock so a concurrent setData is never lost between
            // the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContent = null;
        DuanziInfo data = mData;
        // 0x3 matches either bit; e.g. flags 0x1 after a plain setData give 0x1 & 0x3 = 1, so the
        // content is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Only content is read; with a null item dataContent stays null and is passed on
                // unchanged.
                dataContent = data.content;
            }
            TextViewBindingAdapter.setText(this.mboundView0, dataContent);
        }
    }

    public static ItemLayoutDuanziBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException showing the tag actually found.
        if (!"layout/item_layout_duanzi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutDuanziBinding(bindingComponent, view);
    }
}
