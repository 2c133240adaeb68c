/*
 * Binds one row of a topic list to a ResultBean and a presenter. It fills fifteen mapped views
 * with the bean's avatar, nickname, community, text fields, counts, image and wealth-grade badge.
 * Setters and observable-field callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings later copies and clears that mask under the instance lock, then
 * refreshes only the views whose bits are set, re-registering the nested imageinfo object for
 * change events as it goes. A click on the row root calls the presenter with the current bean, and
 * instances come from the static inflate and bind factories, which require the layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.vellevia.R;
import com.vellevia.util.BindingUtils;

/**
 * Implements the callback Listener interface so the single OnClickListener built in the
 * constructor can route clicks back into _internalCallbackOnClick.
 */
public class ItemTopicListviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array, so mapBindings can find tvHead, llYao and xiabu at slots 12, 13 and 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 12);
        sViewsWithIds.put(R.id.ll_yao, 13);
        sViewsWithIds.put(R.id.xiabu, 14);
    }
    // views
    public final android.widget.ImageView ivTupian;
    public final android.widget.LinearLayout llYao;
    /**
     * Root RelativeLayout at slot 0; it is the view that receives the row click listener.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView3;
    /**
     * Wealth-grade badge image; its Resources are also used to look up the grade strings that the
     * bean's wealthGrade is compared against.
     */
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.TextView name;
    public final android.widget.TextView title;
    public final android.widget.TextView tvHead;
    public final android.widget.RelativeLayout xiabu;
    // variables
    private com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter mPersenter;
    /**
     * Observed through local field slot 1, so property changes on it arrive in onFieldChange case
     * 1.
     */
    private com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean mResultBean;
    // listeners
    private final android.view.View.OnClickListener mCallback165;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root view that already carries the layout's binding tags; the 2 passed to super is
     * the number of observable slots used with updateRegistration, slot 0 for imageinfo and slot 1
     * for the bean.
     */
    public ItemTopicListviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and fills a 15-slot array, using binding tags for views
        // with expressions and sViewsWithIds for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivTupian = (android.widget.ImageView) bindings[8];
        // Clearing the binding tag on each bound view frees the tag for other use; the id-only
        // views tvHead, llYao and xiabu are not touched.
        this.ivTupian.setTag(null);
        this.llYao = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.title = (android.widget.TextView) bindings[6];
        this.title.setTag(null);
        this.tvHead = (android.widget.TextView) bindings[12];
        this.xiabu = (android.widget.RelativeLayout) bindings[14];
        // Stores this binding on the root so DataBindingUtil can later retrieve it from the view.
        setRootTag(root);
        // listeners
        mCallback165 = new OnClickListener(this, 1);
        // Forces a full first bind; this also replaces the all-ones initial mask with just the
        // 0x8000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8000 means refresh everything. Every view mask in executeBindings includes it, so
        // this one bit reruns all reads, re-registers imageinfo and reattaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // made before the pass are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, counts as
            // pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two accepted ids match those the setters pass to notifyPropertyChanged; any other id
        // returns false, so a caller can tell that this layout does not declare that variable.
        boolean variableSet = true;
            // persenter
            if (275 == variableId) {
                // An object of the wrong type makes the cast throw ClassCastException here rather
                // than returning false.
                setPersenter((com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter) variable);
            }
            // resultBean
            else if (329 == variableId) {
                setResultBean((com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets only bit 0x4, which every view mask in executeBindings excludes, so a new presenter
     * updates no view; the click handler reads mPersenter at click time instead.
     */
    public void setPersenter(com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself that the persenter variable changed.
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter getPersenter() {
        return mPersenter;
    }
    public void setResultBean(com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean ResultBean) {
        // Registering under slot 1 moves change observation from the previous bean to this one, so
        // later property changes on the new bean set bits through onChangeResultBean.
        updateRegistration(1, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            // Bit 0x2 is in every bean-dependent mask, so a new bean refreshes all text, both
            // images and the badge, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean getResultBean() {
        return mResultBean;
    }

    /**
     * Routes a property-change event by the slot it was registered under: slot 0 is the imageinfo
     * object registered in executeBindings, slot 1 is the bean registered by setResultBean.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageinfoRes((com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean.ImageinfoBean) object, fieldId);
            case 1 :
                return onChangeResultBean((com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Both that case and imgUrl (153) set bits that only
     * mask 0x800b contains, so only the content image block reruns.
     */
    private boolean onChangeImageinfoRes(com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean.ImageinfoBean ImageinfoRes, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised field sets exactly one bit. For example, a nickname change (250) sets 0x40,
     * which only mask 0x8042 contains, so only the name TextView is rewritten. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeResultBean(com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean ResultBean, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // A whole-bean change uses the same bit as setResultBean, refreshing every
            // bean-derived view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // communityName
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // headurl
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // imageinfo
        else if (fieldId == 149) {
            // A replaced imageinfo object shares bit 0x1 with whole-object changes inside it, so
            // the image block rereads it and registers the new instance.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // issyslableName
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // nickname
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // sex
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // title
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // titlePraiseNum
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // titlereply
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // titlescan
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // topiccontent
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // wealthGrade
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each displayed value only when its mask intersects the dirty bits, then writes it
     * to its view under the same mask. Bits 0x1 to 0x4000 come from setters and field changes, and
     * 0x8000 comes from invalidateAll. Bits from 0x10000 upward are set only on the local copy, to
     * record which side of a condition was taken, so later steps of the wealth-grade chain run
     * only when earlier ones failed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headurl = null;
        java.lang.String sex = null;
        boolean sexEqualsZero = false;
        int sexColor = 0;
        java.lang.String titlePraiseNum = null;
        java.lang.String issyslableName = null;
        java.lang.String titlereply = null;
        java.lang.String wealthGrade = null;
        boolean wealthGradeOne = false;
        boolean wealthGradeEqualsNumberOne = false;
        int wealthGradeVisibility = 0;
        boolean wealthGradeTwo = false;
        boolean wealthGradeThree = false;
        boolean wealthGradeFour = false;
        boolean wealthGradeFive = false;
        boolean wealthGradeSix = false;
        boolean wealthGradeSeven = false;
        boolean wealthGradeEight = false;
        android.graphics.drawable.Drawable wealthGradeDrawable = null;
        android.graphics.drawable.Drawable wealthGradeTwoDrawable = null;
        android.graphics.drawable.Drawable wealthGradeThreeDrawable = null;
        android.graphics.drawable.Drawable wealthGradeFourDrawable = null;
        android.graphics.drawable.Drawable wealthGradeFiveDrawable = null;
        android.graphics.drawable.Drawable wealthGradeSixDrawable = null;
        android.graphics.drawable.Drawable wealthGradeSevenDrawable = null;
        android.graphics.drawable.Drawable wealthGradeEightDrawable = null;
        com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean.ImageinfoBean imageinfoRes = null;
        java.lang.String imgUrl = null;
        int imgUrlVisibility = 0;
        java.lang.String titlescan = null;
        java.lang.String title = null;
        java.lang.String topiccontent = null;
        java.lang.String communityName = null;
        java.lang.String nickname = null;
        com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean resultBean = mResultBean;
        // 0xfffb is every tracked bit except the presenter bit 0x4, so a pass caused only by
        // setPersenter skips all reads.
        if ((dirtyFlags & 0xfffbL) != 0) {
            // 0x8032 combines full refresh, bean, sex and headurl, the inputs of the avatar.
            if ((dirtyFlags & 0x8032L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.headurl
                        headurl = resultBean.getHeadurl();
                        // read resultBean.sex
                        sex = resultBean.getSex();
                    }

                    // read "0".equals(resultBean.sex)
                    sexEqualsZero = "0".equals(sex);
                if((dirtyFlags & 0x8032L) != 0) {
                    if(sexEqualsZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read "0".equals(resultBean.sex) ? R.color.cl_3373de : R.color.cl_de3360
                    sexColor = sexEqualsZero ? android.databinding.DynamicUtil.getColorFromResource(myIcon, R.color.cl_3373de) : android.databinding.DynamicUtil.getColorFromResource(myIcon, R.color.cl_de3360);
            }
            // Each plain text field follows one pattern: its mask is its own bit plus 0x2 and
            // 0x8000, for example 0xc002 for titlePraiseNum (0x4000). With a null bean the value
            // stays null and the TextView shows empty text.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.titlePraiseNum
                        titlePraiseNum = resultBean.getTitlePraiseNum();
                    }
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.issyslableName
                        issyslableName = resultBean.getIssyslableName();
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.titlereply
                        titlereply = resultBean.getTitlereply();
                    }
            }
            // The badge depends only on wealthGrade. A value equal to "1" hides the badge;
            // otherwise the drawable is chosen by comparing the value against the string resources
            // one to eight in turn.
            if ((dirtyFlags & 0x8102L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.wealthGrade
                        wealthGrade = resultBean.getWealthGrade();
                    }

                    // A null grade leaves every comparison false, so the chain falls through to
                    // new8 and the badge stays visible.
                    if (wealthGrade != null) {
                        // read resultBean.wealthGrade.equals(@string/one)
                        wealthGradeOne = wealthGrade.equals(mboundView4.getResources().getString(R.string.one));
                        // read resultBean.wealthGrade.equals("1")
                        wealthGradeEqualsNumberOne = wealthGrade.equals("1");
                    }
                // Bit 0x40000 records that the grade did not match string one, which is what
                // enables the comparison with string two below.
                if((dirtyFlags & 0x8102L) != 0) {
                    if(wealthGradeOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8102L) != 0) {
                    if(wealthGradeEqualsNumberOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read resultBean.wealthGrade.equals("1") ? View.GONE : View.VISIBLE
                    wealthGradeVisibility = wealthGradeEqualsNumberOne ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Covers full refresh, bean, imageinfo replacement and imgUrl changes, which are the
            // inputs of the content image.
            if ((dirtyFlags & 0x800bL) != 0) {
                    if (resultBean != null) {
                        // read resultBean.imageinfo
                        imageinfoRes = resultBean.getImageinfo();
                    }
                    // Registers the current imageinfo under slot 0 each time this block runs, so
                    // after the bean or its imageinfo is replaced, change events come from the new
                    // object; passing null drops the old registration.
                    updateRegistration(0, imageinfoRes);

                    if (imageinfoRes != null) {
                        // read resultBean.imageinfo.imgUrl
                        imgUrl = imageinfoRes.getImgUrl();
                    }

                    // read TextUtils.isEmpty(resultBean.imageinfo.imgUrl)
                    boolean imgUrlEmpty = android.text.TextUtils.isEmpty(imgUrl);
                if((dirtyFlags & 0x800bL) != 0) {
                    if(imgUrlEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read TextUtils.isEmpty(resultBean.imageinfo.imgUrl) ? View.GONE : View.VISIBLE
                    imgUrlVisibility = imgUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.titlescan
                        titlescan = resultBean.getTitlescan();
                    }
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.title
                        title = resultBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.topiccontent
                        topiccontent = resultBean.getTopiccontent();
                    }
            }
            if ((dirtyFlags & 0x8082L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.communityName
                        communityName = resultBean.getCommunityName();
                    }
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                    if (resultBean != null) {
                        // read resultBean.nickname
                        nickname = resultBean.getNickname();
                    }
            }
        }
        // Each link runs only when the previous comparison failed. A miss on two sets 0x10000000
        // for three, a miss on three sets 0x100000000 for four, then 0x100000 enables five,
        // 0x4000000 six, 0x1000000000 seven and 0x1000000 eight. A match sets a different bit, so
        // the chain stops there.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/two)
                    wealthGradeTwo = wealthGrade.equals(mboundView4.getResources().getString(R.string.two));
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(wealthGradeTwo) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/three)
                    wealthGradeThree = wealthGrade.equals(mboundView4.getResources().getString(R.string.three));
                }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(wealthGradeThree) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/four)
                    wealthGradeFour = wealthGrade.equals(mboundView4.getResources().getString(R.string.four));
                }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(wealthGradeFour) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/five)
                    wealthGradeFive = wealthGrade.equals(mboundView4.getResources().getString(R.string.five));
                }
            if((dirtyFlags & 0x100000L) != 0) {
                if(wealthGradeFive) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/six)
                    wealthGradeSix = wealthGrade.equals(mboundView4.getResources().getString(R.string.six));
                }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(wealthGradeSix) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (resultBean != null) {
                    // read resultBean.wealthGrade
                    wealthGrade = resultBean.getWealthGrade();
                }

                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/seven)
                    wealthGradeSeven = wealthGrade.equals(mboundView4.getResources().getString(R.string.seven));
                }
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(wealthGradeSeven) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Reuses the wealthGrade read in the seven step, because bit 0x1000000 can only be set
        // there.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (wealthGrade != null) {
                    // read resultBean.wealthGrade.equals(@string/eight)
                    wealthGradeEight = wealthGrade.equals(mboundView4.getResources().getString(R.string.eight));
                }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(wealthGradeEight) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read eight ? @drawable/new7 : @drawable/new8
                wealthGradeEightDrawable = wealthGradeEight ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new7) : android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new8);
        }
        // Drawables are resolved in reverse order. Each level takes its own image on a match, or
        // else inherits the value already computed for the next level.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                // read seven ? @drawable/new6 : (eight branch)
                wealthGradeSevenDrawable = wealthGradeSeven ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new6) : wealthGradeEightDrawable;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read six ? @drawable/new5 : (seven branch)
                wealthGradeSixDrawable = wealthGradeSix ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new5) : wealthGradeSevenDrawable;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read five ? @drawable/new4 : (six branch)
                wealthGradeFiveDrawable = wealthGradeFive ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new4) : wealthGradeSixDrawable;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read four ? @drawable/new3 : (five branch)
                wealthGradeFourDrawable = wealthGradeFour ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new3) : wealthGradeFiveDrawable;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read three ? @drawable/new2 : (four branch)
                wealthGradeThreeDrawable = wealthGradeThree ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new2) : wealthGradeFourDrawable;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read two ? @drawable/new1 : (three branch)
                wealthGradeTwoDrawable = wealthGradeTwo ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new1) : wealthGradeThreeDrawable;
        }
        // Example: a grade equal to string four sets only the flags for two, three and four. Four
        // picks new3, three and two inherit it, and this final drawable becomes new3.
        if ((dirtyFlags & 0x8102L) != 0) {
                // read one ? @drawable/new1 : (two branch)
                wealthGradeDrawable = wealthGradeOne ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.new1) : wealthGradeTwoDrawable;
        }
        // Both the visibility and the image load use the values computed in the 0x800b block; a
        // null or empty imgUrl hides the view.
        if ((dirtyFlags & 0x800bL) != 0) {
                this.ivTupian.setVisibility(imgUrlVisibility);
                BindingUtils.imageLoader(this.ivTupian, imgUrl);
        }
        // The listener depends on no data, so it is attached only on a full refresh, such as the
        // first pass after construction.
        if((dirtyFlags & 0x8000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, titlereply);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, titlePraiseNum);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, communityName);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
                // Visibility and drawable come from the same pass; when the grade is "1", the view
                // is hidden but still receives the chain's drawable.
                this.mboundView4.setVisibility(wealthGradeVisibility);
                com.vellevia.util.BindingUtils.setSrc(this.mboundView4, wealthGradeDrawable);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, issyslableName);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topiccontent);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, titlescan);
        }
        if ((dirtyFlags & 0x8032L) != 0) {
                // The color passed with the avatar URL follows sex: only "0" selects cl_3373de,
                // while a null bean, a null sex or any other value such as "1" selects cl_de3360.
                com.vellevia.util.BindingUtils.imageLoader(this.myIcon, headurl, sexColor);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nickname);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vellevia.module.mine.ui.activity.mvp.model.MyTopic.ResultBean resultBean = mResultBean;
        // Both fields are read at click time, so the latest bean and presenter are used even if no
        // rebind has run since they were set. With no presenter the click does nothing, while a
        // null bean is still passed on.
        com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter persenter = mPersenter;
        // persenter != null
        boolean persenterJavaLangObjectNull = false;

        persenterJavaLangObjectNull = (persenter) != (null);
        if (persenterJavaLangObjectNull) {
            persenter.gotoTopicDetail(resultBean);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ItemTopicListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout into the optional parent and returns the binding
     * it creates for it, cast to this class.
     */
    public static ItemTopicListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTopicListviewBinding)DataBindingUtil.inflate(inflater, R.layout.item_topic_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemTopicListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so LayoutInflater applies no parent layout params, then binds the
     * new root.
     */
    public static ItemTopicListviewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_topic_listview, null, false), bindingComponent);
    }
    public static ItemTopicListviewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is this layout's root marker. Any other view, including one
     * with a null tag, throws RuntimeException with the tag in the message.
     */
    public static ItemTopicListviewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_topic_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopicListviewBinding(bindingComponent, view);
    }
}
