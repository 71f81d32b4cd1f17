/*
 * Binds the activity_details layout to a NewsInfo, showing its title and date in two text views.
 * The constructor maps the inflated views into fields and marks the whole binding dirty. setInfo
 * stores the model and sets a dirty bit, and executeBindings later takes and clears the bits under
 * the lock and copies the text. Every static inflate and bind overload ends in bind(view,
 * component), which rejects a view whose tag is not the details layout's.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lm.zk.model.NewsInfo;

public class DetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 3 and 4 in the mapped
        // array. Slots 0 to 2 hold the root and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.call, 4);
    }
    // views
    @NonNull
    public final Button call;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final NestedScrollView rv;
    // variables
    @Nullable
    private NewsInfo mInfo;

    /**
     * Bit 0x1 means the info variable changed and bit 0x2 means a full invalidation. Starting at
     * -1 makes hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.call = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that marked the bound views for mapping, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv = (android.support.v4.widget.NestedScrollView) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass, so the text views are set even if setInfo is never
        // called; in that case they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, overwriting any pending 0x1 bit; executeBindings
                // treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.info (4) is accepted; any other id returns false, telling the caller this
            // layout has no such variable. A non-NewsInfo object passed here throws
            // ClassCastException.
            case BR.info :
                setInfo((NewsInfo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable NewsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings reads under, so a change is
            // either seen by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public NewsInfo getInfo() {
        return mInfo;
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
            mDirtyFlags = 0;
        }
        java.lang.String infoDate = null;
        com.lm.zk.model.NewsInfo info = mInfo;
        java.lang.String infoTitle = null;

        // With flags 0x1 from setInfo alone, 0x1 & 0x3 is nonzero, so the title and date are
        // reread; with flags 0, nothing is touched. A null info leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.date
                    infoDate = info.getDate();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDate);
        }
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    @NonNull
    public static DetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the constructor's casts, which assume this layout's view types in each slot.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsBinding(bindingComponent, view);
    }
}
