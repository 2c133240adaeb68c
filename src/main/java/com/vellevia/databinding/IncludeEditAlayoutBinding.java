/*
 * Binds layout resource include_edit_alayout and exposes its LinearLayout root and nine child
 * views as typed public fields. The children are four CheckBoxes, two RelativeLayouts, one
 * TextView and two support-library TabLayouts. Each static inflate or bind overload ends in the
 * constructor. The constructor fills a ten-slot array via mapBindings and sViewsWithIds and casts
 * each slot to its field. The long mDirtyFlags is read and written under the instance lock by
 * invalidateAll, onChangeBinding, hasPendingBindings and executeBindings. executeBindings only
 * resets it, and no view is written from here.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

public class IncludeEditAlayoutBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that no included layouts need resolving.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot: the four check boxes take 1 to 4, the two RelativeLayouts 5 and 7
     * with the TextView at 6 between them, and the TabLayouts 8 and 9. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout btFontMinus;
    public final RelativeLayout btFontPlus;
    public final CheckBox checkA1;
    public final CheckBox checkA2;
    public final CheckBox checkA3;
    public final CheckBox checkA4;
    public final LinearLayout includeEditAa;
    /**
     * Starts as -1L, all bits set, until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final TabLayout taba1;
    public final TabLayout taba2;
    public final TextView tvFont;

    public void setBinding(@Nullable ActivityMyWriteBinding binding) {
    }

    public ActivityMyWriteBinding getBinding() {
        return null;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_a1, 1);
        sViewsWithIds.put(R.id.check_a2, 2);
        sViewsWithIds.put(R.id.check_a3, 3);
        sViewsWithIds.put(R.id.check_a4, 4);
        sViewsWithIds.put(R.id.bt_font_minus, 5);
        sViewsWithIds.put(R.id.tv_font, 6);
        sViewsWithIds.put(R.id.bt_font_plus, 7);
        sViewsWithIds.put(R.id.taba1, 8);
        sViewsWithIds.put(R.id.taba2, 9);
    }

    public IncludeEditAlayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Ten slots: the root plus nine mapped ids. The casts below depend on each view having the
        // type named in its field, or they throw ClassCastException; a view that is not found
        // leaves null.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btFontMinus = (RelativeLayout) bindings[5];
        this.btFontPlus = (RelativeLayout) bindings[7];
        this.checkA1 = (CheckBox) bindings[1];
        this.checkA2 = (CheckBox) bindings[2];
        this.checkA3 = (CheckBox) bindings[3];
        this.checkA4 = (CheckBox) bindings[4];
        this.includeEditAa = (LinearLayout) bindings[0];
        // Clears the root's marker tag, so bind called again on this view fails the tag comparison
        // and throws.
        this.includeEditAa.setTag(null);
        this.taba1 = (TabLayout) bindings[8];
        this.taba2 = (TabLayout) bindings[9];
        this.tvFont = (TextView) bindings[6];
        setRootTag(root);
        // Last step: sets the flags to 2 and requests a rebind, so hasPendingBindings reads true
        // until executeBindings resets the word.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, which clears any bit 1: 3 becomes 2.
            this.mDirtyFlags = 2;
        }
        // Called after the lock is released; only the flag write is guarded, and the base class
        // schedules executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero in any bit means work is pending, such as 1 after a field change or 2 after
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for id 22, without keeping the value; all other ids return false,
     * signalling that the variable is unused here.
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
                    // Adds bit 1 and keeps the rest, so 2 becomes 3. Returning true tells the base
                    // class to request a rebind.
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
            // Cleared while holding the lock, so hasPendingBindings turns false, and a bit set
            // later by onChangeBinding is not lost.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeEditAlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditAlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflating into the parent and choosing the binding class by
        // layout id; the cast assumes that choice is this class.
        return (IncludeEditAlayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_edit_alayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEditAlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditAlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unparented and unattached, then passed to bind, so the root tag is checked
        // before the constructor runs.
        return bind(inflater.inflate(R.layout.include_edit_alayout, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEditAlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEditAlayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact string match required; null or any other tag takes the throw below.
        if ("layout/include_edit_alayout_0".equals(view.getTag())) {
            return new IncludeEditAlayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
