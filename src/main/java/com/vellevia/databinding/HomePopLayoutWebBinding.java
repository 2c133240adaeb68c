/*
 * Gives typed access to the views of layout resource home_pop_layout_web: a RelativeLayout root
 * plus nine child views, each found by resource id. Every inflate and bind path ends in the
 * constructor. The constructor gathers the views into a ten-slot array through sViewsWithIds and
 * casts each slot into a public field. One long, mDirtyFlags, is shared by invalidateAll,
 * onChangeBinding, hasPendingBindings and executeBindings, and each touches it under the instance
 * lock. executeBindings only clears that word, so no view content is set from here.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

public class HomePopLayoutWebBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view's resource id to its slot in the array built by mapBindings. Slot 0 is
     * kept for the root, so the indices run 1 to 9 and match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cencel;
    public final ImageView imHu;
    public final ImageView imSc;
    public final LinearLayout llShare;
    /**
     * Bit word of pending work. It starts at -1L, with every bit set, and invalidateAll overwrites
     * it with 2 during construction.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rlRoot;
    public final TextView tvCode;
    public final TextView tvCopy;
    public final TextView tvSave;
    public final TextView tvTishi;
    public final TextView tvTwteh;

    public void setBinding(@Nullable ActivityBookDetailsBinding binding) {
    }

    public ActivityBookDetailsBinding getBinding() {
        return null;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_hu, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.im_sc, 4);
        sViewsWithIds.put(R.id.tv_tishi, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.tv_twteh, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.cencel, 9);
    }

    public HomePopLayoutWebBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Size 10 is the root plus the nine mapped ids. A slot whose view is not found stays null,
        // and so does the matching field.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cencel = (ImageView) bindings[9];
        this.imHu = (ImageView) bindings[1];
        this.imSc = (ImageView) bindings[4];
        this.llShare = (LinearLayout) bindings[6];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, so a later bind on this same view no longer passes
        // the tag check and throws.
        this.rlRoot.setTag(null);
        this.tvCode = (TextView) bindings[2];
        this.tvCopy = (TextView) bindings[3];
        this.tvSave = (TextView) bindings[8];
        this.tvTishi = (TextView) bindings[5];
        this.tvTwteh = (TextView) bindings[7];
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a bit 1 set by onChangeBinding is dropped: flags of 3
            // become 2.
            this.mDirtyFlags = 2;
        }
        // Runs outside the lock, because only the flag write needs guarding; the base class then
        // schedules executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts: 1 from a field change, 2 from invalidateAll, or both.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports only variable id 22 as handled, without storing the value. Any other id returns
     * false, so the caller knows it was not used.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 22:
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast throws ClassCastException if the observed object is not an
                // ActivityBookDetailsBinding.
                return onChangeBinding((ActivityBookDetailsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(ActivityBookDetailsBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1 and keeps the other bits, so after invalidateAll (2) a change
                    // here gives 3. Returning true tells the base class to request a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock, so hasPendingBindings turns false, while a bit set afterwards
            // by onChangeBinding stays pending for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePopLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding from the layout
        // id; the cast relies on that layout producing this class.
        return (HomePopLayoutWebBinding) DataBindingUtil.inflate(inflater, R.layout.home_pop_layout_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePopLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked before construction.
        return bind(inflater.inflate(R.layout.home_pop_layout_web, null, false), bindingComponent);
    }

    @NonNull
    public static HomePopLayoutWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly; a null tag or any other value falls through to
        // the exception.
        if ("layout/home_pop_layout_web_0".equals(view.getTag())) {
            return new HomePopLayoutWebBinding(bindingComponent, view);
        }
        // The message carries the actual tag, printed as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
