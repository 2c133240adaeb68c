/*
 * Binds the activity_data_lista layout, a DrawerLayout root whose LinearLayout in slot 1 holds an
 * include of drawablelayout_book_data, and passes a FragmentDataListBinding variable down to dr,
 * the binding cast from slot 2. Setting the variable, or a field-0 change on it, sets a dirty bit.
 * executeBindings hands the variable to dr.setBinding when bit 1 or 4 is set, then always calls
 * dr.executePendingBindings. invalidateAll and hasPendingBindings also cascade into dr, so the
 * parent and dr are invalidated and polled together.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class ActivityDataListaBinding extends ViewDataBinding {
    /**
     * 12 matches the slot count passed to mapBindings, and setIncludes below fills only the entry
     * for slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final DrawablelayoutBookDataBinding dr;
    public final DrawerLayout drawerLayout;
    public final View fakeStatusBar;
    public final ImageView imDr;
    public final ImageView imSearch;
    public final ImageView imShare;
    public final ImageView imThree;
    private FragmentDataListBinding mBinding;
    /**
     * Bits: 1 means the variable was replaced or wholly changed, 2 a change was reported for dr, 4
     * a full invalidation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView1;
    public final XRecyclerView2 recyclerList;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    static {
        // Slot 1 (mboundView1) holds one include, tagged drawablelayout_book_data, whose binding
        // lands in slot 2 and becomes dr.
        sIncludes.setIncludes(1, new String[]{"drawablelayout_book_data"}, new int[]{2}, new int[]{R.layout.drawablelayout_book_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.im_dr, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.im_search, 7);
        sViewsWithIds.put(R.id.im_share, 8);
        sViewsWithIds.put(R.id.recycler_list, 9);
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.im_three, 11);
    }

    public ActivityDataListaBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the object passed to setBinding and 1 routed to onChangeDr.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        this.dr = (DrawablelayoutBookDataBinding) bindings[2];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fakeStatusBar = (View) bindings[4];
        this.imDr = (ImageView) bindings[5];
        this.imSearch = (ImageView) bindings[7];
        this.imShare = (ImageView) bindings[8];
        this.imThree = (ImageView) bindings[11];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerList = (XRecyclerView2) bindings[9];
        this.tvSubtitle = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Passes the invalidation on to dr, so both are marked dirty before this rebind runs.
        this.dr.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this object's lock; work pending in dr counts as pending here because
        // executeBindings flushes dr.
        if (this.dr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 22:
                setBinding((FragmentDataListBinding) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBinding(FragmentDataListBinding Binding) {
        // Slot 0 registration sends this object's change notifications to onChangeBinding, and a
        // new object replaces the old registration.
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public FragmentDataListBinding getBinding() {
        return this.mBinding;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((FragmentDataListBinding) object, fieldId);
            case 1:
                return onChangeDr((DrawablelayoutBookDataBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0, a whole-object change, sets bit 1. Other field ids return false because
     * nothing here reads the object's individual fields.
     */
    private boolean onChangeBinding(FragmentDataListBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDr(DrawablelayoutBookDataBinding Dr, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 lies outside mask 5, so a change reported for dr alone does not call
                    // dr.setBinding again.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentDataListBinding binding = this.mBinding;
        // Mask 5 holds bits 1 and 4. Flags 1 after setBinding or flags 4 after invalidateAll pass
        // the variable on, but flags 2 do not.
        if ((dirtyFlags & 5) != 0) {
            this.dr.setBinding(binding);
        }
        // Runs on every pass, so dr's pending changes, including a setBinding just made, are
        // applied in the same frame as this binding.
        this.dr.executePendingBindings();
    }

    public static ActivityDataListaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataListaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDataListaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_data_lista, root, attachToRoot, bindingComponent);
    }

    public static ActivityDataListaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataListaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.activity_data_lista, null, false), bindingComponent);
    }

    public static ActivityDataListaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataListaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag naming any other layout, or no tag at all, makes bind throw instead of
        // casting the wrong views.
        if ("layout/activity_data_lista_0".equals(view.getTag())) {
            return new ActivityDataListaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
