/*
 * Binds the activity_chapter_list layout, which holds a toolbar, a header with a radio group of
 * two buttons, three list views and several labels. The static inflate and bind methods build the
 * binding either through DataBindingUtil or by checking the root's layout tag first. The
 * constructor maps the views into a 14-slot array and casts each slot to its field. The root stays
 * private, unlike the other views. A single dirty value, read and written under the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityChapterListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots run 1 to 13 because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imRefresh;
    public final LinearLayout llCaohao;
    public final LinearLayout llHead;
    /**
     * Private, so callers reach the root only through the inherited getRoot.
     */
    private final LinearLayout mboundView0;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final XRecyclerView2 recyclerList;
    public final RadioGroup rgGroup;
    public final RecyclerView rvList;
    public final RecyclerView rvList2;
    public final ProjectToolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvCreate;
    /**
     * -1 sets every bit, so the binding reads as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.rg_group, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.ll_caohao, 8);
        sViewsWithIds.put(R.id.im_refresh, 9);
        sViewsWithIds.put(R.id.tv_create, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.recycler_list, 12);
        sViewsWithIds.put(R.id.rv_list2, 13);
    }

    public ActivityChapterListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 14 must exceed the largest mapped index, 13, or mapBindings has
        // nowhere to store that view.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        imRefresh = (ImageView) bindings[9];
        llCaohao = (LinearLayout) bindings[8];
        llHead = (LinearLayout) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        rb1 = (RadioButton) bindings[4];
        rb2 = (RadioButton) bindings[5];
        recyclerList = (XRecyclerView2) bindings[12];
        rgGroup = (RadioGroup) bindings[3];
        rvList = (RecyclerView) bindings[11];
        rvList2 = (RecyclerView) bindings[13];
        toolbar = (ProjectToolbar) bindings[1];
        tv1 = (TextView) bindings[6];
        tv2 = (TextView) bindings[7];
        tvCreate = (TextView) bindings[10];
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled rebind never sees a partly
        // built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag under the lock; requestRebind follows outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false: this layout declares no variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and the field zeroed in one locked step, so a concurrent
            // invalidateAll is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation with a parent is handed to DataBindingUtil, which attaches only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityChapterListBinding>inflate(inflater, R.layout.activity_chapter_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then runs the same tag check as a direct bind call.
        return bind(inflater.inflate(R.layout.activity_chapter_list, null, false), bindingComponent);
    }

    public static ActivityChapterListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChapterListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a null tag as well, because the literal's equals returns false on null.
        if (!"layout/activity_chapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChapterListBinding(bindingComponent, view);
    }

}
