/*
 * Binds layout resource include_edit_more: a LinearLayout root with two CheckBoxes, a nested
 * LinearLayout and a TextView, each exposed as a public field. All static inflate and bind
 * overloads lead to the constructor. The constructor fills a five-slot array through mapBindings
 * and sViewsWithIds and casts each slot into its field. The long mDirtyFlags is guarded by the
 * instance lock and used by invalidateAll, onChangeBinding, hasPendingBindings and
 * executeBindings. executeBindings clears it and updates no view.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;

public class IncludeEditMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Child id to slot: check_more1 1, ll_royalties 2, tv_royaltiesqian 3, check_jujiao1 4. Slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkJujiao1;
    public final CheckBox checkMore1;
    public final LinearLayout includeEditMorem;
    public final LinearLayout llRoyalties;
    /**
     * Initially -1L, every bit set, and then replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvRoyaltiesqian;

    public void setBinding(@Nullable ActivityMyWriteBinding binding) {
    }

    public ActivityMyWriteBinding getBinding() {
        return null;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_more1, 1);
        sViewsWithIds.put(R.id.ll_royalties, 2);
        sViewsWithIds.put(R.id.tv_royaltiesqian, 3);
        sViewsWithIds.put(R.id.check_jujiao1, 4);
    }

    public IncludeEditMoreBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field slot, which onFieldChange receives as index 0.
        super(bindingComponent, root, 1);
        // Five slots: the root plus four mapped children. Slots whose view is not found stay null,
        // as do the matching fields.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkJujiao1 = (CheckBox) bindings[4];
        this.checkMore1 = (CheckBox) bindings[1];
        this.includeEditMorem = (LinearLayout) bindings[0];
        // Drops the root's marker tag, so bind on this same view afterwards fails the tag check
        // and throws.
        this.includeEditMorem.setTag(null);
        this.llRoyalties = (LinearLayout) bindings[2];
        this.tvRoyaltiesqian = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the flags at 2 with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards a pending bit 1, for example 3 becomes 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as 1, 2 or 3, means bindings are pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 22 yields true, and the value is not kept; other ids yield false so the caller knows
     * it was not consumed.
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
                // ActivityMyWriteBinding.
                return onChangeBinding((ActivityMyWriteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1, so a word of 2 becomes 3. Returning true asks the base class
                    // for a rebind.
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
            // Reset under the lock, so hasPendingBindings turns false while later changes still
            // set fresh bits.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeEditMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent and builds the binding by layout id; the cast
        // relies on that id mapping to this class.
        return (IncludeEditMoreBinding) DataBindingUtil.inflate(inflater, R.layout.include_edit_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.include_edit_more, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEditMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag skips construction and throws with the tag found in the
        // message.
        if ("layout/include_edit_more_0".equals(view.getTag())) {
            return new IncludeEditMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
