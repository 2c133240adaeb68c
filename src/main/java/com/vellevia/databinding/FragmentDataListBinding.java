/*
 * Binds the fragment_data_list layout: a drawer root whose slot 1 holds an included
 * drawablelayout_book_data binding, exposed as dr, plus several views found by id. Its single
 * variable, a FragmentDataListBinding, is registered as observed field 0 and passed down to dr.
 * Changes arrive through onFieldChange, which turns them into dirty bits. executeBindings then
 * pushes the variable to dr when it changed or when everything was invalidated, and always flushes
 * dr's own pending work. Flags are read and written under the object's lock.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;

public class FragmentDataListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The view in slot 1 (mboundView1) contains drawablelayout_book_data,
        // whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"drawablelayout_book_data"},
            new int[] {2},
            new int[] {com.vellevia.R.layout.drawablelayout_book_data});
        // Views with ids but no binding expressions, placed in slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.im_dr, 5);
        sViewsWithIds.put(R.id.im_twentyth, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.im_search, 8);
        sViewsWithIds.put(R.id.im_share, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
    }
    // views
    public final android.widget.FrameLayout contentFrame;
    public final com.vellevia.databinding.DrawablelayoutBookDataBinding dr;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imDr;
    public final android.widget.ImageView imSearch;
    public final android.widget.ImageView imShare;
    public final android.widget.ImageView imTwentyth;
    private final android.widget.LinearLayout mboundView1;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;
    // variables
    private FragmentDataListBinding mBinding;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDataListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields: 0 for mBinding and 1 for dr, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills the 12-slot array from the tree; each cast below depends on the slot numbers set
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentFrame = (android.widget.FrameLayout) bindings[3];
        this.dr = (com.vellevia.databinding.DrawablelayoutBookDataBinding) bindings[2];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the marker tags on the two views that were found by tag, leaving their tag slots
        // free.
        this.drawerLayout.setTag(null);
        this.fakeStatusBar = (android.view.View) bindings[4];
        this.imDr = (android.widget.ImageView) bindings[5];
        this.imSearch = (android.widget.ImageView) bindings[8];
        this.imShare = (android.widget.ImageView) bindings[9];
        this.imTwentyth = (android.widget.ImageView) bindings[6];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[10];
        this.tvSubtitle = (android.widget.TextView) bindings[11];
        this.tvTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings checks it through the 0x5 mask,
                // so the next pass hands mBinding to dr.
                mDirtyFlags = 0x4L;
        }
        // The included drawer binding is invalidated together with this one.
        dr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in dr also counts as pending here.
        if (dr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 22 is accepted; for any other id the method returns false and nothing
        // changes.
        boolean variableSet = true;
            switch(variableId) {
                case 22 :
                    setBinding((FragmentDataListBinding) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setBinding(FragmentDataListBinding Binding) {
        // Re-points observed field 0 at the new value, so later changes to it reach
        // onChangeBinding.
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 makes the next pass call dr.setBinding with the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public FragmentDataListBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots reserved in the constructor: 0 for the variable, 1 for
        // dr. A true result means this binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((FragmentDataListBinding) object, fieldId);
            case 1 :
                return onChangeDr((com.vellevia.databinding.DrawablelayoutBookDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(FragmentDataListBinding Binding, int fieldId) {
        // field 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDr(com.vellevia.databinding.DrawablelayoutBookDataBinding Dr, int fieldId) {
        // Only a whole-object change (field 0) marks dr dirty with 0x2; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentDataListBinding binding = mBinding;
        // 0x5 is 0x1 or 0x4, so dr receives the variable after setBinding or invalidateAll. A
        // change flagged only as 0x2 skips this call.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dr.setBinding(binding);
        }
        // Runs every pass, so work pending inside dr is flushed even when this binding had nothing
        // to push.
        dr.executePendingBindings();
    }

    public static FragmentDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil with fragment_data_list, attaching to root only when
     * attachToRoot is true.
     */
    public static FragmentDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDataListBinding>inflate(inflater, com.vellevia.R.layout.fragment_data_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentDataListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then checks the tag through bind.
     */
    public static FragmentDataListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_data_list, null, false), bindingComponent);
    }
    public static FragmentDataListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDataListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the marker tag for fragment_data_list; otherwise a RuntimeException
        // reports the tag it actually found.
        if (!"layout/fragment_data_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDataListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): dr
        flag 2 (0x4L): null
    flag mapping end*/
}
