/*
 * Binds the activity_photo_wall layout, exposing seven id-mapped views as public fields and
 * holding one int variable, photo_count. The static table sends each view id to a slot of the
 * array mapBindings returns, and the constructor casts those slots into the fields. A dirty-flag
 * long is shared across the methods: bit 0x1 is set by setPhoto_count and bit 0x2 by
 * invalidateAll, hasPendingBindings tests it, and executeBindings clears it, all under the
 * instance lock. The variable can be set by its own setter or by id through setVariable.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_photo_wall: the root view, the views with ids that its screen uses,
 * and the variables photo_count, which are stored for its screen.
 */
public class ActivityPhotoWallBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root takes slot 0, so these seven ids fill slots 1 through 7 and set the array size of 8
        // used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_l_root, 1);
        sViewsWithIds.put(R.id.hied, 2);
        sViewsWithIds.put(R.id.nodata, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.x_recycler_view, 7);
    }
    // views
    public final android.widget.FrameLayout fLRoot;
    public final android.widget.RelativeLayout hied;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout nodata;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.vellevia.util.TitleView titleView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // variables
    private int mPhoto_count;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPhotoWallBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus seven id-mapped views; adding an id to the table means raising this
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fLRoot = (android.widget.FrameLayout) bindings[1];
        this.hied = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; with it gone, bind would reject this view.
        this.mboundView0.setTag(null);
        this.nodata = (android.widget.RelativeLayout) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.titleView = (com.vellevia.util.TitleView) bindings[6];
        // Each cast trusts the slot from sViewsWithIds; a view of another type at that id raises
        // ClassCastException.
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7];
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, separate from bit 0x1 for photo_count;
                // assignment drops any earlier bits, and the field starts at -1, so the binding is
                // pending even before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after invalidateAll then setPhoto_count(5) the value is 0x2 |
            // 0x1 = 0x3, which stays pending until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.photo_count is accepted; any other id returns false without touching state.
        switch(variableId) {
            case com.vellevia.BR.photo_count :
                // The cast and unboxing need an Integer: a null throws NullPointerException,
                // another type throws ClassCastException.
                setPhoto_count((Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the count, marks it dirty, notifies listeners of BR.photo_count and requests a
     * rebind; the field is written before the lock, unlike the flags.
     */
    public void setPhoto_count(int photo_count) {
        this.mPhoto_count = photo_count;
        synchronized(this) {
            // OR keeps other pending bits; from 0 this gives 0x1, and after invalidateAll it gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind pass runs.
        notifyPropertyChanged(com.vellevia.BR.photo_count);
        // super.requestRebind schedules the pass that clears the flags in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so there is nothing observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock as the setters keeps a concurrent set
        // from being lost between read and reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() when no component is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating against root applies its layout params; attachToRoot decides whether the view
        // is added to it.
        return android.databinding.DataBindingUtil.<ActivityPhotoWallBinding>inflate(inflater, R.layout.activity_photo_wall, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhotoWallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container params are applied, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_photo_wall, null, false), bindingComponent);
    }
    public static ActivityPhotoWallBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoWallBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws; a null view throws NullPointerException
        // from getTag.
        if (!"layout/activity_photo_wall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoWallBinding(bindingComponent, view);
    }
}
