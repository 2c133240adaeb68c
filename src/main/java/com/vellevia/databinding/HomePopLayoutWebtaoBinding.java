/*
 * Wraps the inflated layout resource home_pop_layout_webtao and exposes its RelativeLayout root
 * and nine child views as public typed fields. The static inflate and bind overloads all reach the
 * constructor. The constructor uses mapBindings with sViewsWithIds to fill a ten-slot array and
 * then casts each slot into its field. Change tracking lives in one long, mDirtyFlags, which is
 * guarded by the instance lock and read or written by invalidateAll, onChangeBinding,
 * hasPendingBindings and executeBindings. executeBindings clears it without writing to any view.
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

public class HomePopLayoutWebtaoBinding extends ViewDataBinding {
    /**
     * Left null, meaning mapBindings has no included layouts to handle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot for the nine children. Slot 0 is reserved for the root, which is
     * why the values start at 1 and line up with the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cencel;
    public final ImageView imHu;
    public final ImageView imSc;
    public final LinearLayout llShare;
    /**
     * Pending-work bits. The initial -1L sets them all, but the constructor's invalidateAll
     * replaces that with 2.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rlRoot;
    public final TextView tvCode;
    public final TextView tvCopy;
    public final TextView tvSave;
    public final TextView tvTishi;
    public final TextView tvTwteh;

    public void setBinding(@Nullable FragmentSearchForBooksBinding binding) {
    }

    public FragmentSearchForBooksBinding getBinding() {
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

    public HomePopLayoutWebtaoBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved here; onFieldChange later sees it as localFieldId 0.
        super(bindingComponent, root, 1);
        // Ten slots hold the root at index 0 plus the nine ids above. A view that is not found
        // leaves its slot, and then its field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cencel = (ImageView) bindings[9];
        this.imHu = (ImageView) bindings[1];
        this.imSc = (ImageView) bindings[4];
        this.llShare = (LinearLayout) bindings[6];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root, so calling bind again on this view fails
        // the tag check and throws.
        this.rlRoot.setTag(null);
        this.tvCode = (TextView) bindings[2];
        this.tvCopy = (TextView) bindings[3];
        this.tvSave = (TextView) bindings[8];
        this.tvTishi = (TextView) bindings[5];
        this.tvTwteh = (TextView) bindings[7];
        setRootTag(root);
        // Runs after every field is assigned. It leaves flags at 2 and asks for a rebind, so
        // hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a pending bit 1 is wiped, for example 3 becomes 2.
            this.mDirtyFlags = 2;
        }
        // Outside the lock, because only the flag write needs mutual exclusion; the base class
        // schedules the rebind.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero word, whether 1, 2 or 3.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 22 is accepted, and the value itself is discarded. Every other id gets false,
     * telling the caller the variable was not consumed.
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
                // The cast throws ClassCastException if the observed object is not a
                // FragmentSearchForBooksBinding.
                return onChangeBinding((FragmentSearchForBooksBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(FragmentSearchForBooksBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Adds bit 1 to whatever is already set, for example 2 becomes 3. Returning
                    // true tells the base class a rebind is needed.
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
            // Zeroed inside the lock, so hasPendingBindings turns false, and a bit raised by
            // onChangeBinding afterwards is kept for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding from the layout
        // id; the cast depends on that id producing this class.
        return (HomePopLayoutWebtaoBinding) DataBindingUtil.inflate(inflater, R.layout.home_pop_layout_webtao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the result goes through bind, so the root tag is verified
        // first.
        return bind(inflater.inflate(R.layout.home_pop_layout_webtao, null, false), bindingComponent);
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePopLayoutWebtaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact match with this string; a missing or different tag falls through to
        // the exception.
        if ("layout/home_pop_layout_webtao_0".equals(view.getTag())) {
            return new HomePopLayoutWebtaoBinding(bindingComponent, view);
        }
        // Includes the tag actually found, shown as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
