/*
 * Binds the activity_perfect_data view tree and exposes four EditTexts, three ImageViews, two
 * LinearLayouts and a TextView as typed final fields. The inflate overloads create the tree and go
 * on to bind it, while bind accepts an existing root only if it carries this layout's tag. The
 * constructor fills an 11-slot array with mapBindings, assigns each field by its slot, detaches
 * the root's layout tag and then invalidates. The layout defines no variables, so after
 * construction the work amounts to setting and clearing one synchronized dirty flag that
 * hasPendingBindings reports on.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_perfect_data: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityPerfectDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the ten ids the slots 1 to 10. The constructor's casts depend on these exact numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_name, 1);
        sViewsWithIds.put(R.id.ed_three, 2);
        // This is an ordinary id-to-slot entry; ed_yq is placed in slot 3.
        sViewsWithIds.put(R.id.ed_yq, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.im_boy, 5);
        sViewsWithIds.put(R.id.im_close, 6);
        sViewsWithIds.put(R.id.im_gril, 7);
        sViewsWithIds.put(R.id.ll_three, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    // views
    public final android.widget.EditText edName;
    public final android.widget.EditText edThree;
    public final android.widget.EditText edYq;
    public final android.widget.EditText editPassword;
    public final android.widget.ImageView imBoy;
    public final android.widget.ImageView imClose;
    public final android.widget.ImageView imGril;
    public final android.widget.LinearLayout llThree;
    public final android.widget.LinearLayout llTop;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like every other exposed view, it is final and is the same object that sits in the inflated
     * tree.
     */
    public final android.widget.TextView tvNext;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPerfectDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 11, for the root plus the ten ids. If the count were 10, tv_next at slot 10
        // would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edName = (android.widget.EditText) bindings[1];
        this.edThree = (android.widget.EditText) bindings[2];
        this.edYq = (android.widget.EditText) bindings[3];
        // Slot 4 is cast to EditText, so the view with id edit_password in the layout must be an
        // EditText, or this throws ClassCastException.
        this.editPassword = (android.widget.EditText) bindings[4];
        this.imBoy = (android.widget.ImageView) bindings[5];
        this.imClose = (android.widget.ImageView) bindings[6];
        this.imGril = (android.widget.ImageView) bindings[7];
        this.llThree = (android.widget.LinearLayout) bindings[8];
        this.llTop = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag stops bind from wrapping the same view a second time.
        this.mboundView0.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty once all eleven fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stores the single flag bit under the lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        // The rebind is queued to run later, not executed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings sets it to 0.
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
        // Observes nothing, matching the 0 fields passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset in one locked step so that it changes atomically.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPerfectDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil for callers that have none of their
        // own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPerfectDataBinding>inflate(inflater, R.layout.activity_perfect_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityPerfectDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_perfect_data, null, false), bindingComponent);
    }
    public static ActivityPerfectDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier bind,
        // fails this check and throws.
        if (!"layout/activity_perfect_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerfectDataBinding(bindingComponent, view);
    }
}
