/*
 * Wraps the activity_file_manger layout so its views can be reached as fields. A static table
 * gives nine view ids the slots 1 through 9. The constructor has mapBindings fill a ten-slot
 * array, with the root LinearLayout at slot 0, and casts each slot into a field. There are no
 * variables or observed fields, so the dirty flag only goes from 0x1 (after invalidateAll) to zero
 * (after executeBindings), and hasPendingBindings reports exactly that. The static inflate methods
 * either hand off to DataBindingUtil or inflate the view and pass it to bind, which checks the
 * root's tag before building an instance.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_file_manger: the root view, the views with ids that its screen uses.
 */
public class ActivityFileMangerBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and every slot holds a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot it fills in the array the constructor reads; slot
        // 0 belongs to the root, so the ids take 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_artcile, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_text, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_daochu, 7);
        sViewsWithIds.put(R.id.tv_path, 8);
        sViewsWithIds.put(R.id.tv_view, 9);
    }
    // views
    public final android.widget.ImageView imArtcile;
    private final android.widget.LinearLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView toolbarText;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvDaochu;
    public final android.widget.TextView tvPath;
    public final android.widget.TextView tvView;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFileMangerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count: the root at 0 plus nine ids. It must stay one above the highest
        // slot in the table, or a cast below indexes past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imArtcile = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout name that bind checked.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[2];
        this.toolbarBack = (android.widget.ImageView) bindings[3];
        this.toolbarText = (android.widget.TextView) bindings[4];
        this.toolbarTitle = (android.widget.TextView) bindings[5];
        this.tvBack = (android.widget.TextView) bindings[6];
        this.tvDaochu = (android.widget.TextView) bindings[7];
        this.tvPath = (android.widget.TextView) bindings[8];
        this.tvView = (android.widget.TextView) bindings[9];
        // Registers this binding on the root through the library, so it can be found again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the binding's monitor so it cannot interleave with executeBindings
                // taking and clearing the flags on another thread; 0x1 keeps hasPendingBindings
                // true until that rebind runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; with no expressions to apply,
            // zeroing them is the whole effect of a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFileMangerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFileMangerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFileMangerBinding>inflate(inflater, R.layout.activity_file_manger, root, attachToRoot, bindingComponent);
    }
    public static ActivityFileMangerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFileMangerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached and the inflater does not apply the
        // root's XML layout params; the view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_file_manger, null, false), bindingComponent);
    }
    public static ActivityFileMangerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFileMangerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; a null tag, or one naming
        // another layout such as layout/activity_followers_0, throws, and the message shows the
        // tag found.
        if (!"layout/activity_file_manger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFileMangerBinding(bindingComponent, view);
    }
}
