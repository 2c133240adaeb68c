/*
 * Binds one list-row layout to a CommunitysDynamic record, a HomeFragmentPresenter and an Integer
 * position. The setters, and change notifications from the observed record, OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears
 * them. It then reads only the record properties whose bits are set, derives texts, visibilities,
 * a drawable and a text color, and writes them into the views. Three click sources (the avatar,
 * the item body and a header block) arrive through _internalCallbackOnClick and are forwarded to
 * the presenter. Instances come from the inflate and bind factories, which check the root view's
 * tag before constructing.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

/**
 * Implementing the generated OnClickListener.Listener lets each OnClickListener created with a
 * numeric id call back into _internalCallbackOnClick with that id, so one method serves every
 * click source.
 */
public class ItemChengguahomeListviewwBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, mapped to slots 15 to 18 of the array
     * mapBindings fills; these views are located by id, and the constructor never clears their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.r_l_root, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.tv_user_name_desc, 17);
        sViewsWithIds.put(R.id.tv_huifu, 18);
    }
    // views
    public final com.vellevia.util.CircleImageView civUserIcon;
    public final android.widget.LinearLayout itemLl;
    /**
     * The private mboundView fields hold views that carry binding expressions but have no id, so
     * they are reached only through their slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    public final android.widget.RelativeLayout rLRoot;
    public final android.widget.RelativeLayout rlTitle;
    private final android.view.View mboundView14;
    public final android.widget.TextView topicContent5;
    public final android.widget.ImageView topicZhiwei;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvContentTitle;
    public final android.widget.TextView tvDashang;
    public final android.widget.TextView tvHuifu;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvUserName;
    public final android.widget.ImageView tvUserNameDesc;
    public final android.view.View viewSh;
    // variables
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic mResponse;
    private com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter mPresenter;
    private java.lang.Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * The 1 passed to super is the number of observable local fields, matching the single
     * registration slot 0 that setResponse uses.
     */
    public ItemChengguahomeListviewwBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 19 slots cover indexes 0 to 18: the 15 tagged views plus the four id-only views from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.util.CircleImageView) bindings[6];
        // Clearing the layout tags set during inflation leaves the views' tag field free; the
        // id-only views at slots 15 to 18 skip this step.
        this.civUserIcon.setTag(null);
        this.itemLl = (android.widget.LinearLayout) bindings[5];
        this.itemLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rLRoot = (android.widget.RelativeLayout) bindings[15];
        this.rlTitle = (android.widget.RelativeLayout) bindings[16];
        this.topicContent5 = (android.widget.TextView) bindings[4];
        this.topicContent5.setTag(null);
        this.topicZhiwei = (android.widget.ImageView) bindings[3];
        this.topicZhiwei.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[12];
        this.tvComment.setTag(null);
        this.tvContentTitle = (android.widget.TextView) bindings[9];
        this.tvContentTitle.setTag(null);
        this.tvDashang = (android.widget.TextView) bindings[11];
        this.tvDashang.setTag(null);
        this.tvHuifu = (android.widget.TextView) bindings[18];
        this.tvTime = (android.widget.TextView) bindings[13];
        this.tvTime.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[10];
        this.tvUserName.setTag(null);
        this.tvUserNameDesc = (android.widget.ImageView) bindings[17];
        this.viewSh = (android.view.View) bindings[1];
        this.viewSh.setTag(null);
        // Stores this binding on the root view so that a later lookup from that root can return
        // this same instance.
        setRootTag(root);
        // listeners
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to refresh every view, which is also the only pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, but 0x2000 is part of every property
                // mask executeBindings tests, so all record-derived views are recomputed anyway.
                mDirtyFlags = 0x2000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter and position bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (326 == variableId) {
            setResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) variable);
        }
        else if (285 == variableId) {
            setPresenter((com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter) variable);
        }
        else if (281 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response) {
        // Moves the change listener from the previous record to the new one; later property
        // changes on the record come back through onFieldChange with localFieldId 0. A null record
        // simply drops the registration.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic getResponse() {
        return mResponse;
    }

    /**
     * Presenter and position are used only when a click is handled, and those handlers read the
     * fields at click time. The bit set here is not among the masks executeBindings tests, so no
     * view is rewritten.
     */
    public void setPresenter(com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter getPresenter() {
        return mPresenter;
    }

    public void setPosition(java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a record property id to its dirty bit. Field id 0 means every property changed and sets
     * 0x1, which every property mask includes. For example, a title change (369) sets 0x40, and
     * mask 0x2041 then rewrites topicContent5.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // digest
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        // headurl
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        // isreward
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        // lastreplytime
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        // roleid
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        // show
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        // title
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        // titleIstop
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // titlereply
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        // userName
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // written therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseTitlereply = null;
        java.lang.String responseDigest = null;
        boolean responseDigestEqualsZero = false;
        java.lang.String spacedResponseTitle = null;
        int responseUserNameColor = 0;
        java.lang.String responseRoleid = null;
        boolean responseShow = false;
        int responseIsrewardVisibility = 0;
        boolean responseIsrewardEqualsZero = false;
        java.lang.String responseTitle = null;
        boolean responseDigestEqualsOne = false;
        boolean responseUserNameEquals = false;
        int mboundView7Visibility = 0;
        java.lang.String responseUserName = null;
        java.lang.String responseLastreplytime = null;
        int responseTitleIstopZeroVisibility = 0;
        java.lang.String responseHeadurl = null;
        int responseDigestZeroVisibility = 0;
        android.graphics.drawable.Drawable responseRoleidDrawable = null;
        java.lang.String responseTitleIstopTitle = null;
        boolean responseTitleIstopEqualsZero = false;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response = mResponse;
        boolean responseTitleIstopEqualsOne = false;
        com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter = mPresenter;
        java.lang.Integer position = mPosition;
        int responseTitleIstopOneVisibility = 0;
        int responseShowVisibility = 0;
        java.lang.String responseIsreward = null;
        java.lang.String responseTitleIstop = null;
        java.lang.String contentTitle = null;
        boolean responseRoleidEqualsOne = false;

        // 0x3ff9 joins invalidate-all, the whole-record bit and every property bit. A rebind
        // caused only by presenter or position skips all record reads.
        if ((dirtyFlags & 0x3ff9l) != 0) {
            // Each property mask is 0x2000, plus 0x1, plus that property's own bit. For example,
            // 0x2801 fires for invalidate-all, a new record or a titlereply change.
            if ((dirtyFlags & 0x2801l) != 0) {
                if (Response != null) {
                    // read response.titlereply
                    responseTitlereply = Response.getTitlereply();
                }
            }
            if ((dirtyFlags & 0x2151l) != 0) {
                if (Response != null) {
                    // read response.digest
                    responseDigest = Response.getDigest();
                }
                // A null record or null digest leaves responseDigestEqualsOne false, the same as
                // any digest other than "1".
                if (responseDigest != null) {
                    responseDigestEqualsOne = responseDigest.equals("1");
                }
                // Records branch bit 0x200000000 when the digest is "1" and 0x100000000 otherwise,
                // so the later title blocks compute only the form the chosen branch needs.
                if((dirtyFlags & 0x2151l) != 0) {
                    if(responseDigestEqualsOne) {
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000l;
                    }
                }
            }
            if ((dirtyFlags & 0x2021l) != 0) {
                if (Response != null) {
                    // read response.roleid
                    responseRoleid = Response.getRoleid();
                }
                if (responseRoleid != null) {
                    responseRoleidEqualsOne = responseRoleid.equals("1");
                }
                if((dirtyFlags & 0x2021l) != 0) {
                    if(responseRoleidEqualsOne) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }
                // A roleid of exactly "1" selects prepost_normal. Anything else, including a null
                // record or null roleid, selects toppost_normal.
                if (responseRoleidEqualsOne) {
                    responseRoleidDrawable = DynamicUtil.getDrawableFromResource(this.topicZhiwei, R.drawable.prepost_normal);
                }
                else {
                    responseRoleidDrawable = DynamicUtil.getDrawableFromResource(this.topicZhiwei, R.drawable.toppost_normal);
                }
            }
            if ((dirtyFlags & 0x2009l) != 0) {
                if (Response != null) {
                    // read response.show
                    responseShow = Response.isShow();
                }
                if((dirtyFlags & 0x2009l) != 0) {
                    if(responseShow) {
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                    }
                }
                // A false show value, or a null record, makes viewSh GONE.
                responseShowVisibility = (responseShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2041l) != 0) {
                if (Response != null) {
                    // read response.title
                    responseTitle = Response.getTitle();
                }
            }
            if ((dirtyFlags & 0x2201l) != 0) {
                if (Response != null) {
                    // read response.userName
                    responseUserName = Response.getUserName();
                }
                // Null-safe comparison: a null userName leaves the flag false, so the else branch
                // supplies the color.
                if (responseUserName != null) {
                    responseUserNameEquals = responseUserName.equals("\u793a\u4f8b\u7528\u6237");
                }
                if((dirtyFlags & 0x2201l) != 0) {
                    if(responseUserNameEquals) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }
                if (responseUserNameEquals) {
                    responseUserNameColor = DynamicUtil.getColorFromResource(this.tvUserName, R.color.cl_28283b);
                }
                else {
                    responseUserNameColor = DynamicUtil.getColorFromResource(this.tvUserName, R.color.cl_28283b);
                }
            }
            if ((dirtyFlags & 0x3001l) != 0) {
                if (Response != null) {
                    // read response.lastreplytime
                    responseLastreplytime = Response.getLastreplytime();
                }
            }
            if ((dirtyFlags & 0x2081l) != 0) {
                if (Response != null) {
                    // read response.headurl
                    responseHeadurl = Response.getHeadurl();
                }
            }
            // Only an isreward of exactly "0" hides tvDashang; null or any other value leaves it
            // VISIBLE.
            if ((dirtyFlags & 0x2401l) != 0) {
                if (Response != null) {
                    // read response.isreward
                    responseIsreward = Response.getIsreward();
                }
                if (responseIsreward != null) {
                    responseIsrewardEqualsZero = responseIsreward.equals("0");
                }
                if((dirtyFlags & 0x2401l) != 0) {
                    if(responseIsrewardEqualsZero) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
                responseIsrewardVisibility = (responseIsrewardEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2111 adds the digest bit to titleIstop's mask, so a digest-only change still
            // reaches this block. The inner 0x2011 parts run only for titleIstop, whole-record or
            // full invalidation.
            if ((dirtyFlags & 0x2111l) != 0) {
                if (Response != null) {
                    // read response.titleIstop
                    responseTitleIstop = Response.getTitleIstop();
                }
                if ((dirtyFlags & 0x2011l) != 0) {
                    if (responseTitleIstop != null) {
                        responseTitleIstopEqualsZero = responseTitleIstop.equals("0");
                    }
                    if((dirtyFlags & 0x2011l) != 0) {
                        if(responseTitleIstopEqualsZero) {
                                dirtyFlags |= 0x200000l;
                        }
                        else {
                                dirtyFlags |= 0x100000l;
                        }
                    }
                    // Under the digest-not-"1" branch, records whether titleIstop is "0"
                    // (0x8000000) or not (0x4000000); the latter later asks for the spaced title.
                    if((dirtyFlags & 0x100000000l) != 0) {
                        if(responseTitleIstopEqualsZero) {
                                dirtyFlags |= 0x8000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000l;
                        }
                    }
                    // A titleIstop of "0" hides mboundView2 and mboundView8; any other value,
                    // including null, shows them.
                    responseTitleIstopZeroVisibility = (responseTitleIstopEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                if (responseTitleIstop != null) {
                    responseTitleIstopEqualsOne = responseTitleIstop.equals("1");
                }
                if((dirtyFlags & 0x2111l) != 0) {
                    if(responseTitleIstopEqualsOne) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            // 0x40000 marks titleIstop as not "1", the only case in which
                            // mboundView7's visibility depends on the digest.
                            dirtyFlags |= 0x40000l;
                    }
                }
                if ((dirtyFlags & 0x2011l) != 0) {
                    if(responseTitleIstopEqualsOne) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
                if ((dirtyFlags & 0x2011l) != 0) {
                    // A titleIstop of "1" hides itemLl and mboundView14; otherwise both are
                    // VISIBLE.
                    responseTitleIstopOneVisibility = (responseTitleIstopEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
        }
        // This check runs only when titleIstop is not "1"; when it is "1", mboundView7 is hidden
        // regardless of the digest.
        if ((dirtyFlags & 0x40000l) != 0) {
            if (responseDigest != null) {
                responseDigestEqualsZero = responseDigest.equals("0");
            }
            if ((dirtyFlags & 0x40000l) != 0) {
                if(responseDigestEqualsZero) {
                        dirtyFlags |= 0x800000l;
                }
                else {
                        dirtyFlags |= 0x400000l;
                }
            }
            // A digest of exactly "0" gives GONE here; null or any other value gives VISIBLE.
            responseDigestZeroVisibility = (responseDigestEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs when either digest branch bit was set above, meaning the content title needs a
        // value.
        if((dirtyFlags & 0x300000000l) != 0) {
            if((dirtyFlags & 0x200000000l) != 0) {
                if (Response != null) {
                    // read response.title
                    responseTitle = Response.getTitle();
                }
                // With digest "1" the title is prefixed by a run of spaces. For example, title
                // "Hi" becomes the spaces followed by "Hi".
                spacedResponseTitle = "           " + responseTitle;
            }
            // Digest not "1": titleIstop is read again so the next steps can choose between the
            // plain and the spaced title.
            if((dirtyFlags & 0x100000000l) != 0) {
                if (Response != null) {
                    // read response.titleIstop
                    responseTitleIstop = Response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    responseTitleIstopEqualsZero = responseTitleIstop.equals("0");
                }
                if((dirtyFlags & 0x2011l) != 0) {
                    if(responseTitleIstopEqualsZero) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
                if((dirtyFlags & 0x100000000l) != 0) {
                    if(responseTitleIstopEqualsZero) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2111l) != 0) {
            // mboundView7 is GONE when titleIstop is "1"; otherwise it follows the digest. For
            // example, titleIstop "2" with digest "0" gives GONE, and titleIstop "2" with digest
            // "1" gives VISIBLE.
            mboundView7Visibility = (responseTitleIstopEqualsOne) ? (android.view.View.GONE) : (responseDigestZeroVisibility);
        }
        // 0xc000000 holds the two titleIstop branch bits set under the digest-not-"1" branch; both
        // need the title, but only 0x4000000 needs the spaced form.
        if((dirtyFlags & 0xc000000l) != 0) {
            if (Response != null) {
                // read response.title
                responseTitle = Response.getTitle();
            }
            if((dirtyFlags & 0x4000000l) != 0) {
                spacedResponseTitle = "           " + responseTitle;
            }
        }
        if ((dirtyFlags & 0x100000000l) != 0) {
            // Digest not "1": titleIstop "0" keeps the plain title, and any other value uses the
            // spaced one.
            responseTitleIstopTitle = (responseTitleIstopEqualsZero) ? (responseTitle) : (spacedResponseTitle);
        }
        if ((dirtyFlags & 0x2151l) != 0) {
            // Digest "1" always gives the spaced title. Otherwise the titleIstop choice applies.
            // For example, digest "0" with titleIstop "0" shows "Hi", and digest "0" with
            // titleIstop "1" shows the spaced "Hi".
            contentTitle = (responseDigestEqualsOne) ? (spacedResponseTitle) : (responseTitleIstopTitle);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers once, so every view gets them exactly when the binding is created.
        if ((dirtyFlags & 0x2000l) != 0) {
            this.civUserIcon.setOnClickListener(mCallback31);
            this.itemLl.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x2081l) != 0) {
            // The avatar URL is handed to the project's imageLoader helper whenever the headurl or
            // the record changes, including a null URL from a null record.
            com.vellevia.util.BindingUtils.imageLoader(this.civUserIcon, responseHeadurl);
        }
        // The same two computed values drive four views: itemLl and mboundView14 follow the
        // titleIstop "1" test, while mboundView2 and mboundView8 follow the titleIstop "0" test.
        if ((dirtyFlags & 0x2011l) != 0) {
            this.itemLl.setVisibility(responseTitleIstopOneVisibility);
            this.mboundView14.setVisibility(responseTitleIstopOneVisibility);
            this.mboundView2.setVisibility(responseTitleIstopZeroVisibility);
            this.mboundView8.setVisibility(responseTitleIstopZeroVisibility);
        }
        if ((dirtyFlags & 0x2111l) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x2041l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent5, responseTitle);
        }
        if ((dirtyFlags & 0x2021l) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei, responseRoleidDrawable);
        }
        // tvComment shows titlereply, and tvTime below shows lastreplytime; both are copied as-is,
        // and null reaches the adapter when the record is null.
        if ((dirtyFlags & 0x2801l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, responseTitlereply);
        }
        if ((dirtyFlags & 0x2151l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, contentTitle);
        }
        if ((dirtyFlags & 0x2401l) != 0) {
            this.tvDashang.setVisibility(responseIsrewardVisibility);
        }
        if ((dirtyFlags & 0x3001l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, responseLastreplytime);
        }
        // The text and its color are set together, so a userName change always refreshes both.
        if ((dirtyFlags & 0x2201l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, responseUserName);
            this.tvUserName.setTextColor(responseUserNameColor);
        }
        if ((dirtyFlags & 0x2009l) != 0) {
            this.viewSh.setVisibility(responseShowVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case copies
        // the current fields into locals when the click happens, so it uses the latest record and
        // position. A null presenter makes the click do nothing.
        switch(sourceId) {
        case 3: {
            // localize variables for thread safety
            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response = mResponse;
            // presenter != null
            boolean presenterNotNull = false;
            com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter = mPresenter;


            presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {

                // Avatar click: hands the current record, possibly null, to the presenter's
                // user-info method.
                presenter.statrtUserInfoActivity(Response);
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            java.lang.Integer position = mPosition;
            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response = mResponse;
            // presenter != null
            boolean presenterNotNull = false;
            com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter = mPresenter;


            presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {

                // Header-block click (id 1) and item-body click (id 2) make the same
                // gotoTopicDetail call; position is passed as an Integer and may be null.
                presenter.gotoTopicDetail(position, Response);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            java.lang.Integer position = mPosition;
            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response = mResponse;
            // presenter != null
            boolean presenterNotNull = false;
            com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter = mPresenter;


            presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {

                presenter.gotoTopicDetail(position, Response);
            }
            break;
        }
        }
    }
    /**
     * @see android.databinding.DataBindingUtil#inflate(LayoutInflater, int,
     * ViewGroup, boolean, DataBindingComponent)
     */
    public static ItemChengguahomeListviewwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see android.databinding.DataBindingUtil#inflate(LayoutInflater, int,
     * ViewGroup, boolean, DataBindingComponent)
     */
    public static ItemChengguahomeListviewwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and creates the binding through its
        // registry; attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ItemChengguahomeListviewwBinding>inflate(inflater, com.vellevia.R.layout.item_chengguahome_listvieww, root, attachToRoot, bindingComponent);
    }
    /**
     * @see android.databinding.DataBindingUtil#inflate(LayoutInflater, int,
     * ViewGroup, boolean, DataBindingComponent)
     */
    public static ItemChengguahomeListviewwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see android.databinding.DataBindingUtil#inflate(LayoutInflater, int,
     * ViewGroup, boolean, DataBindingComponent)
     */
    public static ItemChengguahomeListviewwBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means layout params from any parent container are not
        // applied to the row's root view.
        return bind(inflater.inflate(com.vellevia.R.layout.item_chengguahome_listvieww, null, false), bindingComponent);
    }
    /**
     * @see android.databinding.DataBindingUtil#bind(View)
     */
    public static ItemChengguahomeListviewwBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see android.databinding.DataBindingUtil#bind(View)
     */
    public static ItemChengguahomeListviewwBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view fails fast with a
        // RuntimeException showing the tag it actually had.
        final Object tag = view.getTag();
        if(!"layout/item_chengguahome_listvieww_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemChengguahomeListviewwBinding(bindingComponent, view);
    }
}
