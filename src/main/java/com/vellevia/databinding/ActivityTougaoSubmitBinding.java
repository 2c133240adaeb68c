/*
 * Exposes the views of the activity_tougao_submit layout as public final fields, among them five
 * editable EditText inputs. A caller obtains the binding from an inflate method or by passing an
 * existing root to bind, which requires the layout's marker tag. The constructor maps IDs to
 * slots, fills the fields, tags the root with the binding and marks it dirty. Because no variables
 * exist, a rebind only clears the dirty flag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivityTougaoSubmitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists 21 IDs with slots 1 to 21. Slot 0 is the root, so mapBindings is asked for 22 slots.
     * Adding a view here requires a matching field, cast and larger count.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etBookName;
    public final EditText etGoalWordCount;
    public final EditText etLishi;
    public final EditText etPenName;
    public final EditText etSummary;
    public final LinearLayout llBookType;
    public final LinearLayout llFile;
    public final LinearLayout llHelp;
    public final LinearLayout llMoney;
    public final LinearLayout llQianyue;
    private final LinearLayout mboundView0;
    /**
     * Only this binding's own methods change the value, and always under its lock. -1 means not
     * yet bound at construction, 1 means invalidated, 0 means bound.
     */
    private long mDirtyFlags = -1;
    public final ProjectToolbar toolbar;
    public final TextView tvBookName;
    public final TextView tvBookType;
    public final TextView tvDocname;
    public final TextView tvMoney;
    public final TextView tvPenName;
    public final TextView tvPreview;
    public final TextView tvQianyue;
    public final TextView tvRename;
    public final TextView tvSelectFile;
    public final TextView tvTarg;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_help, 2);
        sViewsWithIds.put(R.id.ll_file, 3);
        sViewsWithIds.put(R.id.tv_docname, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.tv_rename, 6);
        sViewsWithIds.put(R.id.tv_select_file, 7);
        sViewsWithIds.put(R.id.tv_book_name, 8);
        sViewsWithIds.put(R.id.et_book_name, 9);
        sViewsWithIds.put(R.id.tv_pen_name, 10);
        sViewsWithIds.put(R.id.et_pen_name, 11);
        sViewsWithIds.put(R.id.ll_book_type, 12);
        sViewsWithIds.put(R.id.tv_book_type, 13);
        sViewsWithIds.put(R.id.tv_targ, 14);
        sViewsWithIds.put(R.id.et_goal_word_count, 15);
        sViewsWithIds.put(R.id.et_summary, 16);
        sViewsWithIds.put(R.id.ll_qianyue, 17);
        sViewsWithIds.put(R.id.tv_qianyue, 18);
        sViewsWithIds.put(R.id.ll_money, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.et_lishi, 21);
    }

    public ActivityTougaoSubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns views in slot order. A view whose ID is missing from the layout leaves its slot
        // null, and its field stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.etBookName = (EditText) bindings[9];
        this.etGoalWordCount = (EditText) bindings[15];
        this.etLishi = (EditText) bindings[21];
        this.etPenName = (EditText) bindings[11];
        this.etSummary = (EditText) bindings[16];
        this.llBookType = (LinearLayout) bindings[12];
        this.llFile = (LinearLayout) bindings[3];
        this.llHelp = (LinearLayout) bindings[2];
        this.llMoney = (LinearLayout) bindings[19];
        this.llQianyue = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind checked, so a second bind call on this root throws.
        this.mboundView0.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvBookName = (TextView) bindings[8];
        this.tvBookType = (TextView) bindings[13];
        this.tvDocname = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[20];
        this.tvPenName = (TextView) bindings[10];
        this.tvPreview = (TextView) bindings[5];
        this.tvQianyue = (TextView) bindings[18];
        this.tvRename = (TextView) bindings[6];
        this.tvSelectFile = (TextView) bindings[7];
        this.tvTarg = (TextView) bindings[14];
        setRootTag(root);
        // Ensures the first frame goes through executeBindings even though nothing is bound.
        invalidateAll();
    }

    /**
     * Resets the flag to 1 and calls requestRebind, which lets the library run executeBindings
     * later rather than at once.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * No variable ids exist for this layout, so callers always get false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Copies and clears the flag under the lock, so a concurrent invalidateAll either happens
        // before the clear or sets the flag again afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTougaoSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component so binding adapters come from DataBindingUtil's global
        // setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTougaoSubmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tougao_submit, root, attachToRoot, bindingComponent);
    }

    public static ActivityTougaoSubmitBinding inflate(LayoutInflater inflater) {
        // The parentless path; the root's layout params are not resolved until the view is added
        // to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoSubmitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tougao_submit, null, false), bindingComponent);
    }

    public static ActivityTougaoSubmitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoSubmitBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_tougao_reding carries a different marker, so
        // it is rejected here with a RuntimeException.
        if ("layout/activity_tougao_submit_0".equals(view.getTag())) {
            return new ActivityTougaoSubmitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
