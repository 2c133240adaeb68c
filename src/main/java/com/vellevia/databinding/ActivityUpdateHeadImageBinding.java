/*
 * Gives typed access to the views of the activity_update_head_image layout: a TouchImageView, a
 * header layout, two toolbar image views, a title text and the root. The static table maps five
 * view ids to slots in the array that mapBindings fills, and the constructor casts each slot to
 * its public field. No variables are declared, so the binding lifecycle reduces to setting,
 * testing and clearing one dirty bit. Instances come from the inflate overloads or from bind, and
 * bind refuses a root whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.TouchImageView;

public class ActivityUpdateHeadImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public final TouchImageView ivImage;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlHead;
    public final ImageView toolbarBack;
    public final ImageView toolbarImage;
    public final TextView toolbarTitle;

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.toolbar_image, 5);
    }

    public ActivityUpdateHeadImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above, so the count, the table and the casts
        // below must be changed together.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (TouchImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has found it, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.rlHead = (RelativeLayout) bindings[2];
        this.toolbarBack = (ImageView) bindings[3];
        this.toolbarImage = (ImageView) bindings[5];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused and the caller learns the value was
        // not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means an invalidateAll that lands during a
     * rebind sets the bit again instead of being lost; there are no values to push into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUpdateHeadImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHeadImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_update_head_image, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUpdateHeadImageBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHeadImageBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdateHeadImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.vellevia.R.layout.activity_update_head_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to the specified root.
     */
    public static ActivityUpdateHeadImageBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHeadImageBinding bind(View root, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail too, so any root not carrying this
        // layout's tag throws before the constructor maps it.
        if (!"layout/activity_update_head_image_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUpdateHeadImageBinding(bindingComponent, root);
    }
}
