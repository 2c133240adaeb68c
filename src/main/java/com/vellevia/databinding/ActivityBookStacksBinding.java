/*
 * Binds the book-stacks screen layout, which holds a toolbar, a three-button radio group, three
 * text views and a list. The constructor maps nine ID-bearing views plus the root from one tree
 * walk. With no variables and no observed fields, executeBindings only clears the dirty flag that
 * invalidateAll sets. The static inflate and bind overloads create instances through the
 * constructor, and only after the root view's layout tag has been checked.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityBookStacksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, which is reached through slot 0 rather than through an entry in the
     * ID map.
     */
    private final LinearLayout mboundView0;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final XRecyclerView2 recyclerList;
    public final RadioGroup rgGroup;
    public final ProjectToolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rg_group, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
        sViewsWithIds.put(R.id.rb3, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.recycler_list, 9);
    }

    public ActivityBookStacksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once bound, so this tree is not matched again.
        this.mboundView0.setTag((Object) null);
        this.rb1 = (RadioButton) bindings[3];
        this.rb2 = (RadioButton) bindings[4];
        this.rb3 = (RadioButton) bindings[5];
        this.recyclerList = (XRecyclerView2) bindings[9];
        this.rgGroup = (RadioGroup) bindings[2];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[7];
        this.tv3 = (TextView) bindings[8];
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit in use.
            this.mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock is all this pass does, since no view takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBookStacksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookStacksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_book_stacks under the given parent.
        return (ActivityBookStacksBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_stacks, root, attachToRoot, bindingComponent);
    }

    public static ActivityBookStacksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookStacksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_book_stacks, null, false), bindingComponent);
    }

    public static ActivityBookStacksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookStacksBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs or is missing gets a RuntimeException rather than a binding.
        if ("layout/activity_book_stacks_0".equals(view.getTag())) {
            return new ActivityBookStacksBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
