/*
 * Holds references to the topic reply screen's views, which include a WebView, a comment entry
 * area and a ViewPager, after one lookup pass. The layout binds no expressions, so nothing is
 * observed or updated. setPresenter is accepted but ignored, and executeBindings only clears the
 * bit that invalidateAll sets. The static inflate and bind methods create instances, and bind
 * rejects any view whose tag is not this layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGrouptopicReplayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Eleven id-only views take slots 1 to 11, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 1);
        sViewsWithIds.put(com.vellevia.R.id.progressBar1, 2);
        sViewsWithIds.put(com.vellevia.R.id.web_topicreply, 3);
        sViewsWithIds.put(com.vellevia.R.id.lay_comment_place_2, 4);
        sViewsWithIds.put(com.vellevia.R.id.lay_comment_enter_area, 5);
        sViewsWithIds.put(com.vellevia.R.id.huifu_biaoqing, 6);
        sViewsWithIds.put(com.vellevia.R.id.ed_comment_content, 7);
        sViewsWithIds.put(com.vellevia.R.id.btn_send, 8);
        sViewsWithIds.put(com.vellevia.R.id.huifu_exshow, 9);
        sViewsWithIds.put(com.vellevia.R.id.ll_face_container, 10);
        sViewsWithIds.put(com.vellevia.R.id.vPager, 11);
    }
    // views
    public final android.widget.Button btnSend;
    public final android.widget.EditText edCommentContent;
    public final android.widget.ImageView huifuBiaoqing;
    public final android.widget.LinearLayout huifuExshow;
    public final android.widget.LinearLayout layCommentEnterArea;
    public final android.widget.LinearLayout layCommentPlace2;
    public final android.widget.LinearLayout llFaceContainer;
    public final android.widget.ProgressBar progressBar1;
    public final android.widget.RelativeLayout rootView;
    public final com.vellevia.util.TitleView titleView;
    public final android.support.v4.view.ViewPager vPager;
    public final android.webkit.WebView webTopicreply;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGrouptopicReplayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // An array size of 12 covers the root plus the eleven id views. Each field below is a
        // plain array read and cast, so a slot number and view type must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) bindings[8];
        this.edCommentContent = (android.widget.EditText) bindings[7];
        this.huifuBiaoqing = (android.widget.ImageView) bindings[6];
        this.huifuExshow = (android.widget.LinearLayout) bindings[9];
        this.layCommentEnterArea = (android.widget.LinearLayout) bindings[5];
        this.layCommentPlace2 = (android.widget.LinearLayout) bindings[4];
        this.llFaceContainer = (android.widget.LinearLayout) bindings[10];
        this.progressBar1 = (android.widget.ProgressBar) bindings[2];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root had its locating tag cleared, because the other views are found by id and
        // their tags are not touched.
        this.rootView.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[1];
        this.vPager = (android.support.v4.view.ViewPager) bindings[11];
        this.webTopicreply = (android.webkit.WebView) bindings[3];
        // setRootTag stores this binding on the root so it can be found from the view later.
        // invalidateAll then schedules one pass.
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
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after each invalidateAll.
        synchronized(this) {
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
                setPresenter((com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicReplayPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicReplayPresenter Presenter) {
        //not supported
    }
    public com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicReplayPresenter getPresenter() {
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
    public static ActivityGrouptopicReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding for it.
        return (ActivityGrouptopicReplayBinding)android.databinding.DataBindingUtil.inflate(inflater, com.vellevia.R.layout.activity_grouptopic_replay, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrouptopicReplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicReplayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and detached, then it goes through bind and its
        // tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_grouptopic_replay, null, false), bindingComponent);
    }
    public static ActivityGrouptopicReplayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouptopicReplayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or that has no tag, is rejected before any casts
        // run.
        if (!"layout/activity_grouptopic_replay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrouptopicReplayBinding(bindingComponent, view);
    }
}
