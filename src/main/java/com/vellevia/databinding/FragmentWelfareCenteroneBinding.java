/*
 * Wraps the fragment_welfare_centerone layout and gives its screen typed fields for seven id'd
 * views: a Button, two ImageViews, a top LinearLayout, a RatingBar, a recycler list and a
 * TextView. mapBindings fills an eight-slot array, with the root at index 0 and the rest at the
 * indices listed in sViewsWithIds. The constructor casts each slot to its field type. After that
 * the binding only tracks one dirty bit, because the layout has no variables: invalidateAll sets
 * the bit and executeBindings clears it.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout fragment_welfare_centerone: the root view, the views with ids that its screen
 * uses.
 */
public class FragmentWelfareCenteroneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id, from btn at 1 through tv_desc at 7. A new id
        // needs a new slot, a larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.im_box, 2);
        sViewsWithIds.put(R.id.im_box2, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.rbr, 5);
        sViewsWithIds.put(R.id.recycler_list, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.ImageView imBox;
    public final android.widget.ImageView imBox2;
    public final android.widget.LinearLayout llTop;
    /**
     * Private: the binding keeps the root here, while callers reach it through the base class's
     * getRoot.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.widget.RatingBar rbr;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.TextView tvDesc;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentWelfareCenteroneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight is one more than the highest slot, 7, which is used for tv_desc.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The cast types must match the layout; for example, if btn were a plain TextView in the
        // XML, this line would throw ClassCastException.
        this.btn = (android.widget.Button) bindings[1];
        this.imBox = (android.widget.ImageView) bindings[2];
        this.imBox2 = (android.widget.ImageView) bindings[3];
        this.llTop = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag from the root before setRootTag stores this binding against it.
        this.mboundView0.setTag(null);
        // rbr is cast to com.widget.RatingBar, not the platform RatingBar, so the layout must
        // declare that class.
        this.rbr = (com.widget.RatingBar) bindings[5];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[6];
        this.tvDesc = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single flag bit 0x1 under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a rebind pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWelfareCenteroneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelfareCenteroneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWelfareCenteroneBinding>inflate(inflater, R.layout.fragment_welfare_centerone, root, attachToRoot, bindingComponent);
    }
    public static FragmentWelfareCenteroneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelfareCenteroneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_welfare_centerone, null, false), bindingComponent);
    }
    public static FragmentWelfareCenteroneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelfareCenteroneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly this string; any other tag, including null, makes a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_welfare_centerone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWelfareCenteroneBinding(bindingComponent, view);
    }
}
