/*
 * Binds the activity_create_pk_team layout to typed view fields and exposes no data variables. The
 * constructor maps the inflated tree into a 13-slot array and copies each slot into its field.
 * Slot 0 is the root LinearLayout, and slots 1 to 12 come from the id table. Callers get an
 * instance through the inflate and bind factories, which end either in DataBindingUtil.inflate or
 * in the tag-checked bind. With no variables, setVariable refuses every id and executeBindings
 * only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityCreatePkTeamBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, and the slot numbers must
     * match the casts in the constructor. For example, R.id.et_name goes to slot 6 and is read
     * back as the EditText etName.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etDeclaration;
    public final EditText etGongao;
    public final EditText etName;
    public final ImageView imCover;
    public final LinearLayout llBottom;
    public final LinearLayout llInformation;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so that hasPendingBindings reports true until the constructor's invalidateAll
     * resets it; afterwards only bit 1 is ever set.
     */
    private long mDirtyFlags = -1;
    public final ImageView toolbarBack;
    public final TextView toolbarText;
    public final TextView toolbarTitle;
    public final TextView tvDeclaration;
    public final TextView tvGongao;
    public final TextView tvName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.ll_information, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.tv_declaration, 7);
        sViewsWithIds.put(R.id.et_declaration, 8);
        sViewsWithIds.put(R.id.im_cover, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_gongao, 11);
        sViewsWithIds.put(R.id.et_gongao, 12);
    }

    public ActivityCreatePkTeamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots cover index 0 for the root plus the twelve indices listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etDeclaration = (EditText) bindings[8];
        this.etGongao = (EditText) bindings[12];
        this.etName = (EditText) bindings[6];
        this.imCover = (ImageView) bindings[9];
        this.llBottom = (LinearLayout) bindings[10];
        this.llInformation = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag was only needed by bind to verify the layout; setRootTag below then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbarBack = (ImageView) bindings[1];
        this.toolbarText = (TextView) bindings[3];
        this.toolbarTitle = (TextView) bindings[2];
        this.tvDeclaration = (TextView) bindings[7];
        this.tvGongao = (TextView) bindings[11];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        // Marks the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, since there are no variables to track
            // separately.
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
     * No variables exist for this layout, so every id returns false to tell the caller nothing was
     * set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super call passes 0 observable slots, so no object is ever registered and there is
     * nothing to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind here; its only effect is that
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCreatePkTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatePkTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreatePkTeamBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_pk_team, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreatePkTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatePkTeamBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_create_pk_team, null, false), bindingComponent);
    }

    public static ActivityCreatePkTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatePkTeamBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout and its variant. A view from another layout, or one
        // without the tag, makes bind throw instead of casting the wrong views.
        if ("layout/activity_create_pk_team_0".equals(view.getTag())) {
            return new ActivityCreatePkTeamBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
