/*
 * Binds the views of the acticity_create_spelling_room layout to typed fields so callers can use
 * them without looking them up by ID. The static factories either inflate the layout or take a
 * root that is already inflated. bind checks the root's layout tag, and the constructor then
 * copies each mapped view from a slot array into its field. The only mutable state is the dirty
 * flag: invalidateAll sets it and executeBindings clears it, both under the instance lock. This
 * layout declares no binding variables, so a rebind pass updates no view.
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

public class ActicityCreateSpellingRoomBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the array that mapBindings returns. Slot 0 is held
     * for the root, so the slots here run from 1 to 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_room_name, 2);
        sViewsWithIds.put(R.id.rg_group, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.tv_type_desc, 6);
        sViewsWithIds.put(R.id.ll_book_type, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.rl_novip, 10);
        sViewsWithIds.put(R.id.rl_vip, 11);
        sViewsWithIds.put(R.id.ll_start_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.et_room_mima, 14);
        sViewsWithIds.put(R.id.rg_groupf, 15);
        sViewsWithIds.put(R.id.rbf1, 16);
        sViewsWithIds.put(R.id.rbf2, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etRoomMima;
    @android.support.annotation.NonNull
    public final android.widget.EditText etRoomName;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBookType;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llStartTime;
    /**
     * The root LinearLayout, taken from slot 0. It is kept private and has no ID entry in
     * sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rb1;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rb2;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbf1;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbf2;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup rgGroup;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup rgGroupf;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlNovip;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlVip;
    @android.support.annotation.NonNull
    public final com.widget.ProjectToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvType;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTypeDesc;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to super because this layout watches no observable fields. Each slot is cast to its
     * field's type, so a view of another type under a mapped ID makes the cast throw
     * ClassCastException.
     */
    public ActicityCreateSpellingRoomBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array is sized by this count and indexed by slot, so 18 must be greater than the
        // highest slot, 17, or slot 17 would fall outside it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etRoomMima = (android.widget.EditText) bindings[14];
        this.etRoomName = (android.widget.EditText) bindings[2];
        this.llBookType = (android.widget.LinearLayout) bindings[7];
        this.llStartTime = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[4];
        this.rb2 = (android.widget.RadioButton) bindings[5];
        this.rbf1 = (android.widget.RadioButton) bindings[16];
        this.rbf2 = (android.widget.RadioButton) bindings[17];
        this.rgGroup = (android.widget.RadioGroup) bindings[3];
        this.rgGroupf = (android.widget.RadioGroup) bindings[15];
        this.rlNovip = (android.widget.RelativeLayout) bindings[10];
        this.rlVip = (android.widget.RelativeLayout) bindings[11];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvNumber = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.TextView) bindings[13];
        this.tvType = (android.widget.TextView) bindings[9];
        this.tvTypeDesc = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1, the only bit this layout uses, under the lock, then asks for a pass. A
     * second call before that pass sets the same bit again and adds no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. The starting value of
     * all ones is replaced by 1 in the constructor, and both values count as pending.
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
     * No variable IDs are accepted. Every call returns false and changes nothing, whatever the ID
     * or value.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No fields are observed, so every change report is declined with false and nothing is marked
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flag under the lock. No view updates follow, so a pass only ends the
     * pending state seen by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Fills in the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static ActicityCreateSpellingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil hands root and attachToRoot to the inflater, so the tree is attached to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActicityCreateSpellingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActicityCreateSpellingRoomBinding>inflate(inflater, R.layout.acticity_create_spelling_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActicityCreateSpellingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then passes the tree straight to bind.
     */
    @NonNull
    public static ActicityCreateSpellingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.acticity_create_spelling_room, null, false), bindingComponent);
    }
    @NonNull
    public static ActicityCreateSpellingRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout tag for variant 0. A null tag also fails
     * equals and throws with the message "view tag isn't correct on view:null".
     */
    @NonNull
    public static ActicityCreateSpellingRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/acticity_create_spelling_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActicityCreateSpellingRoomBinding(bindingComponent, view);
    }
}
