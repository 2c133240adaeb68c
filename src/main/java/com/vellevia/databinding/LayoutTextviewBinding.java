/*
 * Connects one String title to the text of the single TextView inside a FrameLayout root. setTitle
 * and setVariable store the title, mark a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and writes the text only when a relevant bit
 * is set. The static inflate and bind methods create or accept the view tree, and bind refuses a
 * root whose tag does not match this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevia.R;

public class LayoutTextviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout frameLayout;

    private final TextView textView;
    // variables
    private String mTitle;

    /**
     * Bit 0x1 means the title changed and bit 0x2 means everything must be redrawn; -1L starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutTextviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns two views in a fixed order: index 0 is the FrameLayout root and
        // index 1 is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if setTitle is never
        // called, in which case the text is set from a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        switch (variableId) {
            // 369 is the only id accepted; any other id returns false so the caller learns the
            // variable is not part of this layout, and a non-String value fails the cast.
            case 369:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    /**
     * The field is written before the lock is taken; then bit 0x1 is set, property 369 is reported
     * and a rebind is scheduled. A null title is stored as is.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The constructor passes 0 observed fields to super, so no field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setTitle arriving during this pass sets
        // its bit again and is applied by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangObjectNull = null;

        titleJavaLangObjectNull = mTitle;

        // 0x3 covers the title bit 0x1 and the invalidate bit 0x2; after setTitle alone the flags
        // are 0x1, 0x1 & 0x3 is 1, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, titleJavaLangObjectNull);
        }
    }

    public static LayoutTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTextviewBinding>inflate(inflater, R.layout.layout_textview, root, attachToRoot, bindingComponent);
    }

    public static LayoutTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTextviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_textview, null, false), bindingComponent);
    }

    public static LayoutTextviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTextviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; any other tag, null included,
        // throws with that tag in the message.
        if (!"layout/layout_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTextviewBinding(bindingComponent, view);
    }
}
