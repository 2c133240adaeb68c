/*
 * Binds the book-comment screen layout. It checks the root view's tag, then maps sixteen
 * ID-bearing views plus the root into public final fields. It holds no variables: setVariable and
 * onFieldChange return false for every input. executeBindings only reads and zeroes mDirtyFlags,
 * so the flag cycle that invalidateAll starts has nothing to push into views. The static inflate
 * and bind overloads all end in the constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivityBookListBookCommentBinding extends ViewDataBinding {
    /**
     * This screen has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot numbers 1 to 16 that the constructor's casts rely on; slot 0 is always the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public final EditText etComment;
    public final ImageView imCover;
    public final LinearLayout llZz;
    public final CheckBox rb1;
    public final RatingBar rbr;
    public final LinearLayout root;
    public final ProjectToolbar toolbar;
    public final TextView tvAdd;
    public final TextView tvAuthor;
    public final TextView tvBookName;
    public final TextView tvCancel;
    public final TextView tvCategory;
    public final TextView tvNumber;
    public final TextView tvNumbers;
    public final TextView tvScore;
    public final TextView tvSumbit;
    public final View view;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.im_cover, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.tv_numbers, 10);
        sViewsWithIds.put(R.id.rbr, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_sumbit, 14);
        sViewsWithIds.put(R.id.ll_zz, 15);
        sViewsWithIds.put(R.id.rb1, 16);
    }

    public ActivityBookListBookCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // 17 slots: the root plus the sixteen mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[12];
        this.imCover = (ImageView) bindings[3];
        this.llZz = (LinearLayout) bindings[15];
        this.rb1 = (CheckBox) bindings[16];
        this.rbr = (RatingBar) bindings[11];
        this.root = (LinearLayout) bindings[0];
        // Drops the layout tag so this view is not bound a second time.
        this.root.setTag((Object) null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvAdd = (TextView) bindings[7];
        this.tvAuthor = (TextView) bindings[5];
        this.tvBookName = (TextView) bindings[4];
        this.tvCancel = (TextView) bindings[8];
        this.tvCategory = (TextView) bindings[6];
        this.tvNumber = (TextView) bindings[13];
        this.tvNumbers = (TextView) bindings[10];
        this.tvScore = (TextView) bindings[9];
        this.tvSumbit = (TextView) bindings[14];
        this.view = (View) bindings[2];
        // Uses the View parameter, which shadows the field also named root.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; it marks that a binding pass is owed.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, the answer depends only on this binding's own flags.
            if (this.mDirtyFlags != 0) {

                return true;

            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is the whole effect: hasPendingBindings then
            // returns false until invalidateAll runs again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBookListBookCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookListBookCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_book_list_book_comment under the given parent and
        // build the binding.
        return (ActivityBookListBookCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_list_book_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityBookListBookCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookListBookCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and its tag is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_book_list_book_comment, null, false), bindingComponent);
    }

    public static ActivityBookListBookCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookListBookCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, ends in a RuntimeException that names the tag it
        // found.
        if ("layout/activity_book_list_book_comment_0".equals(view.getTag())) {
            return new ActivityBookListBookCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
