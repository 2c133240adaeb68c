/*
 * Binds one community list row to a CommunityBean: the bean's image URL is loaded into one image,
 * its isrenzheng value decides whether a second image is visible, and a formatted text line is
 * built from its name and either its creator name or its slogan. Setters and change callbacks from
 * the observed bean set bits in mDirtyFlags. executeBindings later takes a snapshot of those bits,
 * clears them, reads only the bean properties the set bits call for, and writes only the views
 * whose masks match. The bean is observed in slot 0, so its property changes arrive through
 * onFieldChange without the setter being called again.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.response.sub.CommunityBean;

/**
 * The bound views are private, so callers change the row only through setCommunityBean or
 * setVariable.
 */
public class ItemHomeCommunityListviewBinding extends android.databinding.ViewDataBinding {
    /**
     * With no includes and no id map, mapBindings fills its array only from views the layout marks
     * for binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Current row data. It may be null, in which case executeBindings calls no getter and every
     * value keeps its default.
     */
    private CommunityBean mCommunityBean;

    public ItemHomeCommunityListviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, and setCommunityBean registers the bean in slot 0.
        super(bindingComponent, root, 1);
        // Collects the root and three child views into indices 0 to 3, so the casts below depend
        // on the layout keeping that order and those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's tag is set to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that it can be looked up again from the view.
        setRootTag(root);
        // Marks a full refresh, so the first pass sets all three views even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every view mask in executeBindings (0x205, 0x209 and 0x3f1), so one
                // invalidation reloads the image, recomputes the second image's visibility and
                // rebuilds the text. It also replaces the all-ones initial value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits that setters or bean changes set
            // between passes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setCommunityBean and id 281 is reported as handled. Any other id returns
        // false, which tells the caller that this binding has no such variable.
        if (49 == variableId) {
            setCommunityBean((CommunityBean) variable);
        }
        else if (281 == variableId) {
            // position is accepted but not bound
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
    }

    public Integer getPosition() {
        return null;
    }

    public void setCommunityBean(CommunityBean CommunityBean) {
        // Moves the observer in slot 0 to the new bean, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, CommunityBean);
        this.mCommunityBean = CommunityBean;
        synchronized(this) {
            // 0x1 is in every view mask, so a new bean refreshes all three views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then asks for executeBindings to run.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public CommunityBean getCommunityBean() {
        return mCommunityBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot index is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityBea((CommunityBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to the dirty bit for the views that read that property. Returning
     * true asks for a rebind; an unknown id returns false and leaves the views untouched. Id 0
     * sets 0x1, which refreshes everything.
     */
    private boolean onChangeCommunityBea(CommunityBean CommunityBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bits 0x10, 0x20, 0x40, 0x80 and 0x100 (ids 61, 165, 168, 87 and 359) lie only inside
            // 0x3f1, so each of these changes rebuilds only the text line.
            case 61: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // 0x4 lies only in mask 0x205, so this change reloads the image and nothing else.
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 165: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 0x8 lies only in mask 0x209, so only the second image's visibility is recomputed.
            case 184: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 359: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Bits set while this pass runs stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvContentHolder = null;
        boolean communityBeanIsCreateInt0 = false;
        java.lang.String javaLangStringHolder4CreateuserName = null;
        java.lang.String communityBeanImgurl = null;
        int communityBeanIsrenzheng = 0;
        int communityBeanIsCreate = 0;
        int communityBeanIsJoin = 0;
        boolean communityBeanIsJoinInt0 = false;
        java.lang.String javaLangStringHolder4Slogan = null;
        java.lang.String communityBeanCommunityName = null;
        int javaLangStringHolder4Int = 0;
        boolean communityBeanIsCreateAndIsJoinInt0 = false;
        com.vellevia.module.home.bean.net.response.sub.CommunityBean communityBean = mCommunityBean;

        // 0x3fd covers 0x1 and every bit from 0x4 to 0x200. If none of them is set, no bean getter
        // is called.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x205L) != 0) {
                if (communityBean != null) {
                    // read communityBean.imgurl
                    communityBeanImgurl = communityBean.getImgurl();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (communityBean != null) {
                    // read communityBean.isrenzheng
                    communityBeanIsrenzheng = communityBean.getIsrenzheng();
                }
                // read communityBean.isrenzheng == 0
                boolean communityBeanIsrenzhengInt0 = ((communityBeanIsrenzheng) == (0));
                if((dirtyFlags & 0x209L) != 0) {
                    if(communityBeanIsrenzhengInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read communityBean.isrenzheng == 0 ? View.GONE : View.VISIBLE
                javaLangStringHolder4Int = ((communityBeanIsrenzhengInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3f1L) != 0) {
                if (communityBean != null) {
                    // read communityBean.isCreate
                    communityBeanIsCreate = communityBean.getIsCreate();
                    // read communityBean.communityname
                    communityBeanCommunityName = communityBean.getCommunityname();
                }
                // read communityBean.isCreate == 0
                communityBeanIsCreateInt0 = ((communityBeanIsCreate) == (0));
                if((dirtyFlags & 0x3f1L) != 0) {
                    // 0x8000 records that isCreate is 0, and isJoin is read only in that case.
                    if(communityBeanIsCreateInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            if (communityBean != null) {
                // read communityBean.isJoin
                communityBeanIsJoin = communityBean.getIsJoin();
            }
            // read communityBean.isJoin == 0
            communityBeanIsJoinInt0 = ((communityBeanIsJoin) == (0));
        }
        if((dirtyFlags & 0x3f1L) != 0) {
            // read communityBean.isCreate == 0 && communityBean.isJoin == 0
            communityBeanIsCreateAndIsJoinInt0 = ((communityBeanIsCreateInt0) ? (communityBeanIsJoinInt0) : (false));
            if((dirtyFlags & 0x3f1L) != 0) {
                // 0x800 picks createuserName and 0x400 picks slogan, so only the chosen getter is
                // called below.
                if(communityBeanIsCreateAndIsJoinInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (communityBean != null) {
                // read communityBean.createuserName
                javaLangStringHolder4CreateuserName = communityBean.getCreateuserName();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (communityBean != null) {
                // read communityBean.slogan
                javaLangStringHolder4Slogan = communityBean.getSlogan();
            }
        }
        if ((dirtyFlags & 0x3f1L) != 0) {
            // read (communityBean.isCreate == 0 && communityBean.isJoin == 0) ? communityBean.createuserName : communityBean.slogan
            java.lang.String javaLangStringHolder4 = ((communityBeanIsCreateAndIsJoinInt0) ? (javaLangStringHolder4CreateuserName) : (javaLangStringHolder4Slogan));
            // read R.string.community_item_text_holder1
            javaLangStringTvContentHolder = mboundView3.getResources().getString(R.string.community_item_text_holder1, communityBeanCommunityName, javaLangStringHolder4);
        }
        // Each view is written only when its own mask matched, so an unrelated property change
        // leaves it alone.
        if ((dirtyFlags & 0x205L) != 0) {
            com.vellevia.util.BindingUtils.imageLoader(this.mboundView1, communityBeanImgurl);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView2.setVisibility(javaLangStringHolder4Int);
        }
        if ((dirtyFlags & 0x3f1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringTvContentHolder);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ItemHomeCommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeCommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns this binding type.
        return (ItemHomeCommunityListviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_community_listview,
                root, attachToRoot, bindingComponent);
    }

    public static ItemHomeCommunityListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeCommunityListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not applied. bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_home_community_listview, null, false), bindingComponent);
    }

    public static ItemHomeCommunityListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeCommunityListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws.
        if (!"layout/item_home_community_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCommunityListviewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
