/*
 * Holds typed references to the views of the activity_booklist_details_comment layout and builds
 * them from an inflated view tree. All the static inflate and bind methods end in the constructor,
 * and the public bind path first checks the root's layout tag. The constructor has mapBindings
 * collect the views into an array and casts each slot into its field. It then marks the binding
 * dirty. The dirty flag is guarded by the instance lock and shared by invalidateAll,
 * hasPendingBindings and executeBindings. A rebind only clears that flag, because no variables are
 * accepted.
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
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.ProjectToolbar;

public class ActivityBooklistDetailsCommentBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etComment;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final CircleImageView myIcon;
    public final LinearLayout root;
    public final ProjectToolbar toolbar;
    public final TextView tvBookName;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvSumbit;
    public final TextView tvTime;
    public final View view;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.tv_book_name, 6);
        sViewsWithIds.put(R.id.my_icon, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.et_comment, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_sumbit, 12);
    }

    public ActivityBooklistDetailsCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks root's tree and fills 13 slots: the root at 0 and each view whose id appears in
        // sViewsWithIds at its mapped index, so the size must stay above the largest index, 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        etComment = (EditText) bindings[10];
        image1 = (ImageView) bindings[3];
        image2 = (ImageView) bindings[4];
        image3 = (ImageView) bindings[5];
        myIcon = (CircleImageView) bindings[7];
        // Qualified with this because the constructor parameter named root shadows the field;
        // clearing the tag drops the layout tag that bind checked.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        toolbar = (ProjectToolbar) bindings[1];
        tvBookName = (TextView) bindings[6];
        tvName = (TextView) bindings[8];
        tvNumber = (TextView) bindings[11];
        tvSumbit = (TextView) bindings[12];
        tvTime = (TextView) bindings[9];
        view = (View) bindings[2];
        // Uses the parameter, which is the same view mapBindings placed in slot 0.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since this binding declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock so hasPendingBindings then reports false; no view
     * is changed.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBooklistDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and may attach the view when attachToRoot
        // is true.
        return DataBindingUtil.<ActivityBooklistDetailsCommentBinding>inflate(inflater, R.layout.activity_booklist_details_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityBooklistDetailsCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_booklist_details_comment, null, false), bindingComponent);
    }

    public static ActivityBooklistDetailsCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one with no tag, because equals on
        // null returns false.
        if (!"layout/activity_booklist_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBooklistDetailsCommentBinding(bindingComponent, view);
    }

}
