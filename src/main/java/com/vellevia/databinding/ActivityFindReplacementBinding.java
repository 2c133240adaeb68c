/*
 * Gives typed access to the views of the find-and-replace layout without binding any data: the
 * constructor looks every view up once, and callers then use the public fields directly. There are
 * no variables or observed objects, so setVariable and onFieldChange always return false and
 * executeBindings only clears the dirty flags. Instances come from the inflate overloads or bind,
 * which first checks the root view's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;

public class ActivityFindReplacementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 holds mboundView0, and
     * the twelve views listed here take slots 1 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_webview, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_seek, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.et_names, 6);
        sViewsWithIds.put(R.id.tv_replaceall, 7);
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.tv_repeal, 9);
        sViewsWithIds.put(R.id.tv_replace, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
    }

    /**
     * Any nonzero value means a pass is pending; after construction only bit 0x1 is ever set, by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.EditText etName;
    public final android.widget.EditText etNames;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlWebview;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.EditText tvContent;
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvRepeal;
    public final android.widget.TextView tvReplace;
    public final android.widget.TextView tvReplaceall;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvSeek;

    public ActivityFindReplacementBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is registered for change notifications. mboundView0
        // is the only view found by its binding tag, which is cleared after lookup.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etName = (android.widget.EditText) bindings[3];
        this.etNames = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlWebview = (android.widget.RelativeLayout) bindings[2];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvContent = (android.widget.EditText) bindings[12];
        this.tvLeft = (android.widget.TextView) bindings[8];
        this.tvNumber = (android.widget.TextView) bindings[5];
        this.tvRepeal = (android.widget.TextView) bindings[9];
        this.tvReplace = (android.widget.TextView) bindings[10];
        this.tvReplaceall = (android.widget.TextView) bindings[7];
        this.tvRight = (android.widget.TextView) bindings[11];
        this.tvSeek = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty once; the resulting pass writes nothing to the views and just
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static ActivityFindReplacementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindReplacementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFindReplacementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_replacement, root, attachToRoot, bindingComponent);
    }

    public static ActivityFindReplacementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindReplacementBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the resulting root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_find_replacement, null, false), bindingComponent);
    }

    public static ActivityFindReplacementBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindReplacementBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, throwing a RuntimeException that
        // includes the actual tag.
        if (!"layout/activity_find_replacement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindReplacementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
