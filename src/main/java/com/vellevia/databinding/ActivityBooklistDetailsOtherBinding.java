/*
 * Binds the activity_booklist_details_other layout: a status bar area, a toolbar with back and
 * share images, an XRecyclerView2, a second RecyclerView and several labels and containers. Each
 * inflate overload leads to the constructor, either through DataBindingUtil or through bind, which
 * rejects views whose tag names another layout. The constructor has mapBindings fill an array
 * indexed by sViewsWithIds and casts each entry into its public field. Pending work is tracked in
 * one long under the instance lock. executeBindings only clears that value, because setVariable
 * accepts nothing.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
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

public class ActivityBooklistDetailsOtherBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the array mapBindings returns; index 0 always holds the
     * root, so numbering here begins at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout fakeStatusBar;
    public final ImageView imShare;
    public final LinearLayout llDeleteFeedNimei;
    public final LinearLayout llXuanfu;
    public final XRecyclerView2 recyclerList;
    public final RecyclerView recyclerListLeable;
    public final RelativeLayout root;
    public final ImageView toolbarBack;
    public final TextView toolbarTitle;
    public final TextView tvBookName;
    public final TextView tvBooks;
    public final TextView tvColl;
    public final View view1;
    /**
     * All bits set until the constructor's invalidateAll call narrows it to one flag.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.im_share, 4);
        sViewsWithIds.put(R.id.recycler_list, 5);
        sViewsWithIds.put(R.id.ll_xuanfu, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.tv_books, 8);
        sViewsWithIds.put(R.id.tv_coll, 9);
        sViewsWithIds.put(R.id.recycler_list_leable, 10);
        sViewsWithIds.put(R.id.ll_delete_feed_nimei, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }

    public ActivityBooklistDetailsOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 13 slots, one more than the highest index in sViewsWithIds, so every mapped
        // view has a place.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        fakeStatusBar = (RelativeLayout) bindings[1];
        imShare = (ImageView) bindings[4];
        llDeleteFeedNimei = (LinearLayout) bindings[11];
        llXuanfu = (LinearLayout) bindings[6];
        recyclerList = (XRecyclerView2) bindings[5];
        recyclerListLeable = (RecyclerView) bindings[10];
        // The root is a RelativeLayout here; the cast fails with ClassCastException if the
        // layout's root changes type.
        this.root = (RelativeLayout) bindings[0];
        // Drops the layout tag read by bind; setRootTag below then ties this binding to the same
        // view.
        this.root.setTag(null);
        toolbarBack = (ImageView) bindings[2];
        toolbarTitle = (TextView) bindings[3];
        tvBookName = (TextView) bindings[7];
        tvBooks = (TextView) bindings[8];
        tvColl = (TextView) bindings[9];
        view1 = (View) bindings[12];
        // root is the parameter, not the field, since the parameter shadows it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending; requestRebind is called outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so this always reports false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Taking and resetting the flags under the lock keeps hasPendingBindings consistent;
        // nothing else is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBooklistDetailsOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets DataBindingUtil use its layout parameters and attach when asked.
        return DataBindingUtil.<ActivityBooklistDetailsOtherBinding>inflate(inflater, R.layout.activity_booklist_details_other, root, attachToRoot, bindingComponent);
    }

    public static ActivityBooklistDetailsOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsOtherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless path inflates detached and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_booklist_details_other, null, false), bindingComponent);
    }

    public static ActivityBooklistDetailsOtherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsOtherBinding bind(View view, DataBindingComponent bindingComponent) {
        // Tag null or from another layout, such as activity_chapter_list, ends in a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_booklist_details_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBooklistDetailsOtherBinding(bindingComponent, view);
    }

}
