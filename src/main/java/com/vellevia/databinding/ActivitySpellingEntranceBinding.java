/*
 * Gives typed access to the views of the activity_spelling_entrance layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The constructor
 * has the data binding library walk the view tree once, fills a slot array using the id table
 * built in the static block, and casts each slot into a public final field. No variables or
 * observable fields are declared, so the dirty-flag cycle only sets and clears state, and callers
 * configure the views through the fields.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivitySpellingEntranceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array returned by mapBindings. Slot 0 is
     * kept for the root, so the ids here use slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final ImageView imArtcile;
    public final LinearLayout llAddRoom;
    public final LinearLayout llCreateRoom;
    public final LinearLayout llListRoom;
    public final LinearLayout llQuickRoom;
    private final LinearLayout mboundView0;
    public final ProjectToolbar toolbar;
    public final TextView tvMoney;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.im_artcile, 3);
        sViewsWithIds.put(R.id.ll_create_room, 4);
        sViewsWithIds.put(R.id.ll_add_room, 5);
        sViewsWithIds.put(R.id.ll_list_room, 6);
        sViewsWithIds.put(R.id.ll_quick_room, 7);
    }

    public ActivitySpellingEntranceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root slot 0 plus the seven ids in sViewsWithIds. For example,
        // R.id.tv_money is put in bindings[2] and becomes tvMoney.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imArtcile = (ImageView) bindings[3];
        this.llAddRoom = (LinearLayout) bindings[5];
        this.llCreateRoom = (LinearLayout) bindings[4];
        this.llListRoom = (LinearLayout) bindings[6];
        this.llQuickRoom = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done. After this, calling bind again on the same
        // root fails its tag check and throws.
        this.mboundView0.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this class uses, and then asks the library to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable ids are accepted here. Returning false tells the caller the variable was not
     * set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the same lock that invalidateAll uses, so a concurrent
     * invalidate cannot be lost between the read and the clear.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySpellingEntranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellingEntranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpellingEntranceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spelling_entrance, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpellingEntranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then passes the root to bind for the tag check.
     */
    public static ActivitySpellingEntranceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_spelling_entrance, null, false), bindingComponent);
    }

    public static ActivitySpellingEntranceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is null or names another layout fails the equals test and reaches the
     * exception. The message shows the tag that was found, for example "null".
     */
    public static ActivitySpellingEntranceBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_spelling_entrance_0".equals(view.getTag())) {
            return new ActivitySpellingEntranceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
