/*
 * Holds the views of a dialog layout with a LinearLayout root and no bound variables; the close
 * TextView is public so callers can reach it. With nothing to bind, setVariable refuses every id,
 * and executeBindings only clears the flag that invalidateAll set.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;

public class ScadualeDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // close is looked up by its id rather than a tag, and sits at bindings index 1, so
        // mapBindings is told of 2 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
    }
    // views
    public final TextView close;
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ScadualeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.close = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because there is no variable to mark separately.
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
        // Every id is refused, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    public static ScadualeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/scaduale_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScadualeDialogBinding(bindingComponent, view);
    }
}
