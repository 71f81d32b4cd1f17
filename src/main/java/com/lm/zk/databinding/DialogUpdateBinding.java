/*
 * Binds the dialog_update layout to an UpdateDialog and an integer download progress. Each setter
 * stores its value, ORs a dirty bit, announces the change and requests a rebind; executeBindings
 * takes and clears the bits under the lock, resets the two button listeners when the dialog bit or
 * the invalidate bit is set, and rewrites the progress text when the progress bit or the
 * invalidate bit is set. The listeners are reusable objects that forward clicks to the dialog's
 * onUpdate and onCancel.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.ui.dialog.UpdateDialog;

public class DialogUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final Button cancel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final Button update;
    // variables
    private UpdateDialog mDialog;
    private int mDownloadProgress;
    /**
     * Created on the first rebind that has a dialog and reused afterwards; only their target
     * changes.
     */
    private OnClickListenerImpl mDialogOnUpdate;
    private OnClickListenerImpl1 mDialogOnCancel;

    // 0x1 Dialog, 0x2 downloadProgress, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public DialogUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, progress text at 1, update at 2 and cancel at 3, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[3];
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.update = (Button) bindings[2];
        this.update.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit, which both masks in executeBindings include, so every
            // view is refreshed on the next pass.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case BR.Dialog :
                setDialog((UpdateDialog) variable);
                return true;
            case BR.downloadProgress :
                // The cast unboxes, so a null or non-Integer value throws here instead of
                // returning false.
                setDownloadProgress((Integer) variable);
                return true;
        }
        return false;
    }

    public void setDialog(UpdateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR keeps any other pending bit, so setting both variables before one rebind still
            // updates both groups of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Dialog);
        // requestRebind batches calls, so several setters in a row lead to a single
        // executeBindings pass.
        super.requestRebind();
    }

    public void setDownloadProgress(int DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass sets a fresh bit and
        // triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateDialog dialog = mDialog;
        int downloadProgress = mDownloadProgress;
        // 0x5 is the dialog bit 0x1 plus the invalidate bit 0x4; e.g. flags 0x2 (progress only)
        // give 0x2 & 0x5 = 0 and the listeners stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            View.OnClickListener dialogOnUpdate = null;
            View.OnClickListener dialogOnCancel = null;
            if (dialog != null) {
                dialogOnUpdate = (mDialogOnUpdate == null ? (mDialogOnUpdate = new OnClickListenerImpl()) : mDialogOnUpdate).setValue(dialog);
                // setValue returns the listener itself for a non-null dialog, so both buttons get
                // the cached objects pointed at the current dialog.
                dialogOnCancel = (mDialogOnCancel == null ? (mDialogOnCancel = new OnClickListenerImpl1()) : mDialogOnCancel).setValue(dialog);
            }
            // With no dialog both listeners are null, which removes any earlier click handling
            // from the buttons.
            this.update.setOnClickListener(dialogOnUpdate);
            this.cancel.setOnClickListener(dialogOnCancel);
        }
        // 0x6 is the progress bit 0x2 plus the invalidate bit 0x4; e.g. flags 0x1 (dialog only)
        // give 0 and the text is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            // Progress 42 shows as "42%"; before any setDownloadProgress the field is 0, so the
            // first pass shows "0%".
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(downloadProgress) + "%");
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private UpdateDialog mValue;

        public OnClickListenerImpl setValue(UpdateDialog value) {
            this.mValue = value;
            // Returning null for a null dialog lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Only reachable after setValue with a non-null dialog, since the binding never
            // installs this listener otherwise.
            this.mValue.onUpdate(v);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UpdateDialog mValue;

        public OnClickListenerImpl1 setValue(UpdateDialog value) {
            this.mValue = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Forwards the click to the dialog's onCancel, mirroring the update listener above.
            this.mValue.onCancel(v);
        }
    }

    public static DialogUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root makes this throw a RuntimeException reporting
        // the found tag.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }
}
