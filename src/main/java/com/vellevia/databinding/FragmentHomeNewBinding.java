/*
 * Gives typed references to the sixteen views with IDs in the fragment_home_new layout, among them
 * a TabLayout and a ViewPager, plus the root LinearLayout; the layout binds no variables. inflate
 * and bind check the root's tag and then construct the binding, whose constructor casts each slot
 * of the mapBindings array to its field's type. If a view in the layout changes type without its
 * field changing too, that cast throws ClassCastException. Flags are set and cleared as usual, but
 * executeBindings applies nothing, so callers drive the views themselves.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FragmentHomeNewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 are found by view ID. Slot 0, the root, has no entry here.
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.im_edit, 3);
        sViewsWithIds.put(R.id.im_twentyth, 4);
        sViewsWithIds.put(R.id.im_duihuan, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.im_msg, 7);
        sViewsWithIds.put(R.id.dian, 8);
        sViewsWithIds.put(R.id.im_search, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.ll_c, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.im_choujiang, 14);
        sViewsWithIds.put(R.id.im_add, 15);
        sViewsWithIds.put(R.id.im_live, 16);
    }
    // views
    @NonNull
    public final android.view.View dian;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View fakeStatusBar;
    @NonNull
    public final android.widget.ImageView imAdd;
    @NonNull
    public final android.widget.ImageView imChoujiang;
    @NonNull
    public final android.widget.ImageView imDuihuan;
    @NonNull
    public final android.widget.ImageView imEdit;
    @NonNull
    public final android.widget.ImageView imLive;
    @NonNull
    public final android.widget.ImageView imMsg;
    @NonNull
    public final android.widget.ImageView imSearch;
    @NonNull
    public final android.widget.ImageView imTwentyth;
    @NonNull
    public final android.widget.RelativeLayout llC;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means no observed objects, in line with the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 17 slots, indices 0 to 16. The count must stay above the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dian = (android.view.View) bindings[8];
        this.divider = (android.view.View) bindings[10];
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.imAdd = (android.widget.ImageView) bindings[15];
        this.imChoujiang = (android.widget.ImageView) bindings[14];
        this.imDuihuan = (android.widget.ImageView) bindings[5];
        this.imEdit = (android.widget.ImageView) bindings[3];
        this.imLive = (android.widget.ImageView) bindings[16];
        this.imMsg = (android.widget.ImageView) bindings[7];
        this.imSearch = (android.widget.ImageView) bindings[9];
        this.imTwentyth = (android.widget.ImageView) bindings[4];
        this.llC = (android.widget.RelativeLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.rlHead = (android.widget.RelativeLayout) bindings[2];
        this.tab = (android.support.design.widget.TabLayout) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[13];
        // Stores this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1, so a pass is pending until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Since nothing else sets bits, this is true only between invalidateAll and the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock so the clear cannot interleave with invalidateAll on another
            // thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views are bound to expressions, so the pass ends once the flags are cleared.
        return;
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_home_new under root. root supplies the layout params even
        // when attachToRoot is false.
        return android.databinding.DataBindingUtil.<com.vellevia.databinding.FragmentHomeNewBinding>inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no LayoutParams from its layout_ attributes
        // until it is added to one.
        return bind(inflater.inflate(R.layout.fragment_home_new, null, false), bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentHomeNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout marker, including one with a null tag, throws
        // RuntimeException.
        if (!"layout/fragment_home_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.vellevia.databinding.FragmentHomeNewBinding(bindingComponent, view);
    }
}
