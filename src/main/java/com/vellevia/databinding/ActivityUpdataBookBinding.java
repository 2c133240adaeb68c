/*
 * Binds the views of the activity_updata_book layout to typed fields. The top bar here is built
 * from separate back, title and text views rather than one toolbar widget, and one view is held as
 * a CollapsedTextView. Creation goes through inflate or a tag-checked bind into the constructor,
 * which fills the fields from the slot array of mapBindings and marks the binding dirty. No
 * variables are declared, so rebinding only resets that dirty state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.widget.CollapsedTextView;

public class ActivityUpdataBookBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so no slots are reserved for included
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen IDs map to slots 1 to 16, and slot 0 is the root, giving the 17 slots requested in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etBookName;
    public final EditText etSummary;
    public final ImageView imCover;
    public final LinearLayout llBookClass;
    public final LinearLayout llBookLeable;
    public final LinearLayout llHead;
    private final LinearLayout mboundView0;
    /**
     * -1 keeps the binding pending until the constructor runs invalidateAll, which sets 1.
     */
    private long mDirtyFlags = -1;
    public final ImageView toolbarBack;
    public final TextView toolbarText;
    public final TextView toolbarTitle;
    public final TextView tvBookClass;
    public final TextView tvBookLeable;
    public final TextView tvBookName;
    public final CollapsedTextView tvFaile;
    public final TextView tvFubu;
    public final TextView tvFubuShenhe;
    public final TextView tvSummary;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.tv_faile, 4);
        sViewsWithIds.put(R.id.et_book_name, 5);
        sViewsWithIds.put(R.id.tv_book_name, 6);
        sViewsWithIds.put(R.id.ll_book_class, 7);
        sViewsWithIds.put(R.id.tv_book_class, 8);
        sViewsWithIds.put(R.id.ll_book_leable, 9);
        sViewsWithIds.put(R.id.tv_book_leable, 10);
        sViewsWithIds.put(R.id.tv_summary, 11);
        sViewsWithIds.put(R.id.et_summary, 12);
        sViewsWithIds.put(R.id.im_cover, 13);
        sViewsWithIds.put(R.id.toolbar_text, 14);
        sViewsWithIds.put(R.id.tv_fubu, 15);
        sViewsWithIds.put(R.id.tv_fubu_shenhe, 16);
    }

    public ActivityUpdataBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are cast from these slots. If an ID's view type changes in the layout,
        // construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etBookName = (EditText) bindings[5];
        this.etSummary = (EditText) bindings[12];
        this.imCover = (ImageView) bindings[13];
        this.llBookClass = (LinearLayout) bindings[7];
        this.llBookLeable = (LinearLayout) bindings[9];
        this.llHead = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared here, so bind rejects this root if it is called again.
        this.mboundView0.setTag(null);
        this.toolbarBack = (ImageView) bindings[1];
        this.toolbarText = (TextView) bindings[14];
        this.toolbarTitle = (TextView) bindings[2];
        this.tvBookClass = (TextView) bindings[8];
        this.tvBookLeable = (TextView) bindings[10];
        this.tvBookName = (TextView) bindings[6];
        // Cast to the project's CollapsedTextView, so the view at tv_faile must be that class or a
        // subclass.
        this.tvFaile = (CollapsedTextView) bindings[4];
        this.tvFubu = (TextView) bindings[15];
        this.tvFubuShenhe = (TextView) bindings[16];
        this.tvSummary = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, because the layout has no variables that would need more bits.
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
            // Returns true from construction until the first executeBindings run, and again after
            // each invalidateAll.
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
     * No observable fields are registered (the base was given 0), so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only effect is resetting the flag; no view values are written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityUpdataBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdataBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for this layout resource and,
        // when attachToRoot is true, added to root.
        return (ActivityUpdataBookBinding) DataBindingUtil.inflate(inflater, R.layout.activity_updata_book, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdataBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdataBookBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then relies on bind's tag check to create the binding.
        return bind(inflater.inflate(R.layout.activity_updata_book, null, false), bindingComponent);
    }

    public static ActivityUpdataBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdataBookBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_updata_book carries this tag. Any other tag makes the method
        // throw with the found tag in the message.
        if ("layout/activity_updata_book_0".equals(view.getTag())) {
            return new ActivityUpdataBookBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
