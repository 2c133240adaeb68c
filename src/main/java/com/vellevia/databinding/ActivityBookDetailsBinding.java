/*
 * Binds the book-details screen layout. The static inflate and bind methods all reach the
 * constructor, and only after the root view carries this layout's tag. The constructor takes
 * twenty ID-bearing views and the binding of an included home_pop_layout_web from one tree walk
 * and puts them into public final fields. The binding holds one variable, mBinding, and passes it
 * on to that included binding, rl. setBinding, observer callbacks and invalidateAll set bits in
 * mDirtyFlags under the object lock; executeBindings then reads and clears those bits before
 * pushing mBinding into rl.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class ActivityBookDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one include: the root view in slot 0 holds a home_pop_layout_web include, and
     * its binding lands in slot 1 of the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots 2 to 21 are filled this way, so
     * the casts in the constructor must use the same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    private ActivityBookDetailsBinding mBinding;
    /**
     * Bit set of pending work: 1 when rl reports a change, 2 when mBinding changes, 4 after
     * invalidateAll. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 4.
     */
    private long mDirtyFlags = -1L;
    public final Button btn;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final RelativeLayout fakeStatusBar;
    public final ImageView imPlay;
    public final TextView imRead;
    public final ImageView imShare;
    public final XRecyclerView2 recyclerList;
    public final HomePopLayoutWebBinding rl;
    public final RelativeLayout rlDelete;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTop;
    public final RelativeLayout root;
    public final ImageView toolbarBack;
    public final TextView toolbarTitle;
    public final TextView tvComment;
    public final TextView tvJion;
    public final TextView tvNumber;
    public final TextView tvPinglin;
    public final TextView tvUnjion;

    static {
        // 22 is the total slot count and matches the size passed to mapBindings.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"home_pop_layout_web"}, new int[]{1}, new int[]{R.layout.home_pop_layout_web});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.im_share, 6);
        sViewsWithIds.put(R.id.recycler_list, 7);
        sViewsWithIds.put(R.id.tv_jion, 8);
        sViewsWithIds.put(R.id.tv_unjion, 9);
        sViewsWithIds.put(R.id.im_read, 10);
        sViewsWithIds.put(R.id.tv_pinglin, 11);
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
        sViewsWithIds.put(R.id.im_play, 15);
        sViewsWithIds.put(R.id.rl_delete, 16);
        sViewsWithIds.put(R.id.btn, 17);
        sViewsWithIds.put(R.id.btn2, 18);
        sViewsWithIds.put(R.id.btn3, 19);
        sViewsWithIds.put(R.id.btn4, 20);
        sViewsWithIds.put(R.id.btn5, 21);
    }

    public ActivityBookDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields: onFieldChange handles slot 0 as rl and slot 1
        // as mBinding, which setBinding registers.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 22 slots: 0 is the root, 1 the included binding,
        // and the rest are the ID-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[17];
        this.btn2 = (Button) bindings[18];
        this.btn3 = (Button) bindings[19];
        this.btn4 = (Button) bindings[20];
        this.btn5 = (Button) bindings[21];
        this.fakeStatusBar = (RelativeLayout) bindings[2];
        this.imPlay = (ImageView) bindings[15];
        this.imRead = (TextView) bindings[10];
        this.imShare = (ImageView) bindings[6];
        this.recyclerList = (XRecyclerView2) bindings[7];
        this.rl = (HomePopLayoutWebBinding) bindings[1];
        this.rlDelete = (RelativeLayout) bindings[16];
        this.rlTitle = (RelativeLayout) bindings[3];
        this.rlTop = (RelativeLayout) bindings[12];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so this view is not taken for an unbound layout
        // again.
        this.root.setTag((Object) null);
        this.toolbarBack = (ImageView) bindings[4];
        this.toolbarTitle = (TextView) bindings[5];
        this.tvComment = (TextView) bindings[13];
        this.tvJion = (TextView) bindings[8];
        this.tvNumber = (TextView) bindings[14];
        this.tvPinglin = (TextView) bindings[11];
        this.tvUnjion = (TextView) bindings[9];
        // root here is the constructor's View parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 4 alone is enough because
            // executeBindings tests bits 2 and 4 together.
            this.mDirtyFlags = 4;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        this.rl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; the included binding is asked only when
            // they are clear.
            if (this.mDirtyFlags != 0) {

                return true;

            }
        }
        return this.rl.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 22 is the one variable ID accepted here; any other ID returns false, which tells the
            // caller the value was not taken.
            case 22:
                setBinding((ActivityBookDetailsBinding) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBinding(ActivityBookDetailsBinding Binding) {
        // Moves the observer in local slot 1 to the new value, so later property changes on it
        // arrive through onFieldChange as localFieldId 1.
        updateRegistration(1, Binding);
        this.mBinding = Binding;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public ActivityBookDetailsBinding getBinding() {
        return this.mBinding;
    }

    /**
     * Routes observer callbacks by local slot; true means a dirty bit was set and a rebind is
     * wanted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRl((HomePopLayoutWebBinding) object, fieldId);
            case 1:
                return onChangeBinding((ActivityBookDetailsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRl(HomePopLayoutWebBinding Rl, int fieldId) {
        switch (fieldId) {
            // Only field ID 0 marks this binding dirty, with bit 1; other IDs are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBinding(ActivityBookDetailsBinding Binding, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 2, the same bit that setBinding sets, so the next pass hands the
            // value to rl again.
            case 0:
                synchronized (this) {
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
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // rest of the method set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityBookDetailsBinding binding = this.mBinding;
        // 6 is bits 2 and 4. After invalidateAll (4 & 6 = 4) or setBinding (2 & 6 = 2), rl
        // receives mBinding. A change reported by rl alone (1 & 6 = 0) does not pass it on.
        if ((dirtyFlags & 6) != 0) {
            this.rl.setBinding(binding);
        }
        // Runs whatever the included binding has pending on every pass, whether or not the dirty
        // test above matched.
        this.rl.executePendingBindings();
    }

    public static ActivityBookDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityBookDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_book_details, null, false), bindingComponent);
    }

    public static ActivityBookDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing with the constant first means that a view with no tag fails the test and
        // reaches the exception below.
        if ("layout/activity_book_details_0".equals(view.getTag())) {
            return new ActivityBookDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
