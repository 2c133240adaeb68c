/*
 * Holds typed references to the views of a book data layout: a status-bar placeholder, a back
 * image and three XRecyclerView2 lists under a LinearLayout root. Its view ids and slots match the
 * single-book variant, and it differs in the layout it inflates, the tag it checks and the type of
 * its binding variable, ActivityBookCategoryDataRankingBinding. executeBindings only takes and
 * clears pending flags, because no view is set from an expression. The binding variable is neither
 * stored nor observed.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class DrawablelayoutBookDatasBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the ids of the status bar, the back image and the three lists; slot 0 is
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.recycler_listg, 3);
        sViewsWithIds.put(R.id.recycler_listc, 4);
        sViewsWithIds.put(R.id.recycler_listcc, 5);
    }
    // views
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imBack;
    private final android.widget.LinearLayout llRoot;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerListc;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerListcc;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerListg;

    public DrawablelayoutBookDatasBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local field 0, which is what onFieldChange checks.
        super(bindingComponent, root, 1);
        // Six slots: the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.imBack = (android.widget.ImageView) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the mapped children keep theirs.
        this.llRoot.setTag(null);
        this.recyclerListc = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[4];
        this.recyclerListcc = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[5];
        this.recyclerListg = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; since executeBindings writes to no view, its only
                // effect is to make a rebind pending.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 returns true with no state change; any other id returns false so the caller knows
        // this layout lacks it.
        switch (variableId) {
            case 22 : // binding: accepted but not stored
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores its argument. No call to updateRegistration appears here, so slot 0 stays
     * unregistered by this class.
     */
    public void setBinding(com.vellevia.databinding.ActivityBookCategoryDataRankingBinding Binding) {
    }
    /**
     * Always null, whatever was passed to setBinding or setVariable.
     */
    public com.vellevia.databinding.ActivityBookCategoryDataRankingBinding getBinding() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ActivityBookCategoryDataRankingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityBookCategoryDataRankingBinding Binding, int fieldId) {
        // Field id 0 sets 0x1, which only leaves a rebind pending; executeBindings clears it
        // without reading it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false after
        // each pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = (long)-1;

    public static DrawablelayoutBookDatasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutBookDatasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            // Goes through DataBindingUtil with the drawablelayout_book_datas layout and casts the
            // result to this type.
            return (DrawablelayoutBookDatasBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.drawablelayout_book_datas, root, attachToRoot, bindingComponent);
    }
    public static DrawablelayoutBookDatasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutBookDatasBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check runs before
        // construction.
        return bind(inflater.inflate(R.layout.drawablelayout_book_datas, null, false), bindingComponent);
    }
    public static DrawablelayoutBookDatasBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutBookDatasBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/drawablelayout_book_datas_0; the single-book layout's
        // tag, any other tag, or none at all throws.
        if (!"layout/drawablelayout_book_datas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawablelayoutBookDatasBinding(bindingComponent, view);
    }
}
