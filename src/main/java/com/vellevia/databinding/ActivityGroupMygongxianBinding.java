/*
 * Exposes the views of a group screen laid out as a vertical root with a title bar, a relative
 * container holding an included loading layout, and an XRecyclerView list. A presenter variable id
 * is accepted, but nothing is stored or bound. Each pass therefore only clears the dirty flag and
 * flushes the loading binding. Instances are built by the inflate and bind helpers, and bind
 * refuses any view whose root tag is not this layout's marker.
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
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.GroupMyGonxianActivityPresenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityGroupMygongxianBinding extends ViewDataBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll resets this to 2, and executeBindings only clears it, so only zero versus
     * nonzero matters, through hasPendingBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final LayoutLoadingBinding mboundView11;
    public final XRecyclerView recycleGongxian;
    public final TitleView titleView;

    static {
        // Five slots: 0 the root, 1 the container, 2 the loading include, 3 the title, 4 the list.
        sIncludes = new IncludedLayouts(5);
        // The include sits inside slot 1, the container, rather than the root, so its binding is
        // mapped while that container is walked.
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recycle_gongxian, 4);
    }

    public ActivityGroupMygongxianBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 5 must agree with the IncludedLayouts size, or the indices used below
        // would not line up.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutLoadingBinding) bindings[2];
        this.recycleGongxian = (XRecyclerView) bindings[4];
        this.titleView = (TitleView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and the included loading binding dirty, then asks for one bind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while either this binding's flag or the loading binding's flags are nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 285 is reported as handled, so a generic setVariable call succeeds, but the
        // value is not kept anywhere.
        switch (variableId) {
            case 285:
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores its argument; getPresenter below returns null whatever was passed.
     */
    public void setPresenter(GroupMyGonxianActivityPresenter Presenter) {
    }

    public GroupMyGonxianActivityPresenter getPresenter() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock, then flushes only the included loading layout, since no view
     * here takes a bound value.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView11.executePendingBindings();
    }

    public static ActivityGroupMygongxianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMygongxianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGroupMygongxianBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_mygongxian, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupMygongxianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMygongxianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the new root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_group_mygongxian, null, false), bindingComponent);
    }

    public static ActivityGroupMygongxianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMygongxianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that carries the tag found.
        if ("layout/activity_group_mygongxian_0".equals(view.getTag())) {
            return new ActivityGroupMygongxianBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
