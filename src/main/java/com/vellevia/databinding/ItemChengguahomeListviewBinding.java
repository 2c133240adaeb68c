/*
 * Holds the views of one list-item layout and three stored variables: a row position, a presenter
 * and a dynamic response. A bit mask records which of them changed. The constructor maps the
 * inflated tree into an array by slot, picks each view out of it and marks everything dirty. Each
 * setter stores its value, sets its own bit under the object lock, notifies listeners and asks for
 * a rebind. executeBindings later takes and clears the mask under the same lock, after which
 * hasPendingBindings reports false. The static inflate and bind methods are the entry points, and
 * bind rejects any view whose tag is not this layout's.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout item_chengguahome_listview: the root view, the views with ids that its screen
 * uses, and the variables position, presenter, response, which are stored for its screen.
 */
public class ItemChengguahomeListviewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids take slots 1 to 21, and the constructor reads those same numbers back.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_icon, 1);
        sViewsWithIds.put(R.id.home_community_l1, 2);
        sViewsWithIds.put(R.id.home_community_l2, 3);
        sViewsWithIds.put(R.id.home_community_l3, 4);
        sViewsWithIds.put(R.id.home_community_logo1, 5);
        sViewsWithIds.put(R.id.home_community_logo2, 6);
        sViewsWithIds.put(R.id.home_community_logo3, 7);
        sViewsWithIds.put(R.id.home_community_name1, 8);
        sViewsWithIds.put(R.id.home_community_name2, 9);
        sViewsWithIds.put(R.id.home_community_name3, 10);
        sViewsWithIds.put(R.id.home_community_username1, 11);
        sViewsWithIds.put(R.id.home_community_username2, 12);
        sViewsWithIds.put(R.id.home_community_username3, 13);
        sViewsWithIds.put(R.id.item_img1, 14);
        sViewsWithIds.put(R.id.item_img2, 15);
        sViewsWithIds.put(R.id.item_img3, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.list_image, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_like, 20);
        sViewsWithIds.put(R.id.tv_user_name_desc, 21);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    public final android.widget.LinearLayout homeCommunityL1;
    public final android.widget.LinearLayout homeCommunityL2;
    public final android.widget.LinearLayout homeCommunityL3;
    public final android.widget.ImageView homeCommunityLogo1;
    public final android.widget.ImageView homeCommunityLogo2;
    public final android.widget.ImageView homeCommunityLogo3;
    public final android.widget.TextView homeCommunityName1;
    public final android.widget.TextView homeCommunityName2;
    public final android.widget.TextView homeCommunityName3;
    public final android.widget.TextView homeCommunityUsername1;
    public final android.widget.TextView homeCommunityUsername2;
    public final android.widget.TextView homeCommunityUsername3;
    public final android.widget.ImageView itemImg1;
    public final android.widget.ImageView itemImg2;
    public final android.widget.ImageView itemImg3;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView listImage;
    /**
     * The root LinearLayout sits at slot 0 and is kept private, unlike the id views, which are
     * public.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvLike;
    public final android.widget.ImageView tvUserNameDesc;
    // variables
    private int mPosition;
    /**
     * Set through setPresenter or setVariable, and tracked by bit 0x2 of the dirty mask.
     */
    private com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter mPresenter;
    /**
     * Set through setResponse or setVariable, and tracked by bit 0x4 of the dirty mask.
     */
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic mResponse;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemChengguahomeListviewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange can return false for everything.
        super(bindingComponent, root, 0);
        // 22 is one more than the highest slot in sViewsWithIds, so the array has room for the
        // root plus all 21 id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.homeCommunityL1 = (android.widget.LinearLayout) bindings[2];
        this.homeCommunityL2 = (android.widget.LinearLayout) bindings[3];
        this.homeCommunityL3 = (android.widget.LinearLayout) bindings[4];
        this.homeCommunityLogo1 = (android.widget.ImageView) bindings[5];
        this.homeCommunityLogo2 = (android.widget.ImageView) bindings[6];
        this.homeCommunityLogo3 = (android.widget.ImageView) bindings[7];
        this.homeCommunityName1 = (android.widget.TextView) bindings[8];
        this.homeCommunityName2 = (android.widget.TextView) bindings[9];
        this.homeCommunityName3 = (android.widget.TextView) bindings[10];
        this.homeCommunityUsername1 = (android.widget.TextView) bindings[11];
        this.homeCommunityUsername2 = (android.widget.TextView) bindings[12];
        this.homeCommunityUsername3 = (android.widget.TextView) bindings[13];
        this.itemImg1 = (android.widget.ImageView) bindings[14];
        this.itemImg2 = (android.widget.ImageView) bindings[15];
        this.itemImg3 = (android.widget.ImageView) bindings[16];
        this.ivLike = (android.widget.ImageView) bindings[17];
        this.listImage = (android.widget.ImageView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. After this the root no longer carries
        // the tag that bind checks, so binding the same view a second time throws.
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[19];
        this.tvLike = (android.widget.TextView) bindings[20];
        this.tvUserNameDesc = (android.widget.ImageView) bindings[21];
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Requests a full first pass. The mask already starts at -1, with every bit set, and this
        // replaces it with the refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits 0x1, 0x2 and 0x4. Plain assignment
                // replaces any bits still pending, so only this refresh bit remains.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes generic variable ids from the library to the typed setters. It returns true only
        // for position, presenter and response, and false for any other id, which leaves the value
        // unused.
        switch(variableId) {
            case com.vellevia.BR.position :
                // Casting to Integer unboxes the value. A null therefore throws
                // NullPointerException, and a value of another type throws ClassCastException.
                setPosition((Integer) variable);
                return true;
            case com.vellevia.BR.presenter :
                setPresenter((com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter) variable);
                return true;
            case com.vellevia.BR.response :
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the row index, then sets bit 0x1. For example, a mask of 0 becomes 0x1, and
     * hasPendingBindings returns true until executeBindings clears it.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // The OR keeps bits that other setters have already set. For example, 0x2 left by
            // setPresenter plus 0x1 from here gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified only after the field is stored, so they read the new value.
        notifyPropertyChanged(com.vellevia.BR.position);
        super.requestRebind();
    }

    public void setPresenter(com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vellevia.BR.presenter);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setPosition but uses bit 0x4. A null response is stored as it is.
     */
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic response) {
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.vellevia.BR.response);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and zeroes it in one locked step. A setter running at the same time
            // either finishes before the copy or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component from DataBindingUtil, then delegates to the four-argument
     * overload.
     */
    public static ItemChengguahomeListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguahomeListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root, adding it to root only when attachToRoot
        // is true, and returns the binding it creates for the new tree.
        return android.databinding.DataBindingUtil.<ItemChengguahomeListviewBinding>inflate(inflater, R.layout.item_chengguahome_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemChengguahomeListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguahomeListviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the new tree is detached. It
        // goes straight to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_chengguahome_listview, null, false), bindingComponent);
    }
    public static ItemChengguahomeListviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguahomeListviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag is rejected with this exception rather
        // than a NullPointerException.
        if (!"layout/item_chengguahome_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChengguahomeListviewBinding(bindingComponent, view);
    }
}
