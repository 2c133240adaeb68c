/*
 * Gives the article screen typed references to its seventeen id-bearing views, with no data
 * variables bound. The static inflate and bind methods create or check the view tree and end in
 * the constructor. The constructor takes each view from the array filled by mapBindings, using the
 * slot numbers in sViewsWithIds. A single dirty bit is set by invalidateAll, and executeBindings
 * only clears it because there is nothing to write into views.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.webview.utls.X5WebView;
import com.widget.ProjectToolbar;

@SuppressWarnings("unchecked")
public class ActivityArticleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings, and the constructor
     * casts by the same numbers. Slot 0 is the root, so the ids take 1 to 17: for example,
     * R.id.et_content maps to 16 and etContent reads bindings[16].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.web_filechooser, 3);
        sViewsWithIds.put(R.id.rl_reply, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.bottombar_comment, 6);
        sViewsWithIds.put(R.id.im_comment, 7);
        sViewsWithIds.put(R.id.comment, 8);
        sViewsWithIds.put(R.id.bottombar_attitude, 9);
        sViewsWithIds.put(R.id.im_feed, 10);
        sViewsWithIds.put(R.id.feedlike, 11);
        sViewsWithIds.put(R.id.bottombar_retweet, 12);
        sViewsWithIds.put(R.id.im_redirect, 13);
        sViewsWithIds.put(R.id.redirect, 14);
        sViewsWithIds.put(R.id.rl_background, 15);
        sViewsWithIds.put(R.id.et_content, 16);
        sViewsWithIds.put(R.id.tv_fabiao, 17);
    }
    // views
    public final LinearLayout bottombarAttitude;
    public final LinearLayout bottombarComment;
    public final LinearLayout bottombarRetweet;
    public final TextView comment;
    public final EditText etContent;
    public final TextView feedlike;
    public final ImageView imComment;
    public final ImageView imFeed;
    public final ImageView imRedirect;
    public final TextView redirect;
    public final RelativeLayout rlBackground;
    public final LinearLayout rlReply;
    public final ProjectToolbar toolbar;
    public final TextView tvFabiao;
    public final TextView tvReply;
    public final View view;
    public final X5WebView webFilechooser;

    /**
     * Pending-work bits, read and written under this object's lock. It starts at -1L (all dirty),
     * the constructor's invalidateAll narrows it to 0x1L, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length of 18 is the root plus the 17 ids in sViewsWithIds. sIncludes is null,
        // so no included binding layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottombarAttitude = (LinearLayout) bindings[9];
        this.bottombarComment = (LinearLayout) bindings[6];
        this.bottombarRetweet = (LinearLayout) bindings[12];
        this.comment = (TextView) bindings[8];
        this.etContent = (EditText) bindings[16];
        this.feedlike = (TextView) bindings[11];
        this.imComment = (ImageView) bindings[7];
        this.imFeed = (ImageView) bindings[10];
        this.imRedirect = (ImageView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.redirect = (TextView) bindings[14];
        this.rlBackground = (RelativeLayout) bindings[15];
        this.rlReply = (LinearLayout) bindings[4];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvFabiao = (TextView) bindings[17];
        this.tvReply = (TextView) bindings[5];
        this.view = (View) bindings[2];
        this.webFilechooser = (X5WebView) bindings[3];
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are bound; any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates activity_article and
     * attaches it to root only when attachToRoot is true.
     */
    public static ActivityArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityArticleBinding>inflate(inflater, R.layout.activity_article, root, attachToRoot, bindingComponent);
    }
    public static ActivityArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // runs on the new root.
        return bind(inflater.inflate(R.layout.activity_article, null, false), bindingComponent);
    }
    public static ActivityArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_article carries this tag; any other view fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleBinding(bindingComponent, view);
    }
}
