/*
 * Holds typed references to the activity_handle_main layout's views: two RecyclerViews, an
 * ImageView and a collapsing toolbar, with no data variables to bind. The constructor maps six
 * slots and starts one binding pass, which only clears the dirty flag. Every static inflate and
 * bind overload ends in bind(view, component), which checks the root tag first.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class HandleMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids. Slot 0 is the root and slot 1 is the LinearLayout whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.home_setting, 3);
        sViewsWithIds.put(R.id.func_rv, 4);
        sViewsWithIds.put(R.id.home_rv, 5);
    }
    // views
    @NonNull
    public final RecyclerView funcRv;
    @NonNull
    public final RecyclerView homeRv;
    @NonNull
    public final ImageView homeSetting;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Only bit 0x1, set by invalidateAll, is used. Starting at -1 keeps hasPendingBindings true
     * until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public HandleMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.funcRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.homeRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.homeSetting = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused, BR.info included, and the method
        // always returns false.
        boolean variableSet = false;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound here, so the pass only resets the flags, and that reset is what turns
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandleMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_handle_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_handle_main, null, false), bindingComponent);
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout is refused with a RuntimeException before the constructor
        // casts its views.
        if (!"layout/activity_handle_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandleMainBinding(bindingComponent, view);
    }
}
