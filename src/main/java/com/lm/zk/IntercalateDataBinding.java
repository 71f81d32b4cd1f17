/*
 * Binds the activity_intercalate layout: a root LinearLayout plus two views found by id, a
 * LinearLayout for more_clean and a TextView for more_text, which callers reach through the public
 * fields. There are no variables or observed fields, so executeBindings only clears the dirty
 * flags. bind checks the root's layout tag before building the object.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IntercalateDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the tagged root, so the
        // two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_clean, 1);
        sViewsWithIds.put(R.id.more_text, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final LinearLayout moreClean;
    public final TextView moreText;

    private long mDirtyFlags = -1L;

    public IntercalateDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 must cover the root plus every slot in sViewsWithIds; adding an id here
        // means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreClean = (LinearLayout) bindings[1];
        this.moreText = (TextView) bindings[2];
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException with the found tag unless the view is the root of
     * activity_intercalate.
     */
    public static IntercalateDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_intercalate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntercalateDataBinding(bindingComponent, view);
    }
}
