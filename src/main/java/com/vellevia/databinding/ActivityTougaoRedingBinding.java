/*
 * Gives typed access to the views of the activity_tougao_reding layout, including several
 * et-prefixed fields that are held as plain TextView. Views come either from the inflate methods
 * or from an existing root that passes the tag check in bind. The constructor fills the fields
 * from the slot array built by mapBindings. The layout declares no variables or observables, so
 * the binding only tracks a pending flag that executeBindings resets.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivityTougaoRedingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slot indices 1 to 18. The root takes slot 0, which is why
     * the constructor asks for 19 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView etBookName;
    public final TextView etGoalWordCount;
    public final TextView etLishi;
    public final TextView etPenName;
    public final TextView etSummary;
    public final LinearLayout llBookType;
    public final LinearLayout llFile;
    public final LinearLayout llMoney;
    public final LinearLayout llQianyue;
    private final LinearLayout mboundView0;
    /**
     * Set to -1 so hasPendingBindings is already true during construction. invalidateAll then
     * narrows it to 1, and executeBindings sets it to 0.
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
    public final TextView tvTarg;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_file, 2);
        sViewsWithIds.put(R.id.tv_docname, 3);
        sViewsWithIds.put(R.id.tv_preview, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.et_book_name, 6);
        sViewsWithIds.put(R.id.tv_pen_name, 7);
        sViewsWithIds.put(R.id.et_pen_name, 8);
        sViewsWithIds.put(R.id.ll_book_type, 9);
        sViewsWithIds.put(R.id.tv_book_type, 10);
        sViewsWithIds.put(R.id.tv_targ, 11);
        sViewsWithIds.put(R.id.et_goal_word_count, 12);
        sViewsWithIds.put(R.id.et_summary, 13);
        sViewsWithIds.put(R.id.ll_qianyue, 14);
        sViewsWithIds.put(R.id.tv_qianyue, 15);
        sViewsWithIds.put(R.id.ll_money, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.et_lishi, 18);
    }

    public ActivityTougaoRedingBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked, so onFieldChange is
        // never given one to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Cast to TextView, so the field offers no EditText methods even though its ID is
        // et_book_name.
        this.etBookName = (TextView) bindings[6];
        this.etGoalWordCount = (TextView) bindings[12];
        this.etLishi = (TextView) bindings[18];
        this.etPenName = (TextView) bindings[8];
        this.etSummary = (TextView) bindings[13];
        this.llBookType = (LinearLayout) bindings[9];
        this.llFile = (LinearLayout) bindings[2];
        this.llMoney = (LinearLayout) bindings[16];
        this.llQianyue = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvBookName = (TextView) bindings[5];
        this.tvBookType = (TextView) bindings[10];
        this.tvDocname = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[17];
        this.tvPenName = (TextView) bindings[7];
        this.tvPreview = (TextView) bindings[4];
        this.tvQianyue = (TextView) bindings[15];
        this.tvTarg = (TextView) bindings[11];
        // Stores this binding on the root view so the data binding library can return it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run at least once after the latest invalidateAll.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * There are no observed fields, so no change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTougaoRedingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoRedingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated tree is added to root. Otherwise root
        // only supplies layout params.
        return (ActivityTougaoRedingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tougao_reding, root, attachToRoot, bindingComponent);
    }

    public static ActivityTougaoRedingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoRedingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not turned into
        // LayoutParams. bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.activity_tougao_reding, null, false), bindingComponent);
    }

    public static ActivityTougaoRedingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoRedingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this marker string, including a null tag, causes a
        // RuntimeException instead of a binding.
        if ("layout/activity_tougao_reding_0".equals(view.getTag())) {
            return new ActivityTougaoRedingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
