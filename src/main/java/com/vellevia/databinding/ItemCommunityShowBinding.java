/*
 * Connects the item_community_show layout to a ShowEntityBean, and only the bean's title is
 * written to a view (showname1); the other views are exposed as public fields for outside code to
 * fill. setResponse and the bean's own change notifications set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads those bits and clears them. Every access to mDirtyFlags
 * happens under synchronized(this), so the setters and the binding pass can run on different
 * threads. The static inflate and bind overloads all end up creating an instance, either directly
 * or through DataBindingUtil.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.ShowEntityBean;
import com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter;

public class ItemCommunityShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by the constructor. Slots 0 and 1 are
     * missing here because those two views are found through their binding tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shangbu, 2);
        sViewsWithIds.put(R.id.showtu, 3);
        sViewsWithIds.put(R.id.views, 4);
        sViewsWithIds.put(R.id.xo, 5);
        sViewsWithIds.put(R.id.leable, 6);
        sViewsWithIds.put(R.id.showname, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.link, 9);
        sViewsWithIds.put(R.id.down, 10);
        sViewsWithIds.put(R.id.linearLayout1, 11);
        sViewsWithIds.put(R.id.liulan, 12);
        sViewsWithIds.put(R.id.kan, 13);
        sViewsWithIds.put(R.id.zanle, 14);
        sViewsWithIds.put(R.id.titlePraiseNum, 15);
        sViewsWithIds.put(R.id.titledownloadnumber, 16);
    }
    // views
    public final android.widget.TextView down;
    public final android.widget.TextView kan;
    public final android.widget.ImageView leable;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout link;
    public final android.widget.TextView liulan;
    public final android.widget.TextView message;
    public final android.widget.RelativeLayout shangbu;
    public final android.widget.RelativeLayout showAddview;
    public final android.widget.TextView showname;
    public final android.widget.TextView showname1;
    public final android.widget.ImageView showtu;
    public final android.widget.TextView titlePraiseNum;
    public final android.widget.TextView titledownloadnumber;
    public final android.view.View views;
    public final android.widget.LinearLayout xo;
    public final android.widget.ImageView zanle;
    // variables
    private ShowEntityBean mResponse;
    /**
     * Starts as all bits set, so a binding pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setResponse uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        // Builds an array of 17 entries, one for each slot from 0 to 16, by walking the view tree
        // once.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.down = (TextView) bindings[10];
        this.kan = (TextView) bindings[13];
        this.leable = (ImageView) bindings[6];
        this.linearLayout1 = (LinearLayout) bindings[11];
        this.link = (LinearLayout) bindings[9];
        this.liulan = (TextView) bindings[12];
        this.message = (TextView) bindings[8];
        this.shangbu = (RelativeLayout) bindings[2];
        this.showAddview = (RelativeLayout) bindings[0];
        // Clears the tag used during binding so it no longer shows as a view tag after mapping.
        this.showAddview.setTag(null);
        this.showname = (TextView) bindings[7];
        this.showname1 = (TextView) bindings[1];
        this.showname1.setTag(null);
        this.showtu = (ImageView) bindings[3];
        this.titlePraiseNum = (TextView) bindings[15];
        this.titledownloadnumber = (TextView) bindings[16];
        this.views = (View) bindings[4];
        this.xo = (LinearLayout) bindings[5];
        this.zanle = (ImageView) bindings[14];
        setRootTag(root);
        // Forces a first pass so showname1 gets the current response, or null, right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value rather than OR-ing it in, because the invalidate-all bit alone
            // makes executeBindings rewrite every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has not yet consumed the changes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 285:
                // presenter is not bound to any view
                return true;
            case 326:
                setResponse((ShowEntityBean) variable);
                return true;
        }
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not taken.
        return false;
    }

    public void setPresenter(ActivityShowPresenter presenter) {
    }

    public ActivityShowPresenter getPresenter() {
        return null;
    }

    public void setResponse(ShowEntityBean response) {
        // Drops the listener on any earlier bean and observes the new one under slot 0; that is
        // how later changes reach onFieldChange.
        updateRegistration(0, response);
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        // Only schedules a pass; the view is updated later in executeBindings.
        super.requestRebind();
    }

    public ShowEntityBean getResponse() {
        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot is reported as
                // unhandled.
                return onChangeResponse((ShowEntityBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResponse(ShowEntityBean response, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object, so it marks the response as
            // changed.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            case 369:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are updating sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseTitle = null;
        com.vellevia.module.communitys.bean.net.response.sub.ShowEntityBean response = mResponse;

        // 0xd combines the bits for the response, its field 369, and invalidate-all. For example,
        // after setResponse the flags are 0x1, 0x1 & 0xd is nonzero, and the title is read.
        if ((dirtyFlags & 0xdL) != 0) {



                // When response is null, responseTitle stays null and showname1 is set to null
                // text.
                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.showname1, responseTitle);
        }
    }

    public static ItemCommunityShowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityShowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityShowBinding)DataBindingUtil.inflate(inflater, com.vellevia.R.layout.item_community_show, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and creates the binding through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.item_community_show, null, false), bindingComponent);
    }
    public static ItemCommunityShowBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityShowBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag. A view from any other layout fails this check before
        // any casting is done in the constructor.
        if (!"layout/item_community_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 2 (0x4L): response field 369
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
