/*
 * Binds a community list row from one CommunitysBean. The row shows the community name, a
 * verification badge, an image, the creator name after a fixed prefix, the slogan and the creation
 * time. A click on the inner layout goes to the presenter along with the row position and the
 * bean. Each bean property has its own dirty bit, so a property change rebinds only the view that
 * shows it, while a new bean or a full refresh rebinds all of them. Position and presenter affect
 * no view and are read only when a click arrives.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter;

public class ItemFragmentCommunitysListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView communityCreateusername;
    public final android.widget.ImageView communityIsrenzheng;
    /**
     * Found by id and never set by executeBindings.
     */
    public final android.widget.ImageView communityPosition;
    public final android.widget.RelativeLayout findItemR2;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the bean's imgurl through BindingUtils.imageLoader.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Views 5, 6 and 7 show the prefixed creator name, the slogan and the creation time.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private CommunitysBean mCommunitys;
    private Integer mPosition;
    private CommunitysFragmentPresenter mMpresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback129;

    /**
     * Bits: 0x1 bean, 0x2 position, 0x4 presenter, 0x8 imgurl, 0x10 communityname, 0x20
     * isrenzheng, 0x40 createuserName, 0x80 slogan, 0x100 createtime, 0x200 full refresh. Each
     * view mask is 0x201 plus its property bit; for example the slogan view uses 0x281.
     */
    private long mDirtyFlags = -1L;

    public ItemFragmentCommunitysListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observable slot 0 for the bean.
        super(bindingComponent, root, 1);
        // 9 views: indexes 0 to 7 are found by tag, and index 8 is found by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.communityCreateusername = (android.widget.TextView) bindings[3];
        this.communityCreateusername.setTag(null);
        this.communityIsrenzheng = (android.widget.ImageView) bindings[4];
        this.communityIsrenzheng.setTag(null);
        // No tag to clear, because this view was located by id.
        this.communityPosition = (android.widget.ImageView) bindings[8];
        this.findItemR2 = (android.widget.RelativeLayout) bindings[0];
        this.findItemR2.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so this single bit rebinds every view
                // and reattaches the listener.
                mDirtyFlags = 0x200L;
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
        // Ids 240, 281 and 63 route to the presenter, position and bean setters; other ids return
        // false.
        boolean variableSet = true;
        if (240 == variableId) {
            setMpresenter((CommunitysFragmentPresenter) variable);
        }
        else if (281 == variableId) {
            setPosition((Integer) variable);
        }
        else if (63 == variableId) {
            setCommunitys((CommunitysBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunitys(CommunitysBean communitys) {
        // Moves the slot-0 listener to the new bean so its property changes reach onFieldChange.
        updateRegistration(0, communitys);
        this.mCommunitys = communitys;
        synchronized(this) {
            // 0x1 is in every property mask, so a new bean rebinds all six bean-driven views but
            // not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public CommunitysBean getCommunitys() {
        return mCommunitys;
    }
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // 0x2 is in no mask, so the position changes no view; it is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setMpresenter(CommunitysFragmentPresenter mpresenter) {
        this.mMpresenter = mpresenter;
        synchronized(this) {
            // Like 0x2, 0x4 affects no view; the presenter is only read on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public CommunitysFragmentPresenter getMpresenter() {
        return mMpresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so other local ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunitys((CommunitysBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunitys(CommunitysBean communitys, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1. Each other known field id sets its
        // single property bit; for example 184 sets 0x20, which matches only 0x221, so only the
        // badge is rebound. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int communitysIsrenzheng = 0;
        java.lang.String communitysCommunityname = null;
        int communitysIsrenzhengViewVISIBLEViewGONE = 0;
        java.lang.String communitysSlogan = null;
        java.lang.String communitysCreatetime = null;
        boolean communitysIsrenzhengInt0 = false;
        java.lang.String stringFormatAndroidXInnerComVellevia = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean communitys = mCommunitys;
        java.lang.String communitysCreateuserName = null;
        java.lang.String communitysImgurl = null;
        // String concatenation turns a null bean or a null createuserName into the prefix followed
        // by "null".
        if ((dirtyFlags & 0x241L) != 0) {
                if (communitys != null) {
                    // read communitys.createuserName
                    communitysCreateuserName = communitys.getCreateuserName();
                }


                // read ("会长:") + (communitys.createuserName)
                stringFormatAndroidXInnerComVellevia = ("会长:") + (communitysCreateuserName);
        }
        // isrenzheng equal to 0 gives GONE and any other value gives VISIBLE; for example 2 shows
        // the badge. A null bean leaves the local at 0, so the badge is hidden.
        if ((dirtyFlags & 0x221L) != 0) {

                if (communitys != null) {
                    // read communitys.isrenzheng
                    communitysIsrenzheng = communitys.getIsrenzheng();
                }


                // read (communitys.isrenzheng) == 0
                communitysIsrenzhengInt0 = ((communitysIsrenzheng) == (0));
            if((dirtyFlags & 0x221L) != 0) {
                if(communitysIsrenzhengInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (communitys.isrenzheng) == 0 ? View.GONE : View.VISIBLE
                communitysIsrenzhengViewVISIBLEViewGONE = ((communitysIsrenzhengInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // The communityname is what the communityCreateusername view displays.
        if ((dirtyFlags & 0x211L) != 0) {

                if (communitys != null) {
                    // read communitys.communityname
                    communitysCommunityname = communitys.getCommunityname();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (communitys != null) {
                    // read communitys.slogan
                    communitysSlogan = communitys.getSlogan();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (communitys != null) {
                    // read communitys.createtime
                    communitysCreatetime = communitys.getCreatetime();
                }
        }
        // A null bean passes a null url to the loader.
        if ((dirtyFlags & 0x209L) != 0) {

                if (communitys != null) {
                    // read communitys.imgurl
                    communitysImgurl = communitys.getImgurl();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityCreateusername, communitysCommunityname);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Guarded because the local default 0 equals View.VISIBLE and would otherwise show the
            // badge.
            this.communityIsrenzheng.setVisibility(communitysIsrenzhengViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh, which the constructor requests.
            this.mboundView1.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.mboundView2, communitysImgurl);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatAndroidXInnerComVellevia);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, communitysSlogan);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, communitysCreatetime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // communitys
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean communitys = mCommunitys;
        // mpresenter
        com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter mpresenter = mMpresenter;
        // mpresenter != null
        boolean mpresenterJavaLangObjectNull = false;



        mpresenterJavaLangObjectNull = (mpresenter) != (null);
        if (mpresenterJavaLangObjectNull) {


            // The position is the boxed value last set and is null if setPosition was never
            // called. The bean may also be null. The context comes from the root view.
            mpresenter.onItemClick(getRoot().getContext(), position, communitys);
        }
    }

    public static ItemFragmentCommunitysListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding, honouring root and
     * attachToRoot.
     */
    public static ItemFragmentCommunitysListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFragmentCommunitysListBinding>inflate(inflater, com.vellevia.R.layout.item_fragment_communitys_list, root, attachToRoot, bindingComponent);
    }
    public static ItemFragmentCommunitysListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentCommunitysListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.vellevia.R.layout.item_fragment_communitys_list, null, false), bindingComponent);
    }
    public static ItemFragmentCommunitysListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFragmentCommunitysListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name this layout, so a view from
        // another layout can't be bound here.
        if (!"layout/item_fragment_communitys_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentCommunitysListBinding(bindingComponent, view);
    }
    static {
        // Registers R.id.community_position at index 8, which matches the ImageView cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.community_position, 8);
    }
}
