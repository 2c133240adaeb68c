/*
 * Gives typed references to the fourteen views with IDs in the fragment_home_list_item layout,
 * plus its root FrameLayout; the layout binds no variables or expressions. The factory methods
 * inflate the layout or take an existing view, check the root's tag and then construct the
 * binding. The constructor pulls each view out of the mapBindings array by its slot and casts it
 * to the field's type. The dirty-flag cycle still runs, but executeBindings only clears the flags,
 * so callers fill in the views through the public fields.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FragmentHomeListItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are found by view ID. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.r_l_root, 1);
        sViewsWithIds.put(R.id.civ_user_icon, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_name_desc, 4);
        sViewsWithIds.put(R.id.tv_content_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv_forwarding_img, 7);
        sViewsWithIds.put(R.id.tv_forwarding_title, 8);
        sViewsWithIds.put(R.id.tv_forwarding_content, 9);
        sViewsWithIds.put(R.id.tv_reply_comment, 10);
        sViewsWithIds.put(R.id.image_horizontal_container, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.tv_like, 14);
    }
    // views
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.ImageHorizontalContainer imageHorizontalContainer;
    @NonNull
    public final android.widget.ImageView ivForwardingImg;
    @NonNull
    public final android.widget.ImageView ivMore;
    /**
     * Slot 0, the root. Its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rLRoot;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvForwardingContent;
    @NonNull
    public final android.widget.TextView tvForwardingTitle;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvReplyComment;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserNameDesc;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means no observed objects, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 15 slots, indices 0 to 14. The count must stay above the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        this.imageHorizontalContainer = (com.vellevia.cg.app.lib.view.widget.ImageHorizontalContainer) bindings[11];
        this.ivForwardingImg = (android.widget.ImageView) bindings[7];
        this.ivMore = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.rLRoot = (android.widget.RelativeLayout) bindings[1];
        this.tvComment = (android.widget.TextView) bindings[13];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContentTitle = (android.widget.TextView) bindings[5];
        this.tvForwardingContent = (android.widget.TextView) bindings[9];
        this.tvForwardingTitle = (android.widget.TextView) bindings[8];
        this.tvLike = (android.widget.TextView) bindings[14];
        this.tvReplyComment = (android.widget.TextView) bindings[10];
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserNameDesc = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the flags and asks for a rebind, so hasPendingBindings stays true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No setter here sets bits, so this is true only between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so the clear cannot interleave with invalidateAll
            // on another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There is nothing to apply; the flags are read only so that they can be cleared.
        return;
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_home_list_item under root. root supplies the layout params
        // even when attachToRoot is false.
        return android.databinding.DataBindingUtil.<com.vellevia.databinding.FragmentHomeListItemBinding>inflate(inflater, R.layout.fragment_home_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes yield no LayoutParams until
        // the view is added to one.
        return bind(inflater.inflate(R.layout.fragment_home_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag but this layout marker, null included, throws RuntimeException.
        if (!"layout/fragment_home_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.vellevia.databinding.FragmentHomeListItemBinding(bindingComponent, view);
    }
}
