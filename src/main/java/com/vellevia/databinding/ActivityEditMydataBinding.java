/*
 * Binds the activity_edit_mydata layout to typed view fields. The constructor walks the inflated
 * tree once through mapBindings, using the static id-to-slot table to fill an array, and casts
 * each slot into a public final field. Every static inflate and bind entry point ends in that
 * constructor, and bind checks the root's tag first. The layout declares no variables, so the
 * rebind cycle only toggles mDirtyFlags under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.ProjectToolbar;

public class ActivityEditMydataBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText editJianjie;
    public final EditText editNickname;
    public final CircleImageView myIcon;
    public final RelativeLayout rlSex;
    public final ProjectToolbar toolbar;
    public final TextView tvSave;
    public final TextView tvSex;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before invalidateAll runs.
     * It is read and written only while holding this instance's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.my_icon, 3);
        sViewsWithIds.put(R.id.edit_nickname, 4);
        sViewsWithIds.put(R.id.edit_jianjie, 5);
        sViewsWithIds.put(R.id.rl_sex, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
    }

    public ActivityEditMydataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the seven id slots plus slot 0 for the root. Each slot is cast below, so a
        // layout element of another type under one of these ids throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editJianjie = (EditText) bindings[5];
        this.editNickname = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, so a later bind() on this same view fails the tag check and
        // throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.myIcon = (CircleImageView) bindings[3];
        this.rlSex = (RelativeLayout) bindings[6];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvSave = (TextView) bindings[2];
        this.tvSex = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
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
        return false;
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
            // Reading and clearing in one locked step means an invalidateAll that races with this
            // call is not lost. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityEditMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditMydataBinding>inflate(inflater, com.vellevia.R.layout.activity_edit_mydata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMydataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_edit_mydata, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditMydataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMydataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Any other tag, including null,
        // throws, and the message includes the tag.
        if (!"layout/activity_edit_mydata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditMydataBinding(bindingComponent, view);
    }
}
