/*
 * Binds the activity_mysetting layout to typed fields for its toolbar, check boxes, switch, rows
 * and version text. It has no variables and observes nothing, so setVariable and onFieldChange
 * always return false. The dirty mask only shows whether a pass is pending, and executeBindings
 * just clears it. Static inflate and bind methods create instances, and bind first checks the root
 * view's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.widget.ProjectToolbar;

public class ActivityMysettingBinding extends ViewDataBinding {
    /**
     * No included layouts here, so every mapped slot holds a plain view.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is the root, and these ids fill slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox check;
    public final CheckBox check2;
    public final CheckBox check3;
    public final LinearLayout exit;
    public final LinearLayout llAbout;
    public final LinearLayout llAccount;
    public final LinearLayout llBookLog;
    public final LinearLayout llLog;
    public final LinearLayout llUp;
    public final SwitchButton mSwitchs;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final ProjectToolbar toolbar;
    public final TextView tvVersion;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_account, 2);
        sViewsWithIds.put(R.id.mSwitchs, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.check2, 5);
        sViewsWithIds.put(R.id.check3, 6);
        sViewsWithIds.put(R.id.ll_up, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
        sViewsWithIds.put(R.id.ll_about, 9);
        sViewsWithIds.put(R.id.ll_log, 10);
        sViewsWithIds.put(R.id.ll_book_log, 11);
        sViewsWithIds.put(R.id.exit, 12);
    }

    public ActivityMysettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so no change callback is ever registered.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 13 slots: the root at 0 plus the twelve id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.check = (CheckBox) bindings[4];
        this.check2 = (CheckBox) bindings[5];
        this.check3 = (CheckBox) bindings[6];
        this.exit = (LinearLayout) bindings[12];
        this.llAbout = (LinearLayout) bindings[9];
        this.llAccount = (LinearLayout) bindings[2];
        this.llBookLog = (LinearLayout) bindings[11];
        this.llLog = (LinearLayout) bindings[10];
        this.llUp = (LinearLayout) bindings[7];
        this.mSwitchs = (SwitchButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvVersion = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit is enough because only "something is pending" needs recording.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only while invalidateAll's bit has not yet been cleared by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is rejected because the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit; there are no expressions, so no view is written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityMysettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMysettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMysettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mysetting, root, attachToRoot, bindingComponent);
    }

    public static ActivityMysettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMysettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mysetting, null, false), bindingComponent);
    }

    public static ActivityMysettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view without this layout's tag, including a null tag, raises a RuntimeException that names
     * the tag found.
     */
    public static ActivityMysettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_mysetting_0".equals(view.getTag())) {
            return new ActivityMysettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
