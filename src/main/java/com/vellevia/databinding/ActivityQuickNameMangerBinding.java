/*
 * Gives typed access to the views of the activity_quick_name_manger layout. That layout declares
 * no variables and no observable fields. The constructor maps six slots, with the root and five
 * views found by id, and keeps the toolbar, flow-tag and recycler views as fields. Each binding
 * pass only clears the dirty flag, so callers configure these views directly through the public
 * fields.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.flowtaglayout.FlowTagLayout;

public class ActivityQuickNameMangerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and slots 1 to 5 are the views looked up by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.flow_tag, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final FlowTagLayout flowTag;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarText;
    @NonNull
    public final TextView toolbarTitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityQuickNameMangerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is ever registered for change tracking.
        super(bindingComponent, root, 0);
        // Six entries: the root plus the five id-mapped views. The casts below must use the
        // indices from the table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flowTag = (FlowTagLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbarBack = (ImageView) bindings[1];
        this.toolbarText = (TextView) bindings[3];
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the single dirty bit set so that a first pass is scheduled, even though that pass
        // writes nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, since this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any slot, so no rebind is ever requested this way.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Consumes the dirty flag and writes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQuickNameMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickNameMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuickNameMangerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_quick_name_manger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuickNameMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickNameMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_quick_name_manger, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuickNameMangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickNameMangerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException that
        // names the tag found.
        if (!"layout/activity_quick_name_manger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuickNameMangerBinding(bindingComponent, view);
    }
}
