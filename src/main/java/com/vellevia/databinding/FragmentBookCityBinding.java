/*
 * Binds the book-city fragment layout, which declares no data variables. The constructor only
 * looks up seven id-bearing views plus the root and exposes them as fields that fragment code
 * drives directly. setVariable and onFieldChange accept nothing, and executeBindings only clears
 * the dirty bits, so the flag handling does no more than meet the base class contract. Instances
 * come from the static inflate and bind methods, and both paths end in the tag check in bind.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FragmentBookCityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.ll_zhengwen, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.im_zw, 7);
    }
    // views
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imZw;
    public final android.widget.LinearLayout llTitle;
    public final android.widget.LinearLayout llZhengwen;
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.ScrollView sv;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookCityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since nothing in this layout is bound to a variable.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven mapped views at 1 to 7. Each cast must match
        // the view class in the layout at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.view.View) bindings[2];
        this.imZw = (android.widget.ImageView) bindings[7];
        this.llTitle = (android.widget.LinearLayout) bindings[3];
        this.llZhengwen = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag to null once it has been found.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[4];
        this.rlTop = (android.widget.RelativeLayout) bindings[1];
        this.sv = (android.widget.ScrollView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists. Setting it makes hasPendingBindings report true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to react to, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is written to any view. The copied flags go unused, and only the reset to
            // zero has an effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice, and builds this
        // binding for the resulting root.
        return android.databinding.DataBindingUtil.<FragmentBookCityBinding>inflate(inflater, com.vellevia.R.layout.fragment_book_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_book_city, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBookCityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookCityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag after inflation. A view from another layout, or one
        // whose tag was replaced, is rejected with a RuntimeException.
        if (!"layout/fragment_book_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookCityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
