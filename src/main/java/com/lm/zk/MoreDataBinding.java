/*
 * Holds typed references to the activity_more layout's views: an ImageView, two LinearLayouts and
 * two TextViews, with no data variables. The constructor fills six slots and requests one pass
 * that only clears the dirty flag. Every inflate overload ends in bind(view, component), which
 * checks the root tag.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MoreDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five non-root views come from ids and fill slots 1 to 5. Only the root, in slot 0,
        // has its tag cleared by the constructor.
        sViewsWithIds.put(R.id.setting_back, 1);
        sViewsWithIds.put(R.id.btn_more_suggestion, 2);
        sViewsWithIds.put(R.id.btn_more_clean, 3);
        sViewsWithIds.put(R.id.more_text, 4);
        sViewsWithIds.put(R.id.btn_more_version, 5);
    }
    // views
    @NonNull
    public final LinearLayout btnMoreClean;
    @NonNull
    public final LinearLayout btnMoreSuggestion;
    @NonNull
    public final TextView btnMoreVersion;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final ImageView settingBack;

    /**
     * Only bit 0x1, set by invalidateAll, is used. Starting at -1 keeps hasPendingBindings true
     * until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public MoreDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnMoreClean = (android.widget.LinearLayout) bindings[3];
        this.btnMoreSuggestion = (android.widget.LinearLayout) bindings[2];
        this.btnMoreVersion = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText = (android.widget.TextView) bindings[4];
        this.settingBack = (android.widget.ImageView) bindings[1];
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
        // This layout has no variables, so every id is refused, BR.info included.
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
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MoreDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding through DataBinderMapper.getDataBinder, whose
        // activity_more case calls MoreDataBinding.bind, so this cast holds.
        return (MoreDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_more, null, false), bindingComponent);
    }
    @NonNull
    public static MoreDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreDataBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects roots from other layouts with a RuntimeException before the constructor casts
        // each slot to this layout's view types.
        if (!"layout/activity_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreDataBinding(bindingComponent, view);
    }
}
