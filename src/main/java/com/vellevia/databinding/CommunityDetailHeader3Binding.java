/*
 * Connects the community_detail_header3 layout to a hasData flag and a list of ProductBean,
 * showing the first two items of the list each as an image plus a formatted title. Setters store
 * the value, OR a bit into mDirtyFlags and request a rebind. The two displayed items are observed
 * in slots 0 and 1, and their property callbacks reach onFieldChange and mark the bit for the one
 * view they affect. executeBindings takes and clears the bits and updates only the views whose
 * masks intersect them, with 0x100 from invalidateAll in every view-update mask.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.response.sub.ProductBean;
import com.vellevia.util.BindingUtils;

public class CommunityDetailHeader3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_tag has no expression, so it is found by id and placed at index 7, after the
        // expression-bound views at indexes 0 to 6.
        sViewsWithIds.put(R.id.tv_tag, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvTag;
    // variables
    @Nullable
    private java.util.List<ProductBean> mLists;
    private boolean mHasData;

    /**
     * Bits: 0x1 and 0x2 whole-item changes for items 0 and 1, 0x4 hasData, 0x8 list replaced, 0x10
     * and 0x20 item 0 properties, 0x40 and 0x80 item 1 properties, 0x100 full rebind. The initial
     * -1 is narrowed by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CommunityDetailHeader3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots, one per displayed item. The list itself is not registered, so
        // editing its contents after setLists triggers no rebind.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[2];
        this.imageView1.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[5];
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[4];
        this.textView2.setTag(null);
        // tvTag keeps its tag because it was located by id, not by a binding tag.
        this.tvTag = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone reaches every view update, so a plain assignment is enough.
            mDirtyFlags = 0x100L;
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
        // An unknown id returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (129 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (213 == variableId) {
            setLists((java.util.List<ProductBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives the root height and the opposite visibilities of mboundView1 and mboundView6.
     */
    public void setHasData(boolean hasData) {
        this.mHasData = hasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public boolean getHasData() {
        return mHasData;
    }
    /**
     * Bit 0x8 is in both item masks, so a new list reads items 0 and 1 again and registers both
     * observers again.
     */
    public void setLists(@Nullable java.util.List<ProductBean> lists) {
        this.mLists = lists;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<ProductBean> getLists() {
        return mLists;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries item 0 and slot 1 carries item 1. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListsInt0((ProductBean) object, fieldId);
            case 1 :
                return onChangeListsInt1((ProductBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 385 marks 0x10, which only imageView1's mask 0x119 includes. Field 369 marks 0x20,
     * which only textView's mask 0x129 includes. Field 0 marks 0x1, which is in both.
     */
    private boolean onChangeListsInt0(ProductBean listsInt0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 369: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 385: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for item 1: 369 marks 0x40 for textView2 (mask 0x14a), 385 marks 0x80 for
     * imageView2 (mask 0x18a), and 0 marks 0x2 for both.
     */
    private boolean onChangeListsInt1(ProductBean listsInt1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 369: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 385: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the setters' lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listsInt1Title = null;
        String listsTopicUrl0 = null;
        String listsBookName1 = null;
        String listsInt0Title = null;
        ProductBean listsInt0 = null;
        String listsBookName0 = null;
        boolean hasData = mHasData;
        String listsTopicUrl11 = null;
        float hasDataDimensionY408Y256 = 0;
        ProductBean listsInt1 = null;
        int hasDataImageviewGONEImageviewVISIBLE = 0;
        int hasDataImageviewVISIBLEImageviewGONE = 0;
        final java.util.List<ProductBean> lists = mLists;
        if ((dirtyFlags & 0x104L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= hasData ? (0x400L | 0x1000L | 0x4000L) : (0x200L | 0x800L | 0x2000L);
            }
                // Example: hasData true picks the y408 dimension, shows mboundView1 and hides
                // mboundView6. false picks y256 and does the reverse.
                hasDataDimensionY408Y256 = ((hasData) ? (mboundView0.getResources().getDimension(R.dimen.y408)) : (mboundView0.getResources().getDimension(R.dimen.y256)));
                hasDataImageviewGONEImageviewVISIBLE = ((hasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                hasDataImageviewVISIBLEImageviewGONE = ((hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x139L) != 0) {
                // getFromList returns null for an index past the end. An empty or null list leaves
                // both items null, and a one-item list leaves item 1 null.
                if (lists != null) {
                    listsInt0 = getFromList(lists, 0);
                }
                // Moves the slot 0 observer to whatever item now sits at index 0, or drops it when
                // there is none.
                updateRegistration(0, listsInt0);
                if ((dirtyFlags & 0x119L) != 0 && listsInt0 != null) {
                    listsTopicUrl0 = listsInt0.getTopicUrl();
                }
                if ((dirtyFlags & 0x129L) != 0) {
                    if (listsInt0 != null) {
                        listsInt0Title = listsInt0.getTitle();
                    }
                    // The holder string is formatted even when the item or its title is null, so
                    // textView always receives the formatted text.
                    listsBookName0 = textView.getResources().getString(R.string.book_name_holder, listsInt0Title);
                }
            }
            if ((dirtyFlags & 0x1caL) != 0) {
                if (lists != null) {
                    listsInt1 = getFromList(lists, 1);
                }
                // Moves the slot 1 observer to the current item at index 1.
                updateRegistration(1, listsInt1);
                if ((dirtyFlags & 0x14aL) != 0) {
                    if (listsInt1 != null) {
                        listsInt1Title = listsInt1.getTitle();
                    }
                    listsBookName1 = textView2.getResources().getString(R.string.book_name_holder, listsInt1Title);
                }
                if ((dirtyFlags & 0x18aL) != 0 && listsInt1 != null) {
                    listsTopicUrl11 = listsInt1.getTopicUrl();
                }
            }
        }
        if ((dirtyFlags & 0x119L) != 0) {
            // A missing item passes a null URL to the loader.
            BindingUtils.imageLoader(this.imageView1, listsTopicUrl0);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            BindingUtils.imageLoader(this.imageView2, listsTopicUrl11);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // setLayoutHeight applies the chosen dimension to the root FrameLayout.
            BindingUtils.setLayoutHeight(this.mboundView0, hasDataDimensionY408Y256);
            this.mboundView1.setVisibility(hasDataImageviewVISIBLEImageviewGONE);
            this.mboundView6.setVisibility(hasDataImageviewGONEImageviewVISIBLE);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            TextViewBindingAdapter.setText(this.textView, listsBookName0);
        }
        if ((dirtyFlags & 0x14aL) != 0) {
            TextViewBindingAdapter.setText(this.textView2, listsBookName1);
        }
    }

    public static CommunityDetailHeader3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityDetailHeader3Binding>inflate(inflater, R.layout.community_detail_header3, root, attachToRoot, bindingComponent);
    }
    public static CommunityDetailHeader3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader3Binding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.community_detail_header3, null, false), bindingComponent);
    }
    public static CommunityDetailHeader3Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout's tag string, otherwise a RuntimeException is
        // thrown before any cast.
        if (!"layout/community_detail_header3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDetailHeader3Binding(bindingComponent, view);
    }
}
