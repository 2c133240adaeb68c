/*
 * Binds the book-list details screen: a RelativeLayout root with toolbar controls, a list, and
 * like, add, comment and delete rows. The constructor fills public final fields from the 14-slot
 * array that one mapBindings walk returns. Slot 0 is the root, and the other slots are matched by
 * view ID. With no variables and no observed fields, the dirty-flag cycle only records that a pass
 * is owed: invalidateAll sets the flag and executeBindings clears it. Every inflate and bind
 * overload reaches the constructor only after the root view carries this layout's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class ActivityBooklistDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 13 to view IDs; the constructor's casts must match these numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public final ImageView imBianji;
    public final ImageView imShare;
    public final LinearLayout llAdd;
    public final LinearLayout llDeleteFeedNimei;
    public final LinearLayout llPlun;
    public final LinearLayout llZan;
    public final XRecyclerView2 recyclerList;
    public final RelativeLayout root;
    public final ImageView toolbarBack;
    public final TextView toolbarText;
    public final TextView toolbarTitle;
    public final TextView tvPlun;
    public final TextView tvZan;
    public final View view1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.im_bianji, 3);
        sViewsWithIds.put(R.id.im_share, 4);
        sViewsWithIds.put(R.id.toolbar_text, 5);
        sViewsWithIds.put(R.id.recycler_list, 6);
        sViewsWithIds.put(R.id.ll_zan, 7);
        sViewsWithIds.put(R.id.tv_zan, 8);
        sViewsWithIds.put(R.id.ll_add, 9);
        sViewsWithIds.put(R.id.ll_plun, 10);
        sViewsWithIds.put(R.id.tv_plun, 11);
        sViewsWithIds.put(R.id.ll_delete_feed_nimei, 12);
        sViewsWithIds.put(R.id.view1, 13);
    }

    public ActivityBooklistDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields are reserved.
        super(bindingComponent, root, 0);
        // 14 slots: the root plus the thirteen mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imBianji = (ImageView) bindings[3];
        this.imShare = (ImageView) bindings[4];
        this.llAdd = (LinearLayout) bindings[9];
        this.llDeleteFeedNimei = (LinearLayout) bindings[12];
        this.llPlun = (LinearLayout) bindings[10];
        this.llZan = (LinearLayout) bindings[7];
        this.recyclerList = (XRecyclerView2) bindings[6];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag so the same tree is not bound twice.
        this.root.setTag((Object) null);
        this.toolbarBack = (ImageView) bindings[1];
        this.toolbarText = (TextView) bindings[5];
        this.toolbarTitle = (TextView) bindings[2];
        this.tvPlun = (TextView) bindings[11];
        this.tvZan = (TextView) bindings[8];
        this.view1 = (View) bindings[13];
        // Refers to the View parameter, not the RelativeLayout field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; its presence means one pass is owed.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since there are no included bindings to ask.
            if (this.mDirtyFlags != 0) {

                return true;

            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is refused, so callers always get false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no callback marks this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero under the lock lets hasPendingBindings return false after the
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_book_details under the given parent and build the
        // binding.
        return (ActivityBooklistDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_booklist_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind.
        return bind(inflater.inflate(R.layout.activity_booklist_details, null, false), bindingComponent);
    }

    public static ActivityBooklistDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, or none, raises a
        // RuntimeException.
        if ("layout/activity_booklist_details_0".equals(view.getTag())) {
            return new ActivityBooklistDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
