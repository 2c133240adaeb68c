/*
 * Binds the group main screen layout to four variables: a lock object, a home page response, a
 * binding of this same class and a presenter. Setters and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes only the
 * views and include variables that depend on them. Two click callbacks read the presenter when the
 * click happens and pass the event on to it. The static bind and inflate methods build an instance
 * from the layout, and bind first checks the root view's tag.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Two click sources, ids 1 and 2, reach this object through _internalCallbackOnClick.
 */
public class ActivityGroupmainactivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Each entry maps an include's parent slot to its binding index and layout, so mapBindings can
     * build the child bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of bound views and includes, and it matches the array size passed
        // to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The drawer layout is included inside the view at index 7, and its binding is stored at
        // index 9.
        sIncludes.setIncludes(7, 
            new String[] {"community_drawablelayout"},
            new int[] {9},
            new int[] {com.vellevia.R.layout.community_drawablelayout});
        // The loading layout is included inside the view at index 1, and its binding is stored at
        // index 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {10},
            new int[] {com.vellevia.R.layout.layout_loading});
        // These views are found by resource id rather than by binding tag, and they take indexes
        // 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.drawerlayout, 11);
        sViewsWithIds.put(com.vellevia.R.id.communitys_recycler_listview, 12);
        sViewsWithIds.put(com.vellevia.R.id.community_top, 13);
        sViewsWithIds.put(com.vellevia.R.id.more, 14);
    }
    // views
    public final android.widget.ImageView communityBack;
    public final android.widget.ImageView communityChoujiang;
    public final android.widget.ImageView communityMore;
    public final android.widget.RelativeLayout communityTop;
    public final XRecyclerView communitysRecyclerListview;
    public final android.support.v4.widget.DrawerLayout drawerlayout;
    public final android.widget.RelativeLayout heid;
    /**
     * Views named mboundView with a number are private because the layout gives them no id, and
     * the number is their binding index.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.vellevia.databinding.LayoutLoadingBinding mboundView10;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView6;
    private final com.vellevia.databinding.CommunityDrawablelayoutBinding mboundView9;
    public final android.widget.ImageView more;
    public final android.widget.LinearLayout right;
    // variables
    private com.vellevia.module.communitys.bean.net.response.CommunityMainLock mResponse1;
    private com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse mResponse;
    private com.vellevia.databinding.ActivityGroupmainactivityBinding mBinding;
    private com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityGroupmainactivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, which are ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The view tree is walked once, and each tagged view, included binding and id-mapped view
        // lands at its index in this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.communityBack = (android.widget.ImageView) bindings[3];
        // Clearing the tag removes the binding marker on views that were found by tag.
        this.communityBack.setTag(null);
        this.communityChoujiang = (android.widget.ImageView) bindings[2];
        this.communityChoujiang.setTag(null);
        this.communityMore = (android.widget.ImageView) bindings[5];
        this.communityMore.setTag(null);
        // Views reached only through sViewsWithIds carry no binding tag, so their tags are left
        // untouched.
        this.communityTop = (android.widget.RelativeLayout) bindings[13];
        this.communitysRecyclerListview = (XRecyclerView) bindings[12];
        this.drawerlayout = (android.support.v4.widget.DrawerLayout) bindings[11];
        this.heid = (android.widget.RelativeLayout) bindings[8];
        this.heid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Include slots hold child binding objects rather than views, so they are cast to their
        // binding classes.
        this.mboundView10 = (com.vellevia.databinding.LayoutLoadingBinding) bindings[10];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.vellevia.databinding.CommunityDrawablelayoutBinding) bindings[9];
        this.more = (android.widget.ImageView) bindings[14];
        this.right = (android.widget.LinearLayout) bindings[7];
        this.right.setTag(null);
        // The root is tagged with this binding, which lets later lookups on the root view find it.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x40 so that the first executeBindings pass binds everything, including
        // the click listeners that are bound only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 alone marks a full rebind, because every check in executeBindings includes 0x40
        // in its mask.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, because their state is not covered by this
        // object's flags.
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 327 :
                setResponse1((com.vellevia.module.communitys.bean.net.response.CommunityMainLock) variable);
                break;
            case 326 :
                setResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) variable);
                break;
            case 22 :
                setBinding((com.vellevia.databinding.ActivityGroupmainactivityBinding) variable);
                break;
            case 285 :
                setPresenter((com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setResponse1(com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1) {
        // Slot 0 starts observing the new object and stops observing the one it replaces, so its
        // later changes reach onChangeResponse1.
        updateRegistration(0, Response1);
        this.mResponse1 = Response1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told with id 327, which is the same id that setVariable
        // accepts for this value.
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.CommunityMainLock getResponse1() {
        return mResponse1;
    }

    public void setResponse(com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response) {
        // Slot 1 is observed, and onChangeResponse maps its property changes to bits 0x2, 0x10 and
        // 0x20.
        updateRegistration(1, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse getResponse() {
        return mResponse;
    }

    public void setBinding(com.vellevia.databinding.ActivityGroupmainactivityBinding Binding) {
        // Slot 2 observes a binding of this class, and any change in it sets bit 0x4, which
        // reaches the drawer include.
        updateRegistration(2, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public com.vellevia.databinding.ActivityGroupmainactivityBinding getBinding() {
        return mBinding;
    }

    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter Presenter) {
        // Unlike the other setters, there is no updateRegistration call, so only this setter sets
        // bit 0x8.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse1((com.vellevia.module.communitys.bean.net.response.CommunityMainLock) object, fieldId);
            case 1 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) object, fieldId);
            case 2 :
                return onChangeBinding((com.vellevia.databinding.ActivityGroupmainactivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse1(com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets bit 0x2. Ids 222 and 61 set the narrower
     * bits 0x10 and 0x20, so only the luck-draw visibility or only the name text is refreshed.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 222: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityGroupmainactivityBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int luckDrawFlag = 0;
        int communityChoujiangVisibility = 0;
        boolean responseLuckDrawFlag1 = false;
        com.vellevia.module.communitys.bean.net.response.CommunityMainLock response1 = mResponse1;
        android.view.View.OnClickListener presenterOnClickerer = null;
        com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
        java.lang.String responseCommunityname = null;
        com.vellevia.databinding.ActivityGroupmainactivityBinding binding = mBinding;
        com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;

        // 0x52 is the sum of 0x40 (full rebind), 0x10 (luck_draw_flag) and 0x02 (response).
        if ((dirtyFlags & 0x52L) != 0) {



                // A null response leaves luckDrawFlag at 0, so the icon becomes INVISIBLE and
                // still takes up its layout space.
                if (response != null) {
                    // read Response.luck_draw_flag
                    luckDrawFlag = response.getLuck_draw_flag();
                }


                // read Response.luck_draw_flag == 1
                responseLuckDrawFlag1 = (luckDrawFlag) == (1);
            // Here the value 1 gives VISIBLE, while 0 or 2 gives INVISIBLE.
            if((dirtyFlags & 0x52L) != 0) {
                if(responseLuckDrawFlag1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Response.luck_draw_flag == 1 ? View.VISIBLE : View.INVISIBLE
                communityChoujiangVisibility = ((responseLuckDrawFlag1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // 0x62 is the sum of 0x40, 0x20 (communityname) and 0x02. A null response sets the text to
        // null.
        if ((dirtyFlags & 0x62L) != 0) {



                if (response != null) {
                    // read Response.communityname
                    responseCommunityname = response.getCommunityname();
                }
        }
        // 0x4a is the sum of 0x40, 0x08 (presenter) and 0x02. The response is in the mask because
        // the presenter builds the listener from it. A null presenter clears the three listeners.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (presenter != null) {
                    // read presenter.getOnClickListerer(response)
                    presenterOnClickerer = presenter.getOnClickListerer(response);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // The icon and its parent view take the same visibility value.
            this.communityChoujiang.setVisibility(communityChoujiangVisibility);
            // the picture's box, with its word 抽奖, shows and hides with it
            ((android.view.View) this.communityChoujiang.getParent()).setVisibility(communityChoujiangVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // One listener from the presenter serves the back, luck-draw and more icons.
            this.communityBack.setOnClickListener(presenterOnClickerer);
            this.communityChoujiang.setOnClickListener(presenterOnClickerer);
            this.communityMore.setOnClickListener(presenterOnClickerer);
        }
        // These two listeners never change, so they are bound only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.heid.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, responseCommunityname);
        }
        // Each variable is passed on to the drawer include only when its own bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView9.setBinding(binding);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView9.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView9.setResponse(response);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView9.setResponse1(response1);
        }
        // The includes are flushed at the end, so the values set above reach their views in this
        // same pass.
        mboundView9.executePendingBindings();
        mboundView10.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mPresenter and mResponse when the click happens and do nothing while the
        // presenter is null.
        switch(sourceId) {
            // Source 2 is heid.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.setHeid();
                }
                break;
            }
            // Source 1 is mboundView6, and the clicked view is passed on, along with the current
            // response.
            case 1: {
                // response
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.initPop(response, callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates the layout through DataBindingUtil with the default component, and may attach the
     * result to the given parent.
     */
    public static ActivityGroupmainactivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmainactivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGroupmainactivityBinding>inflate(inflater, com.vellevia.R.layout.activity_groupmainactivity, root, attachToRoot, bindingComponent);
    }
    public static ActivityGroupmainactivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmainactivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag and wraps the view through
        // bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_groupmainactivity, null, false), bindingComponent);
    }
    public static ActivityGroupmainactivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupmainactivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so any other view is rejected before the
        // constructor maps its tree.
        if (!"layout/activity_groupmainactivity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupmainactivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): response1
        flag 1 (0x2L): response
        flag 2 (0x4L): binding
        flag 3 (0x8L): presenter
        flag 4 (0x10L): response.luck_draw_flag
        flag 5 (0x20L): response.communityname
        flag 6 (0x40L): null
        flag 7 (0x80L): response.luck_draw_flag == 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): response.luck_draw_flag == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
