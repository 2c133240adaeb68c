/*
 * Binds the about screen's layout to typed view fields so callers can reach the toolbar, the
 * image, the version text and the clickable rows without calling findViewById. A static table
 * gives each view id a slot in the array that mapBindings fills from the inflated tree. The
 * constructor casts those slots into the final fields, tags the root and marks the binding dirty.
 * Every inflate overload ends in the constructor, and the bind path checks the root's layout tag
 * first. The layout binds no variables, so setVariable and onFieldChange turn down all input and
 * executeBindings only clears the dirty flags.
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
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivityAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a resource id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the eight ids here fill slots 1 to 8.
     */
    private static final SparseIntArray viewsWithIds;
    
    public final ImageView imAbout;
    public final LinearLayout llBaohu;
    public final LinearLayout llFuwu;
    public final LinearLayout llReply;
    private final LinearLayout rootLayout;
    public final LinearLayout test;
    public final ProjectToolbar toolbar;
    public final TextView tvReply;
    public final TextView tvVersion;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll; reads and writes go through this object's monitor.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.im_about, 2);
        viewsWithIds.put(R.id.tv_version, 3);
        viewsWithIds.put(R.id.ll_reply, 4);
        viewsWithIds.put(R.id.tv_reply, 5);
        viewsWithIds.put(R.id.ll_fuwu, 6);
        viewsWithIds.put(R.id.ll_baohu, 7);
        viewsWithIds.put(R.id.test, 8);
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the root plus the eight ids in viewsWithIds; each index cast below must
        // match that table, or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.imAbout = (ImageView) bindings[2];
        this.llBaohu = (LinearLayout) bindings[7];
        this.llFuwu = (LinearLayout) bindings[6];
        this.llReply = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag does not stay on the
        // view.
        this.rootLayout.setTag(null);
        this.test = (LinearLayout) bindings[8];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvReply = (TextView) bindings[5];
        this.tvVersion = (TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            // Copies and resets the flags under one lock, so an invalidateAll that races with this
            // pass sets its bit again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; the view
        // still goes through bind's tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or the tag of another layout, fails this equals check, so a view that was
        // not inflated from activity_about throws here before any cast.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
