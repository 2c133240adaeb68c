/*
 * Holds references to the topic detail screen's views after one lookup pass. The layout binds no
 * expressions, so nothing is observed or updated. setPresenter is accepted but ignored, and
 * executeBindings only clears the bit that invalidateAll sets. The static inflate and bind methods
 * create instances, and bind rejects any view whose tag is not this layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGrouptopicDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Four id-only views take slots 1 to 4, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 1);
        sViewsWithIds.put(com.vellevia.R.id.progressBar1, 2);
        sViewsWithIds.put(com.vellevia.R.id.rl_webview, 3);
        sViewsWithIds.put(com.vellevia.R.id.lay_comment, 4);
    }
    // views
    public final com.vellevia.module.Grouptopic.ui.TopicReplayActivity layComment;
    public final android.widget.ProgressBar progressBar1;
    public final android.widget.RelativeLayout rlWebview;
    public final android.widget.RelativeLayout rootView;
    public final com.vellevia.util.TitleView titleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGrouptopicDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // An array size of 5 covers the root plus the four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layComment = (com.vellevia.module.Grouptopic.ui.TopicReplayActivity) bindings[4];
        this.progressBar1 = (android.widget.ProgressBar) bindings[2];
        this.rlWebview = (android.widget.RelativeLayout) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root had its locating tag cleared, because the other views are found by id.
        this.rootView.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Reports success for id 285 even though setPresenter stores nothing and getPresenter
            // always returns null.
            case 285 :
                setPresenter((com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter Presenter) {
        //not supported
    }
    public com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the whole pass: there are no view values to write.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityGrouptopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGrouptopicDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.vellevia.R.layout.activity_grouptopic_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrouptopicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and detached, then it goes through bind and its
        // tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_grouptopic_detail, null, false), bindingComponent);
    }
    public static ActivityGrouptopicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or that has no tag, is rejected before any casts
        // run.
        if (!"layout/activity_grouptopic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrouptopicDetailBinding(bindingComponent, view);
    }
}
