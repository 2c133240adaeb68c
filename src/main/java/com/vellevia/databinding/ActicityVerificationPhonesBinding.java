/*
 * Binds the acticity_verification_phones layout's close image, two EditTexts and two TextViews to
 * typed fields, along with a private root RelativeLayout. A view reaches the constructor through
 * an inflate overload, and bind rejects it unless its root tag matches. The constructor takes
 * slots 0 to 5 from mapBindings and casts each slot into its field. The dirty flag, guarded by the
 * instance lock, is set on invalidateAll and cleared on each pass, and no variables are ever
 * bound.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActicityVerificationPhonesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 in the order the IDs are put. Slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_close, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.ed_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText edCode;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imClose;
    /**
     * Root view from slot 0. It is private and has no ID entry.
     */
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCode;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNext;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to super because nothing is observed. Each slot is cast to its field's class, and a
     * mismatched view throws ClassCastException.
     */
    public ActicityVerificationPhonesBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot array is indexed by slot, so the count 6 must exceed the largest slot, 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edCode = (android.widget.EditText) bindings[3];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.imClose = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Mapping has consumed the root's layout tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[4];
        this.tvNext = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then schedules a pass through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means pending: the initial all-ones value, or 1 after invalidateAll, until
     * a pass zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every call. The layout has no variables to take a value.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Every field change report is answered with false, so none marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag to 0 under the lock. No views change afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActicityVerificationPhonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands root and attachToRoot to DataBindingUtil, which adds the tree to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActicityVerificationPhonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActicityVerificationPhonesBinding>inflate(inflater, R.layout.acticity_verification_phones, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActicityVerificationPhonesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then runs the tag check in bind.
     */
    @NonNull
    public static ActicityVerificationPhonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.acticity_verification_phones, null, false), bindingComponent);
    }
    @NonNull
    public static ActicityVerificationPhonesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged "layout/acticity_verification_phones_0" passes. Any other tag, including
     * null, throws with the tag in the message.
     */
    @NonNull
    public static ActicityVerificationPhonesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/acticity_verification_phones_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActicityVerificationPhonesBinding(bindingComponent, view);
    }
}
