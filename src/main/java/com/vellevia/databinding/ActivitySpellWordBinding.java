/*
 * Exposes the views of the activity_spell_word layout as public fields: a container, a time text,
 * a round avatar, a user name, a type row with name and type texts, and a button text. The
 * constructor fills them from one mapBindings pass keyed by sViewsWithIds, then queues a first
 * rebind. With no variables or observed fields, the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears. bind accepts a view only when it carries this
 * layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class ActivitySpellWordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.my_icon maps to 3, so that view lands in bindings[3] and is cast to
     * CircleImageView for myIcon. A view of another type under that id makes the cast throw.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.my_icon, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.ll_type, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_btn, 8);
    }

    // views
    public final LinearLayout llLayout;
    public final LinearLayout llType;
    public final CircleImageView myIcon;
    public final TextView tvBtn;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvType;
    public final TextView tvUsername;
    /**
     * The root LinearLayout at slot 0, outside sViewsWithIds.
     */
    private final LinearLayout mboundView0;

    /**
     * All bits are set so the binding reads as pending until the first executeBindings. The
     * constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpellWordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root plus the eight ids above. An id missing from the layout leaves a null
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[1];
        this.llType = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind checks, so the same view cannot be bound twice.
        this.mboundView0.setTag(null);
        this.myIcon = (CircleImageView) bindings[3];
        this.tvBtn = (TextView) bindings[8];
        this.tvName = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[2];
        this.tvType = (TextView) bindings[7];
        this.tvUsername = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit in use. Its only effect is to make hasPendingBindings return true
            // until the rebind runs.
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
        // No variables exist for this layout, so every id is refused.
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
            // Clearing under the lock makes hasPendingBindings false once the scheduled rebind has
            // run.
            mDirtyFlags = 0;
        }
    }

    public static ActivitySpellWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent resolves the root's layout params. attachToRoot controls whether the root is
        // also added to it.
        return DataBindingUtil.<ActivitySpellWordBinding>inflate(inflater, R.layout.activity_spell_word, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpellWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellWordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the root right away.
        return bind(inflater.inflate(R.layout.activity_spell_word, null, false), bindingComponent);
    }

    public static ActivitySpellWordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellWordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view that is not an unbound activity_spell_word root, including one whose
        // tag the constructor has already cleared.
        if (!"layout/activity_spell_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpellWordBinding(bindingComponent, view);
    }
}
