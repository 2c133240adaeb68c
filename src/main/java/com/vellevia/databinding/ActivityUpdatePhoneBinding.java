/*
 * Gives typed access to the views of the activity_update_phone layout: three EditTexts, a close
 * image, two TextViews and the root. mapBindings fills a seven-slot array using the static id
 * table, and the constructor casts each slot into its field. With no variables declared,
 * invalidateAll, hasPendingBindings and executeBindings only manage a single dirty bit. The
 * inflate overloads all end in bind or DataBindingUtil.inflate, and bind checks the root's tag
 * before building the object.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityUpdatePhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the constructor; slot 0 is kept for the
     * root and has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set means pending from the moment of construction; invalidateAll then replaces the
     * value with 0x1.
     */
    private long mDirtyFlags = -1;
    public final EditText edCode;
    public final EditText edQu;
    public final EditText editPhone;
    public final ImageView imClose;
    private final RelativeLayout rootLayout;
    public final TextView tvCode;
    public final TextView tvNext;

    static {
        sViewsWithIds.put(R.id.im_close, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.ed_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.ed_qu, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public ActivityUpdatePhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids; if a view id is removed from the layout its slot
        // stays null and the cast field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edCode = (EditText) bindings[3];
        this.edQu = (EditText) bindings[5];
        this.editPhone = (EditText) bindings[2];
        this.imClose = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping, then setRootTag, leaves the root associated with
        // this binding object.
        this.rootLayout.setTag(null);
        this.tvCode = (TextView) bindings[4];
        this.tvNext = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, so hasPendingBindings is true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables to receive.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which bind then checks.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_update_phone, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdatePhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.vellevia.R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to the specified root.
     */
    public static ActivityUpdatePhoneBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhoneBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, naming the tag that was found.
        if (!"layout/activity_update_phone_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUpdatePhoneBinding(bindingComponent, root);
    }
}
