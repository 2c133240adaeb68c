/*
 * Binds the community name-change layout to a presenter whose TextWatcher is attached to the edit
 * field. The constructor maps the views into typed fields and requests a first rebind.
 * setPresenter or setVariable stores the presenter and sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings snapshots and clears both bits under a lock and, if either was set, asks
 * the presenter for its TextWatcher and adds it to the edit field. No click callbacks or
 * observable fields are involved.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.CommunityChangeNamePresenter;
import com.vellevia.util.TitleView;

public class ActivityCommunitychangenameBinding extends ViewDataBinding{
    /**
     * Null because nothing is included into this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 come from view ids; slot 0 is the root and slot 1 the edit field, which are
     * found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edit;
    public final LinearLayout historyView;
    private final LinearLayout mboundView0;
    public final TitleView titleView;
    public final TextView tvTip;
    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidation; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private CommunityChangeNamePresenter mPresenter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.history_view, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }

    public ActivityCommunitychangenameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 through 4, match the highest index in sViewsWithIds.
        Object[] bindings = ActivityCommunitychangenameBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[1];
        // The edit field was located by its tag, so that tag is cleared once the field is held
        // here.
        this.edit.setTag(null);
        this.historyView = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TitleView) bindings[2];
        this.tvTip = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 replaces any pending bits; because the binding mask is 3, this still
            // triggers watcher attachment.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than 285 leaves the binding untouched and returns false.
            case 285:
                this.setPresenter((CommunityChangeNamePresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CommunityChangeNamePresenter Presenter) {
        this.mPresenter = Presenter;
        // The field is written before the bit is set, so a pass that sees bit 1 also reads the new
        // presenter.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    public CommunityChangeNamePresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Stays null when no presenter is set, and that null is what reaches the edit field below.
        TextWatcher presenterGetTextWatcher = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityChangeNamePresenter presenter = this.mPresenter;
        // The mask 3 reacts to either bit. After the constructor the flags are 2, and 3 & 2 is 2,
        // so the watcher is fetched when a presenter exists. After setPresenter the flags are 1,
        // and 3 & 1 is 1, so it runs too.
        if ((3L & dirtyFlags) != 0L && presenter != null) {
            presenterGetTextWatcher = presenter.getTextWatcher();
        }

        // The same mask is tested again so the listener call also happens with a null watcher when
        // no presenter is set.
        if ((3L & dirtyFlags) != 0L) {
            this.edit.addTextChangedListener(presenterGetTextWatcher);
        }
    }

    public static ActivityCommunitychangenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityCommunitychangenameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitychangenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommunitychangenameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_communitychangename, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommunitychangenameBinding inflate(LayoutInflater inflater) {
        return ActivityCommunitychangenameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitychangenameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and the result goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_communitychangename, null, false), bindingComponent);
    }

    public static ActivityCommunitychangenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitychangenameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, since equals is called on the literal; the message reports the
        // tag actually found.
        if (!"layout/activity_communitychangename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityCommunitychangenameBinding(bindingComponent, view);
    }
}
