/*
 * Shows a Survey's name in a single TextView that is itself the layout root. setData, or
 * setVariable with BR.data, stores the item and marks bit 0x1, invalidateAll marks 0x2, and both
 * request a rebind. executeBindings reads and clears the bits under the lock, then writes the name
 * when either bit was set. The link field is not shown.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.model.Survey;

public class ItemLayoutSurveyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts and no id lookups; the one view is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    // variables
    private Survey mData;

    /**
     * All bits set at first; the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view: the root TextView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so the next pass is a full one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.data) {
            setData((Survey) variable);
            return true;
        }
        // Ids other than BR.data are refused with false.
        return false;
    }

    public void setData(Survey Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as the read, so a concurrent setData re-marks for the next
            // pass.
            mDirtyFlags = 0;
        }
        String dataName = null;
        Survey data = mData;
        // Mask 0x3 covers both the data bit and the refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the TextView receives null text.
            if (data != null) {
                dataName = data.name;
            }
            TextViewBindingAdapter.setText(this.mboundView0, dataName);
        }
    }

    public static ItemLayoutSurveyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws RuntimeException instead of building a binding.
        if (!"layout/item_layout_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutSurveyBinding(bindingComponent, view);
    }
}
