/*
 * Wraps the dynamic list row layout as a binding that only locates views. Eight child views are
 * found by resource id and exposed as public fields, so callers fill them in directly. The binding
 * has no variables and observes nothing, so setVariable, onFieldChange and executeBindings never
 * change a view; the bit set by invalidateAll is simply cleared on the next pass.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ItemHomeDynamicListviewBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's resource id to its slot in the bindings array. Slot 0 is the root, which
     * is why mapBindings is asked for 9 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_content_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_content_img, 5);
        sViewsWithIds.put(R.id.tv_association, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.image_vertical_container, 8);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.ImageVerticalContainer imageVerticalContainer;
    public final android.widget.ImageView ivContentImg;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView ivUserIcon;
    /**
     * The root stays private, and callers reach the children through the public fields.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvAssociation;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentTitle;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvUserName;

    public ItemHomeDynamicListviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageVerticalContainer = (com.vellevia.cg.app.lib.view.widget.ImageVerticalContainer) bindings[8];
        this.ivContentImg = (android.widget.ImageView) bindings[5];
        this.ivUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the child views keep whatever tags the layout gives
        // them.
        this.mboundView0.setTag(null);
        this.tvAssociation = (android.widget.TextView) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContentTitle = (android.widget.TextView) bindings[3];
        this.tvCount = (android.widget.TextView) bindings[7];
        this.tvUserName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and executeBindings clears it without
                // touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable exists here, so every id is rejected with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole pass, which makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemHomeDynamicListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDynamicListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemHomeDynamicListviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_dynamic_listview,
                root, attachToRoot, bindingComponent);
    }

    public static ItemHomeDynamicListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDynamicListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not applied before the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_dynamic_listview, null, false), bindingComponent);
    }

    public static ItemHomeDynamicListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDynamicListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws.
        if (!"layout/item_home_dynamic_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeDynamicListviewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
