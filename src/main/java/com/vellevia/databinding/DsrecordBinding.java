/*
 * Binds the dsrecord row layout to one DaShangRecord, putting its head image URL, nickname, reward
 * time and reward amount into a CircleImageView and three TextViews. setResponse registers the
 * record for change notifications and marks it dirty, and onFieldChange maps each reported
 * property id to its own bit, so a single property change rewrites only its view. executeBindings
 * takes and clears the flags, calls only the getters that the dirty bits need and pushes the
 * values to the views. The constructor marks everything dirty so the first pass fills all four
 * views, and the static inflate and bind methods create instances.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DsrecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all five views are found through the tags the layout puts on bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView dashangChengguabi;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView dashangHead;
    public final android.widget.TextView dashangTime;
    public final android.widget.TextView dashangUsername;
    // variables
    private com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord mResponse;
    // root view
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so every bit is set; the mapping at the end of the class names the six bits
     * used.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x20 is in every mask that executeBindings tests, so a full
                // invalidate refreshes all four views.
                mDirtyFlags = 0x20l;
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
        // variableId values are the generated BR ids
        boolean variableSet = true;
            // Only id 326 is accepted; any other id returns false and nothing is stored.
            if (326 == variableId) {
                setResponse((com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setResponse(com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord Response) {
        // Registers the record in observation slot 0, replacing any earlier registration there, so
        // its property changes arrive at onChangeResponse.
        updateRegistration(0, Response);
        this.mResponse = Response;
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(326);
            // Schedules executeBindings for later instead of binding at once.
            super.requestRebind();
    }
    public com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord getResponse() {
        return mResponse;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observation slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord Response, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole record changed; bit 0x1 is in every mask, so all four
            // views are rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
            // Each property id below sets just its own bit; an id not listed returns false and
            // asks for no rebind.
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
            case 250: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
            case 333: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
            case 336: {
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null and are filled only when their mask matches; the same masks guard the
        // writes below, so a view is never set from a value this pass did not read.
        java.lang.String stringRewardamountCOMVellevia = null;
        java.lang.String headurlResponse = null;
        java.lang.String stringRewardamountVellevia = null;
        com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord response = mResponse;
        java.lang.String rewardtimeResponse = null;
        java.lang.String nicknameResponse = null;

        // 0x3f covers all six bits, so no getter runs when nothing is dirty.
        if ((dirtyFlags & 0x3fl) != 0) {


                // 0x23 is response 0x1, headurl 0x2 and invalidate 0x20; if property 132 alone
                // fires, the flags are 0x2, which passes this test but gives 0 against 0x29, 0x31
                // and 0x25, so only the image reloads.
                if ((dirtyFlags & 0x23l) != 0) {

                        if (response != null) {
                            // read response.headurl
                            headurlResponse = response.getHeadurl();
                        }
                }
                // 0x29 is response 0x1, rewardamount 0x8 and invalidate 0x20; the text is built
                // from a fixed prefix, the amount and a fixed suffix.
                if ((dirtyFlags & 0x29l) != 0) {

                        if (response != null) {
                            // read response.rewardamount
                            stringRewardamountVellevia = response.getRewardamount();
                        }
                        // read ("打赏了该话题") + (rewardamount)
                        stringRewardamountCOMVellevia = ("打赏了该话题") + (stringRewardamountVellevia);
                        // read (("打赏了该话题") + (rewardamount)) + ("橙瓜币")
                        stringRewardamountCOMVellevia = (stringRewardamountCOMVellevia) + ("橙瓜币");
                }
                // 0x31 is response 0x1, rewardtime 0x10 and invalidate 0x20.
                if ((dirtyFlags & 0x31l) != 0) {

                        if (response != null) {
                            // read response.rewardtime
                            rewardtimeResponse = response.getRewardtime();
                        }
                }
                // 0x25 is response 0x1, nickname 0x4 and invalidate 0x20.
                if ((dirtyFlags & 0x25l) != 0) {

                        if (response != null) {
                            // read response.nickname
                            nicknameResponse = response.getNickname();
                        }
                }
        }
        // Repeats the read masks so each view is written only when its value was refreshed above.
        if ((dirtyFlags & 0x29l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashangChengguabi, stringRewardamountCOMVellevia);
        }
        if ((dirtyFlags & 0x23l) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.dashangHead, headurlResponse);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashangTime, rewardtimeResponse);
        }
        if ((dirtyFlags & 0x25l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashangUsername, nicknameResponse);
        }
    }
    public DsrecordBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observation slots, matching the single onFieldChange case.
        super(bindingComponent, root, 1);
        // Five slots: root 0, head 1, username 2, amount text 3, time 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dashangChengguabi = (android.widget.TextView) bindings[3];
        // Clears the binding tag that mapBindings used to find this view.
        this.dashangChengguabi.setTag(null);
        this.dashangHead = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.dashangHead.setTag(null);
        this.dashangTime = (android.widget.TextView) bindings[4];
        this.dashangTime.setTag(null);
        this.dashangUsername = (android.widget.TextView) bindings[2];
        this.dashangUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    public static DsrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DsrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DsrecordBinding>inflate(inflater, com.vellevia.R.layout.dsrecord, root, attachToRoot, bindingComponent);
    }
    public static DsrecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DsrecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.dsrecord, null, false), bindingComponent);
    }
    public static DsrecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DsrecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view, or one
        // with no tag, throws RuntimeException.
        if (!"layout/dsrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DsrecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): response
        flag 1 (0x2l): headurl
        flag 2 (0x4l): nickname
        flag 3 (0x8l): rewardamount
        flag 4 (0x10l): rewardtime
        flag 5 (0x20l): invalidate all
    flag mapping end*/
}
