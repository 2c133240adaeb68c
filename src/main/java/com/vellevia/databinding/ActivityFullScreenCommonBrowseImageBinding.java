/*
 * Fills a text view from a formatted string resource using an integer count, and exposes a
 * ViewPager that is found by id. setCount stores the value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock and reformats the text
 * only when the count bit or the full-rebind bit is set. No observable objects are tracked, so
 * changes arrive only through setCount or setVariable.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActivityFullScreenCommonBrowseImageBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps the pager's id to binding index 2 so mapBindings finds it by id. Because it is found
     * that way rather than by tag, the constructor leaves its tag alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * The only view exposed publicly; the text view and frame stay private.
     */
    @Nullable
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private int mCount;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 0 means no observable slots. mapBindings collects 3 views: the frame and text view by
     * tag, and the pager by id.
     */
    public ActivityFullScreenCommonBrowseImageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and sits inside the 0x3 mask, so the text is
                // formatted on the first pass even with the default count of 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 81 :
                // Unboxes the value, so a null throws NullPointerException and a non-Integer
                // throws ClassCastException. Any id other than 81 returns false.
                setCount((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration here, because a plain int cannot be observed; the value
     * changes only through this setter.
     */
    public void setCount(int count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public int getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String textViewAndroidStringSureHolderTextViewResourcesGetStringCountJavaLangStringCount = null;

        // The count is passed as the format argument of R.string.sure_holder, so for count 5 the
        // resource is formatted with 5. Either bit 0x1 or 0x2 triggers this.
        if ((dirtyFlags & 0x3L) != 0) {


            // read textView.getResources().getString(R.string.sure_holder, count)
            textViewAndroidStringSureHolderTextViewResourcesGetStringCountJavaLangStringCount = textView.getResources().getString(R.string.sure_holder, count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringSureHolderTextViewResourcesGetStringCountJavaLangStringCount);
        }
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFullScreenCommonBrowseImageBinding>inflate(inflater, com.vellevia.R.layout.activity_full_screen_common_browse_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_full_screen_common_browse_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenCommonBrowseImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag throws RuntimeException.
        if (!"layout/activity_full_screen_common_browse_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFullScreenCommonBrowseImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
