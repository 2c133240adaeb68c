/*
 * Gives the activity_feed_details screen typed fields for twelve views, among them the cbCheck
 * box, the etContent text field, the myIcon CircleImageView and the titleView, all looked up once
 * when the binding is built. A factory inflates the layout and binds it, or a caller binds an
 * inflated view after its layout tag is checked. The constructor reads each field out of the slot
 * assigned in the static block, then flags the binding dirty and requests a rebind. With no
 * variables or observed fields, the flag is the only state and executeBindings merely clears it.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_feed_details: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityFeedDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of these puts, and each slot number is read back by
        // exactly one cast in the constructor, so renumbering one entry means changing its cast as
        // well.
        sViewsWithIds.put(R.id.cb_check, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.im_anonymous, 3);
        sViewsWithIds.put(R.id.img_cancel, 4);
        sViewsWithIds.put(R.id.my_icon, 5);
        sViewsWithIds.put(R.id.rl_background, 6);
        sViewsWithIds.put(R.id.rl_reply, 7);
        sViewsWithIds.put(R.id.rl_webview, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.tv_fabiao, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_plzf, 12);
    }
    // views
    public final android.widget.CheckBox cbCheck;
    public final android.widget.EditText etContent;
    public final android.widget.ImageView imAnonymous;
    public final android.widget.ImageView imgCancel;
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.RelativeLayout rlBackground;
    public final android.widget.LinearLayout rlReply;
    public final android.widget.RelativeLayout rlWebview;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvFabiao;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPlzf;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFeedDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 13 is slot 0 for the root plus the twelve id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cbCheck = (android.widget.CheckBox) bindings[1];
        this.etContent = (android.widget.EditText) bindings[2];
        this.imAnonymous = (android.widget.ImageView) bindings[3];
        this.imgCancel = (android.widget.ImageView) bindings[4];
        // Slot 0 is fixed by its index, so its place among these assignments does not matter.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker that bind() tests; if this is the view passed to bind, binding
        // it again throws.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[5];
        this.rlBackground = (android.widget.RelativeLayout) bindings[6];
        // rlReply is cast to LinearLayout while rlBackground and rlWebview are RelativeLayout;
        // each cast must match the view type under that id or ClassCastException is thrown.
        this.rlReply = (android.widget.LinearLayout) bindings[7];
        this.rlWebview = (android.widget.RelativeLayout) bindings[8];
        this.titleView = (com.vellevia.util.TitleView) bindings[9];
        this.tvFabiao = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[11];
        this.tvPlzf = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested, so bindings stay pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending; the check runs under the lock that every write also
            // holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flag under the lock; none of the twelve views gets a value
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFeedDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeedDetailsBinding>inflate(inflater, R.layout.activity_feed_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root gets no layout params from XML; bind() then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_feed_details, null, false), bindingComponent);
    }
    public static ActivityFeedDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails as well, since equals on the literal is false for null.
        if (!"layout/activity_feed_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedDetailsBinding(bindingComponent, view);
    }
}
