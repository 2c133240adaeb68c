/*
 * Binds the activity_inspiration_essay layout to typed fields: the toolbar's back image, title and
 * text, six colour rows each holding an image, and two edit fields. A static factory inflates the
 * layout or checks an existing view's root tag. The constructor then fills an 18-slot array
 * through mapBindings and casts each slot into its field. The binding has no variables and
 * observes nothing, so setVariable and onFieldChange always return false. The dirty-flag word only
 * records whether a rebind is pending, until executeBindings clears it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;

public class ActivityInspirationEssayBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot. Each colour row takes an even slot and its image the next odd
     * one, for example rl_orange 6 and im_orange 7, while the edit fields take 16 and 17.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.rl_darkGreen, 4);
        sViewsWithIds.put(R.id.im_darkGreen, 5);
        sViewsWithIds.put(R.id.rl_orange, 6);
        sViewsWithIds.put(R.id.im_orange, 7);
        sViewsWithIds.put(R.id.rl_darkBlue, 8);
        sViewsWithIds.put(R.id.im_darkBlue, 9);
        sViewsWithIds.put(R.id.rl_lightBlue, 10);
        sViewsWithIds.put(R.id.im_lightBlue, 11);
        sViewsWithIds.put(R.id.rl_yellow, 12);
        sViewsWithIds.put(R.id.im_yellow, 13);
        sViewsWithIds.put(R.id.rl_red, 14);
        sViewsWithIds.put(R.id.im_red, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.et_content, 17);
    }
    // views
    public final android.widget.EditText etContent;
    public final android.widget.EditText etName;
    public final android.widget.ImageView imDarkBlue;
    public final android.widget.ImageView imDarkGreen;
    public final android.widget.ImageView imLightBlue;
    public final android.widget.ImageView imOrange;
    public final android.widget.ImageView imRed;
    public final android.widget.ImageView imYellow;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlDarkBlue;
    public final android.widget.RelativeLayout rlDarkGreen;
    public final android.widget.RelativeLayout rlLightBlue;
    public final android.widget.RelativeLayout rlOrange;
    public final android.widget.RelativeLayout rlRed;
    public final android.widget.RelativeLayout rlYellow;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView toolbarText;
    public final android.widget.TextView toolbarTitle;

    public ActivityInspirationEssayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no observable slots, which matches an onFieldChange that routes nothing.
        super(bindingComponent, root, 0);
        // The count of 18 is the root in slot 0 plus the seventeen mapped ids in slots 1 to 17; it
        // must stay one above the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each cast must match the slot given in sViewsWithIds. A mismatch throws
        // ClassCastException at construction, or binds the wrong view without error when both
        // slots share a type, as the seven ImageViews and six RelativeLayout rows do.
        this.etContent = (android.widget.EditText) bindings[17];
        this.etName = (android.widget.EditText) bindings[16];
        this.imDarkBlue = (android.widget.ImageView) bindings[9];
        this.imDarkGreen = (android.widget.ImageView) bindings[5];
        this.imLightBlue = (android.widget.ImageView) bindings[11];
        this.imOrange = (android.widget.ImageView) bindings[7];
        this.imRed = (android.widget.ImageView) bindings[15];
        this.imYellow = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means that passing this same view to bind() again fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.rlDarkBlue = (android.widget.RelativeLayout) bindings[8];
        this.rlDarkGreen = (android.widget.RelativeLayout) bindings[4];
        this.rlLightBlue = (android.widget.RelativeLayout) bindings[10];
        this.rlOrange = (android.widget.RelativeLayout) bindings[6];
        this.rlRed = (android.widget.RelativeLayout) bindings[14];
        this.rlYellow = (android.widget.RelativeLayout) bindings[12];
        this.toolbarBack = (android.widget.ImageView) bindings[1];
        this.toolbarText = (android.widget.TextView) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        // Records this binding on the root view once every field is assigned.
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; there are no view values to
        // write.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityInspirationEssayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInspirationEssayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the inflated layout yields another binding type.
        return (ActivityInspirationEssayBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_inspiration_essay, root, attachToRoot, bindingComponent);
    }
    public static ActivityInspirationEssayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInspirationEssayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the result through bind(), which
        // checks the root tag.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_inspiration_essay, null, false), bindingComponent);
    }
    public static ActivityInspirationEssayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInspirationEssayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root and puts the tag it found into the
        // exception message.
        if (!"layout/activity_inspiration_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspirationEssayBinding(bindingComponent, view);
    }
}
