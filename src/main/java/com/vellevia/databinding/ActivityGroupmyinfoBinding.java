/*
 * Binds the group member profile screen: it finds the layout's views once, then fills seven text
 * views, an avatar image and five click targets from a MegroupProfile response and a
 * GroupMyInfoPresenter. Setting the response or presenter sets bits in mDirtyFlags and asks for a
 * rebind. Property-change notices from the observed response arrive through onFieldChange and set
 * one bit per property. executeBindings takes and clears those bits under the lock and updates
 * only the views whose masks match, then runs the included loading layout's bindings. The static
 * inflate and bind methods create instances, and bind requires the root view to carry this
 * layout's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGroupmyinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes one included layout: the loading layout sits under the root view (slot 0) and its
     * binding is stored in bindings slot 14. The capacity of 20 matches the size of the bindings
     * array that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {14},
            new int[] {com.vellevia.R.layout.layout_loading});
        // Views that have ids but no binding expressions, mapped to slots 15 to 19. mapBindings
        // places them after the tagged views, which fill slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 15);
        sViewsWithIds.put(com.vellevia.R.id.rl_myicon, 16);
        sViewsWithIds.put(com.vellevia.R.id.tag_1, 17);
        sViewsWithIds.put(com.vellevia.R.id.tag_2, 18);
        sViewsWithIds.put(com.vellevia.R.id.tag_3, 19);
    }
    // views
    public final android.widget.Button btnExitgroup;
    public final android.widget.Button btnShenqing;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout. invalidateAll, hasPendingBindings and
     * executeBindings each pass through to it, so it stays in step with this binding.
     */
    private final com.vellevia.databinding.LayoutLoadingBinding mboundView01;
    public final android.widget.TextView myAccount;
    public final android.widget.TextView myGongxian;
    public final android.widget.TextView myHuati;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.RelativeLayout myItemGongxian;
    public final android.widget.RelativeLayout myItemHuati;
    public final android.widget.RelativeLayout myItemPaiming;
    public final android.widget.TextView myLevel;
    public final android.widget.TextView myName;
    public final android.widget.TextView myPaiming;
    public final android.widget.TextView myPosition;
    public final android.widget.RelativeLayout rlMyicon;
    public final android.widget.TextView tag1;
    public final android.widget.TextView tag2;
    public final android.widget.TextView tag3;
    public final com.vellevia.util.TitleView titleView;
    // variables
    private com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile mResponse;
    private com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGroupmyinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots. Slot 0 holds the response and slot 1 the
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // A single walk of the view tree fills a 20-element array indexed by the slot numbers
        // above, so each view below is a plain array read and cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnExitgroup = (android.widget.Button) bindings[13];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free for
        // app code. The included binding and the id-only views in slots 14 to 19 are not cleared.
        this.btnExitgroup.setTag(null);
        this.btnShenqing = (android.widget.Button) bindings[12];
        this.btnShenqing.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.vellevia.databinding.LayoutLoadingBinding) bindings[14];
        this.myAccount = (android.widget.TextView) bindings[3];
        this.myAccount.setTag(null);
        this.myGongxian = (android.widget.TextView) bindings[7];
        this.myGongxian.setTag(null);
        this.myHuati = (android.widget.TextView) bindings[11];
        this.myHuati.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.myItemGongxian = (android.widget.RelativeLayout) bindings[6];
        this.myItemGongxian.setTag(null);
        this.myItemHuati = (android.widget.RelativeLayout) bindings[10];
        this.myItemHuati.setTag(null);
        this.myItemPaiming = (android.widget.RelativeLayout) bindings[8];
        this.myItemPaiming.setTag(null);
        this.myLevel = (android.widget.TextView) bindings[4];
        this.myLevel.setTag(null);
        this.myName = (android.widget.TextView) bindings[2];
        this.myName.setTag(null);
        this.myPaiming = (android.widget.TextView) bindings[9];
        this.myPaiming.setTag(null);
        this.myPosition = (android.widget.TextView) bindings[5];
        this.myPosition.setTag(null);
        this.rlMyicon = (android.widget.RelativeLayout) bindings[16];
        this.tag1 = (android.widget.TextView) bindings[17];
        this.tag2 = (android.widget.TextView) bindings[18];
        this.tag3 = (android.widget.TextView) bindings[19];
        this.titleView = (com.vellevia.util.TitleView) bindings[15];
        // setRootTag stores this binding on the root so it can be found from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x400 is part of every mask
                // tested in executeBindings, so one full pass refreshes every view anyway.
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when only the included loading layout has work left.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        switch(variableId) {
            case 22 :
                // setBinding stores nothing, so this case reports success while the value has no
                // effect.
                setBinding((com.vellevia.databinding.ActivityGroupMygongxianBinding) variable);
                return true;
            case 326 :
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile) variable);
                return true;
            case 285 :
                setPresenter((com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter) variable);
                return true;
        }
        return false;
    }

    public void setBinding(com.vellevia.databinding.ActivityGroupMygongxianBinding Binding) {
        //not supported
    }
    public com.vellevia.databinding.ActivityGroupMygongxianBinding getBinding() {
        return null;
    }
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile Response) {
        // Moves slot 0's observation to the new object before storing it, so later property
        // notices from this response reach onFieldChange with localFieldId 0. Passing null only
        // drops the observation.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            // OR keeps any bits already pending from other changes until the next executeBindings
            // clears them all together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile getResponse() {
        return mResponse;
    }
    /**
     * The presenter is not registered for observation, so only a new reference (bit 0x4) rebuilds
     * the click listener.
     */
    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot that reported it. Slot 0 is the response; slot 1 is
        // never registered in this class.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile) object, fieldId);
            case 1 :
                return onChangeBinding((com.vellevia.databinding.ActivityGroupMygongxianBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile Response, int fieldId) {
        // Each property id sets one bit, and that bit picks the getter and view pair to refresh.
        // Id 0 means the whole object changed and sets 0x1, which is in every response mask.
        // Unknown ids return false and set nothing.
        switch (fieldId) {
            // For example, a notice with id 13 sets 0x80. Of the masks below, 0x80 falls only in
            // 0x481, so the pass re-reads only getAmount and updates only myGongxian.
            case 13 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 297 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 338 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 383 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 132 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 409 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 429 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside every mask tested in executeBindings (0x7fd leaves it out). A notice
     * here therefore only marks the binding as pending and triggers a pass.
     */
    private boolean onChangeBinding(com.vellevia.databinding.ActivityGroupMygongxianBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseAmount = null;
        // Fields are read into locals once, so every view in this pass sees the same response and
        // presenter.
        com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile response = mResponse;
        java.lang.String responseWealthsystem = null;
        java.lang.String responseRoleName = null;
        java.lang.String responseTopicNum = null;
        java.lang.String responseRanking = null;
        android.view.View.OnClickListener presenterOnClickerer = null;
        java.lang.String responseHeadurl = null;
        java.lang.String responseUserName = null;
        com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter presenter = mPresenter;

        // 0x7fd is every bit from 0x1 to 0x400 except 0x2, so any response, presenter or
        // invalidation change enters the getter block.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // Each getter runs only if its property bit, the reference bit 0x1 or the
                // invalidation bit 0x400 is set, and only if the response is non-null. For
                // example, after a notice with id 409, dirty is 0x10. Only the 0x411 test passes,
                // so only getUserName is called.
                if ((dirtyFlags & 0x481L) != 0 && response != null) {
                    // read response.amount
                    responseAmount = response.getAmount();
                }
                if ((dirtyFlags & 0x421L) != 0 && response != null) {
                    // read response.wealthsystem
                    responseWealthsystem = response.getWealthsystem();
                }
                if ((dirtyFlags & 0x441L) != 0 && response != null) {
                    // read response.roleName
                    responseRoleName = response.getRoleName();
                }
                if ((dirtyFlags & 0x601L) != 0 && response != null) {
                    // read response.topicNum
                    responseTopicNum = response.getTopicNum();
                }
                if ((dirtyFlags & 0x501L) != 0 && response != null) {
                    // read response.ranking
                    responseRanking = response.getRanking();
                }
                if ((dirtyFlags & 0x409L) != 0 && response != null) {
                    // read response.headurl
                    responseHeadurl = response.getHeadurl();
                }
                if ((dirtyFlags & 0x411L) != 0 && response != null) {
                    // read response.userName
                    responseUserName = response.getUserName();
                }
        }
        // The listener is rebuilt when the response reference, the presenter or the whole binding
        // changes, and the presenter receives the current response, which may be null. A null
        // presenter leaves the listener null.
        if ((dirtyFlags & 0x405L) != 0 && presenter != null) {

            presenterOnClickerer = presenter.getOnClickListerer(response);
        }

        // One shared listener goes to all five clickable views. When it is null, those views have
        // their click listeners set to null.
        if ((dirtyFlags & 0x405L) != 0) {

                this.btnExitgroup.setOnClickListener(presenterOnClickerer);
                this.btnShenqing.setOnClickListener(presenterOnClickerer);
                this.myItemGongxian.setOnClickListener(presenterOnClickerer);
                this.myItemHuati.setOnClickListener(presenterOnClickerer);
                this.myItemPaiming.setOnClickListener(presenterOnClickerer);
        }
        // A single userName value feeds both myAccount and myName.
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAccount, responseUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myName, responseUserName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myGongxian, responseAmount);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myHuati, responseTopicNum);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The avatar URL is handed to BindingUtils.imageLoader even when it is null.
            com.vellevia.util.BindingUtils.imageLoader(this.myIcon, responseHeadurl);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myLevel, responseWealthsystem);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myPaiming, responseRanking);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myPosition, responseRoleName);
        }
        // The included loading layout runs its bindings last, inside this same pass.
        mboundView01.executePendingBindings();
    }
    public static ActivityGroupmyinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmyinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding for it.
        return (ActivityGroupmyinfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.vellevia.R.layout.activity_groupmyinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityGroupmyinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmyinfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and detached, then it goes through bind and its
        // tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_groupmyinfo, null, false), bindingComponent);
    }
    public static ActivityGroupmyinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmyinfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view, or a view with no
        // tag, is rejected before a constructor can mis-map it.
        if (!"layout/activity_groupmyinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupmyinfoBinding(bindingComponent, view);
    }
}
