/*
 * Holds typed references to the thirteen views of the activity_anonymous_detalis layout: a
 * toolbar, a list, a reply row, a content editor and a button group. Static inflate overloads
 * either delegate to DataBindingUtil.inflate or inflate directly and pass the view to bind. bind
 * verifies the root's layout tag and then runs the constructor, which maps the views by slot and
 * schedules a rebind. The binding takes no variables, and executeBindings only resets its dirty
 * flag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityAnonymousDetalisBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout id to bindings slot; slot 0, the root, is read straight from the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.rl_reply, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.tv_replys, 6);
        sViewsWithIds.put(R.id.rl_background, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_fabiao, 9);
        sViewsWithIds.put(R.id.ll_delete_feed_nimei, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.btn, 12);
    }
    // views
    public final Button btn;
    public final EditText etContent;
    public final LinearLayout llDeleteFeedNimei;
    public final XRecyclerView2 recyclerList;
    public final RelativeLayout rlBackground;
    public final LinearLayout rlReply;
    /**
     * The constructor parameter is also named root and shadows this field, so inside the
     * constructor only this.root refers to the field.
     */
    public final RelativeLayout root;
    public final ProjectToolbar toolbar;
    public final TextView tvFabiao;
    public final TextView tvReply;
    public final TextView tvReplys;
    public final View view;
    public final View view1;

    public ActivityAnonymousDetalisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots are needed because the highest mapped index is 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[12];
        this.etContent = (EditText) bindings[8];
        this.llDeleteFeedNimei = (LinearLayout) bindings[10];
        this.recyclerList = (XRecyclerView2) bindings[3];
        this.rlBackground = (RelativeLayout) bindings[7];
        this.rlReply = (LinearLayout) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, once mapping is done.
        this.root.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvFabiao = (TextView) bindings[9];
        this.tvReply = (TextView) bindings[5];
        this.tvReplys = (TextView) bindings[6];
        this.view = (View) bindings[2];
        this.view1 = (View) bindings[11];
        // This is the View parameter, not the field; both refer to the same object, cast or not.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as needing a rebind; 0x1 is the only bit
                // used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take, so
            // it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for every id, because this layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        // unused
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together, so a concurrent invalidateAll is not lost but
            // carried into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAnonymousDetalisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnonymousDetalisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil choosing this class for activity_anonymous_detalis.
        return (ActivityAnonymousDetalisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_anonymous_detalis,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityAnonymousDetalisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnonymousDetalisBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind is the only check that the view came from the
        // expected layout.
        return bind(inflater.inflate(R.layout.activity_anonymous_detalis, null, false), bindingComponent);
    }

    public static ActivityAnonymousDetalisBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnonymousDetalisBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing against the constant first avoids a null dereference when the view has no tag;
        // the exception then reports "null".
        if (!"layout/activity_anonymous_detalis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnonymousDetalisBinding(bindingComponent, view);
    }
}
