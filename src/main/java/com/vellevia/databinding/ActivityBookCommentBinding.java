/*
 * Holds direct references to the views of the book comment screen for code that sets them up by
 * hand: image views rar1 to rar5, an EditText and several text views. It has no bindable variables
 * and no observed fields, so setVariable and onFieldChange return false and executeBindings only
 * clears the dirty flags. All factory methods end in the constructor, which collects every view in
 * a single mapBindings pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityBookCommentBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts with bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 14-slot bindings array; slot 0 is the root, which is
     * found by its tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.rar1, 5);
        sViewsWithIds.put(R.id.rar2, 6);
        sViewsWithIds.put(R.id.rar3, 7);
        sViewsWithIds.put(R.id.rar4, 8);
        sViewsWithIds.put(R.id.rar5, 9);
        sViewsWithIds.put(R.id.zhong, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.tv_pinglin, 13);
    }

    public final EditText etContent;
    public final ImageView rar1;
    public final ImageView rar2;
    public final ImageView rar3;
    public final ImageView rar4;
    public final ImageView rar5;
    public final RelativeLayout rlTitle;
    public final ImageView toolbarBack;
    public final TextView toolbarTitle;
    public final LinearLayout top;
    public final TextView tvNumber;
    public final TextView tvPinglin;
    public final View zhong;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public ActivityBookCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below resets the flags to 1.
        this.mDirtyFlags = -1L;

        // A single tree walk fills all 14 slots, so views are not looked up again later.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        etContent = (EditText) bindings[11];
        mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then tags root with this
        // binding.
        mboundView0.setTag(null);
        rar1 = (ImageView) bindings[5];
        rar2 = (ImageView) bindings[6];
        rar3 = (ImageView) bindings[7];
        rar4 = (ImageView) bindings[8];
        rar5 = (ImageView) bindings[9];
        rlTitle = (RelativeLayout) bindings[1];
        toolbarBack = (ImageView) bindings[2];
        toolbarTitle = (TextView) bindings[3];
        top = (LinearLayout) bindings[4];
        tvNumber = (TextView) bindings[12];
        tvPinglin = (TextView) bindings[13];
        zhong = (View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBookCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookCommentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookCommentBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_book_comment,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityBookCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookCommentBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then bound through bind so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_book_comment,
                null, false), bindingComponent);
    }

    public static ActivityBookCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookCommentBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout; a null tag fails the equals check
        // too.
        if (!"layout/activity_book_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookCommentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it just keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is reported as not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock is the whole pass, because with no variables
            // there is nothing to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
