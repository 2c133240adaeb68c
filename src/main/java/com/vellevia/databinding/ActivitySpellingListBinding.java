/*
 * Holds typed references to the views of the activity_spelling_list layout and provides static
 * ways to create or attach the binding. The constructor runs one tree walk through mapBindings,
 * using the id-to-slot table from the static block, and then casts every slot into its field,
 * including the XRecyclerView2 and the toolbar. No variables or observed fields exist, so the
 * binding has no values to push into the views. Its flags only track whether a rebind is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivitySpellingListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the put calls below, from 1 for toolbar to 10 for
     * recycler_list. Slot 0 is not listed because mapBindings always uses it for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final ImageView imType;
    private final LinearLayout mboundView0;
    public final XRecyclerView2 recyclerList;
    public final RelativeLayout rlLout;
    public final ProjectToolbar toolbar;
    public final TextView tvContent;
    public final TextView tvDesc;
    public final TextView tvDoc;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvTime;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_lout, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_doc, 4);
        sViewsWithIds.put(R.id.im_type, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
    }

    public ActivitySpellingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length 11 covers root slot 0 plus ten id slots. For example, R.id.tv_time maps
        // to 8, so bindings[8] is cast to tvTime.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imType = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after the tree walk has used it. A second bind on this root
        // therefore throws.
        this.mboundView0.setTag(null);
        this.recyclerList = (XRecyclerView2) bindings[10];
        this.rlLout = (RelativeLayout) bindings[2];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvContent = (TextView) bindings[3];
        this.tvDesc = (TextView) bindings[9];
        this.tvDoc = (TextView) bindings[4];
        this.tvName = (TextView) bindings[6];
        this.tvNumber = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[8];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single flag bit dirty under the lock, then requests a rebind. The constructor
     * calls this, so a fresh binding always has one pending pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. This stays true from construction until
     * executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This binding declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, because the super constructor received 0. The answer is
     * therefore always that no rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The read and the zeroing happen under the same lock as invalidateAll, so a flag set in
     * between is not dropped.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySpellingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil builds, so the cast matches
        // R.layout.activity_spelling_list.
        return (ActivitySpellingListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spelling_list, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpellingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpellingListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent and attachToRoot false, and then routes
        // the root through bind.
        return bind(inflater.inflate(R.layout.activity_spelling_list, null, false), bindingComponent);
    }

    public static ActivitySpellingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root carrying the exact layout tag is accepted. Any other tag, including null,
     * produces a RuntimeException that quotes the tag it found.
     */
    public static ActivitySpellingListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_spelling_list_0".equals(view.getTag())) {
            return new ActivitySpellingListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
