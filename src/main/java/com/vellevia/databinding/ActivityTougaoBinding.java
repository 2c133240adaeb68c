/*
 * Gives activity code typed handles to the views of the activity_tougao layout. The static inflate
 * and bind methods create or check the view tree and pass it to the constructor. The constructor
 * uses sViewsWithIds to let mapBindings collect each view that has an ID into an array slot, then
 * copies the slots into the public fields. The layout declares no variables, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings never touches a view.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityTougaoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root view and is not listed here, which is why 15 slots are requested for 14
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etBookName;
    public final EditText etCall;
    public final EditText etEmil;
    public final EditText etPengname;
    public final LinearLayout llEmil;
    public final LinearLayout llQianyue;
    public final LinearLayout llTougaowz;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll. After that it holds only 1 (pending) or 0 (bound).
     */
    private long mDirtyFlags = -1;
    public final XRecyclerView2 recyclerList;
    public final ProjectToolbar toolbar;
    public final TextView tvDocname;
    public final TextView tvPl;
    public final TextView tvPreview;
    public final TextView tvQianyue;
    public final TextView tvRename;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_docname, 2);
        sViewsWithIds.put(R.id.tv_preview, 3);
        sViewsWithIds.put(R.id.tv_rename, 4);
        sViewsWithIds.put(R.id.et_book_name, 5);
        sViewsWithIds.put(R.id.et_pengname, 6);
        sViewsWithIds.put(R.id.ll_tougaowz, 7);
        sViewsWithIds.put(R.id.tv_pl, 8);
        sViewsWithIds.put(R.id.ll_emil, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
        sViewsWithIds.put(R.id.ll_qianyue, 11);
        sViewsWithIds.put(R.id.tv_qianyue, 12);
        sViewsWithIds.put(R.id.et_emil, 13);
        sViewsWithIds.put(R.id.et_call, 14);
    }

    public ActivityTougaoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each listed view lands in the slot its map entry names. A cast below throws
        // ClassCastException if the view type at that ID in the layout changes.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etBookName = (EditText) bindings[5];
        this.etCall = (EditText) bindings[14];
        this.etEmil = (EditText) bindings[13];
        this.etPengname = (EditText) bindings[6];
        this.llEmil = (LinearLayout) bindings[9];
        this.llQianyue = (LinearLayout) bindings[11];
        this.llTougaowz = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker. After this, bind on the same
        // root sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.recyclerList = (XRecyclerView2) bindings[10];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvDocname = (TextView) bindings[2];
        this.tvPl = (TextView) bindings[8];
        this.tvPreview = (TextView) bindings[3];
        this.tvQianyue = (TextView) bindings[12];
        this.tvRename = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flags are read and written only under the lock on this binding, because the rebind
            // that clears them runs later through requestRebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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

    /**
     * The layout declares no variables, so every variable id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTougaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTougaoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tougao, root, attachToRoot, bindingComponent);
    }

    public static ActivityTougaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tougao, null, false), bindingComponent);
    }

    public static ActivityTougaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTougaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of activity_tougao. A view from
        // another layout, or one whose tag was already cleared, fails this check and the exception
        // reports the tag it found.
        if ("layout/activity_tougao_0".equals(view.getTag())) {
            return new ActivityTougaoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
