/*
 * Connects the fragment_mine layout to three bound variables: a MinePersenter, a MyMessage and a
 * UserMeResult.ResultBean. It fills the text, images and visibility of the layout's views and
 * routes their clicks to the presenter. The constructor looks up all 49 views once, builds
 * thirteen click forwarders and marks everything for a full rebind. After that, setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * arrive in _internalCallbackOnClick by source id, read the current variables at click time and do
 * nothing while no presenter is set.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.R;

public class FragmentMineBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that are looked up by id to their slot in the bindings array;
     * these are slots 22 to 48, while slots 0 to 21 are the tagged views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myfragment_scrollview, 22);
        sViewsWithIds.put(R.id.my_head, 23);
        sViewsWithIds.put(R.id.ll_myinfo_up, 24);
        sViewsWithIds.put(R.id.iv_myinfo_qrcode, 25);
        sViewsWithIds.put(R.id.myinfo_tx_bg, 26);
        sViewsWithIds.put(R.id.lin_name, 27);
        sViewsWithIds.put(R.id.tv_myinfo_myname, 28);
        sViewsWithIds.put(R.id.iv_myinfo_wealthGrade, 29);
        sViewsWithIds.put(R.id.tv_myinfo_certifiedname, 30);
        sViewsWithIds.put(R.id.img_1, 31);
        sViewsWithIds.put(R.id.im_s, 32);
        sViewsWithIds.put(R.id.img_3, 33);
        sViewsWithIds.put(R.id.im_arr, 34);
        sViewsWithIds.put(R.id.img_21, 35);
        sViewsWithIds.put(R.id.img_arroww1, 36);
        sViewsWithIds.put(R.id.img_2, 37);
        sViewsWithIds.put(R.id.img_arroww, 38);
        sViewsWithIds.put(R.id.tag_1, 39);
        sViewsWithIds.put(R.id.iv_s, 40);
        sViewsWithIds.put(R.id.tag_3, 41);
        sViewsWithIds.put(R.id.arrow, 42);
        sViewsWithIds.put(R.id.tag_21, 43);
        sViewsWithIds.put(R.id.arroww1, 44);
        sViewsWithIds.put(R.id.tag_2, 45);
        sViewsWithIds.put(R.id.arroww, 46);
        sViewsWithIds.put(R.id.tag_5, 47);
        sViewsWithIds.put(R.id.im_live, 48);
    }
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.ImageView arroww;
    public final android.widget.ImageView arroww1;
    public final android.widget.ImageView imArr;
    public final android.widget.ImageView imLive;
    public final android.widget.ImageView imS;
    public final android.widget.ImageView img1;
    public final android.widget.ImageView img2;
    public final android.widget.ImageView img21;
    public final android.widget.ImageView img3;
    public final android.widget.ImageView imgArroww;
    public final android.widget.ImageView imgArroww1;
    public final android.widget.ImageView ivBackground;
    public final android.widget.ImageView ivMyinfoQrcode;
    public final com.vellevia.util.CircleImageView ivMyinfoTxpic;
    public final android.widget.ImageView ivMyinfoWealthGrade;
    public final android.widget.ImageView ivS;
    public final android.widget.LinearLayout linName;
    public final android.widget.LinearLayout llMyinfoUp;
    /**
     * Views without a public name; the number in each name is its slot in the bindings array, e.g.
     * mboundView14 is bindings[14].
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    public final android.widget.ImageView mineRenzheng;
    public final android.widget.RelativeLayout myHead;
    public final android.widget.ScrollView myfragmentScrollview;
    public final android.widget.ImageView myinfoTxBg;
    public final android.widget.RelativeLayout rlMyCanyuwwq;
    public final android.widget.RelativeLayout rlMyFbn;
    public final android.widget.RelativeLayout rlMyFbq;
    public final android.widget.RelativeLayout rlMyinfoItemCommunity;
    public final android.widget.RelativeLayout rlMyinfoItemFriend;
    public final android.widget.RelativeLayout rlMyinfoItemMessage;
    public final android.widget.RelativeLayout rlMyinfoItemSetting;
    public final android.widget.ImageView tag1;
    public final android.widget.ImageView tag2;
    public final android.widget.ImageView tag21;
    public final android.widget.ImageView tag3;
    public final android.widget.ImageView tag5;
    public final android.widget.TextView textView10;
    public final android.widget.TextView tvChenguabi;
    public final android.widget.TextView tvMyinfoCertifiedname;
    public final android.widget.TextView tvMyinfoMyname;
    public final android.widget.TextView username;
    // variables
    private com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter mPersenter;
    /**
     * Observed through registration slot 0, so changes to its fields reach onChangeMyMessage.
     */
    private com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage mMyMessage;
    /**
     * Observed through registration slot 1, so changes to its fields reach onChangeResultBean.
     */
    private com.zalravan.Bean.UserMeResult.ResultBean mResultBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The base constructor gets 2 as the number of observed locals, matching registration slots 0
     * (MyMessage) and 1 (ResultBean). All view fields and forwarders must exist before
     * invalidateAll runs, because the first binding pass attaches the forwarders to those final
     * view fields.
     */
    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Fills 49 slots, one for each index read below; the casts assume each slot holds the view
        // type declared for its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[42];
        this.arroww = (android.widget.ImageView) bindings[46];
        this.arroww1 = (android.widget.ImageView) bindings[44];
        this.imArr = (android.widget.ImageView) bindings[34];
        this.imLive = (android.widget.ImageView) bindings[48];
        this.imS = (android.widget.ImageView) bindings[32];
        this.img1 = (android.widget.ImageView) bindings[31];
        this.img2 = (android.widget.ImageView) bindings[37];
        this.img21 = (android.widget.ImageView) bindings[35];
        this.img3 = (android.widget.ImageView) bindings[33];
        this.imgArroww = (android.widget.ImageView) bindings[38];
        this.imgArroww1 = (android.widget.ImageView) bindings[36];
        this.ivBackground = (android.widget.ImageView) bindings[1];
        // Each view at slots 0 to 21 has its binding tag removed with setTag(null) once it has
        // been found.
        this.ivBackground.setTag(null);
        this.ivMyinfoQrcode = (android.widget.ImageView) bindings[25];
        this.ivMyinfoTxpic = (com.vellevia.util.CircleImageView) bindings[2];
        this.ivMyinfoTxpic.setTag(null);
        this.ivMyinfoWealthGrade = (android.widget.ImageView) bindings[29];
        this.ivS = (android.widget.ImageView) bindings[40];
        this.linName = (android.widget.LinearLayout) bindings[27];
        this.llMyinfoUp = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mineRenzheng = (android.widget.ImageView) bindings[4];
        this.mineRenzheng.setTag(null);
        this.myHead = (android.widget.RelativeLayout) bindings[23];
        this.myfragmentScrollview = (android.widget.ScrollView) bindings[22];
        this.myinfoTxBg = (android.widget.ImageView) bindings[26];
        this.rlMyCanyuwwq = (android.widget.RelativeLayout) bindings[10];
        this.rlMyCanyuwwq.setTag(null);
        this.rlMyFbn = (android.widget.RelativeLayout) bindings[12];
        this.rlMyFbn.setTag(null);
        this.rlMyFbq = (android.widget.RelativeLayout) bindings[9];
        this.rlMyFbq.setTag(null);
        this.rlMyinfoItemCommunity = (android.widget.RelativeLayout) bindings[13];
        this.rlMyinfoItemCommunity.setTag(null);
        this.rlMyinfoItemFriend = (android.widget.RelativeLayout) bindings[19];
        this.rlMyinfoItemFriend.setTag(null);
        this.rlMyinfoItemMessage = (android.widget.RelativeLayout) bindings[15];
        this.rlMyinfoItemMessage.setTag(null);
        this.rlMyinfoItemSetting = (android.widget.RelativeLayout) bindings[21];
        this.rlMyinfoItemSetting.setTag(null);
        this.tag1 = (android.widget.ImageView) bindings[39];
        this.tag2 = (android.widget.ImageView) bindings[45];
        this.tag21 = (android.widget.ImageView) bindings[43];
        this.tag3 = (android.widget.ImageView) bindings[41];
        this.tag5 = (android.widget.ImageView) bindings[47];
        this.textView10 = (android.widget.TextView) bindings[8];
        this.textView10.setTag(null);
        this.tvChenguabi = (android.widget.TextView) bindings[6];
        this.tvChenguabi.setTag(null);
        this.tvMyinfoCertifiedname = (android.widget.TextView) bindings[30];
        this.tvMyinfoMyname = (android.widget.TextView) bindings[28];
        this.username = (android.widget.TextView) bindings[3];
        this.username.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1000 alone rather than ORing it in. That is enough for a full
     * pass, because every mask tested in executeBindings includes 0x1000, and it is also the only
     * bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, after a setter, an observed change or
     * invalidateAll and before executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its id to the matching typed setter; each id equals the one that
     * setter passes to notifyPropertyChanged. An unknown id changes no state and returns false,
     * while a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (275 == variableId) {
            setPersenter((com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter) variable);
        }
        else if (243 == variableId) {
            setMyMessage((com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage) variable);
        }
        else if (329 == variableId) {
            setResultBean((com.zalravan.Bean.UserMeResult.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter feeds no view directly; the click handlers read mPersenter when a click
     * arrives, so a new presenter applies from the next click on.
     */
    public void setPersenter(com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter getPersenter() {
        return mPersenter;
    }
    public void setMyMessage(com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage MyMessage) {
        // Registering at slot 0 before storing the value switches observation to the new object,
        // so its later field changes arrive in onFieldChange case 0.
        updateRegistration(0, MyMessage);
        this.mMyMessage = MyMessage;
        synchronized(this) {
            // Bit 0x1 reruns all four MyMessage text bindings, since every one of their masks
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    public com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage getMyMessage() {
        return mMyMessage;
    }
    public void setResultBean(com.zalravan.Bean.UserMeResult.ResultBean ResultBean) {
        // Same order as setMyMessage, but with registration slot 1, so field changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            // Bit 0x2 is part of every ResultBean-driven mask, so a new ResultBean refreshes both
            // header images, the badge visibility, the long header, the coin text and the user
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public com.zalravan.Bean.UserMeResult.ResultBean getResultBean() {
        return mResultBean;
    }

    /**
     * Routes a change from an observed object by its registration slot; true means dirty bits were
     * set and a rebind is needed, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyMessage((com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage) object, fieldId);
            case 1 :
                return onChangeResultBean((com.zalravan.Bean.UserMeResult.ResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed field id to its own dirty bit, so only the matching text is refreshed,
     * while field id 0 sets 0x1 like the setter and refreshes all four. For example, field 324
     * sets 0x20, which only mask 0x1021 matches, so only replytopicNum is reread and written to
     * mboundView18. An id not listed returns false and sets nothing.
     */
    private boolean onChangeMyMessage(com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage MyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids map to bits as follows: 132 to 0x80 (headurl images), 409 to 0x100 (userName), 353
     * to 0x200 (badge visibility), 219 to 0x400 (long_header), 270 to 0x800 (coin text). For
     * example, field 270 sets 0x800, which only mask 0x1802 matches, so only tvChenguabi's text is
     * replaced.
     */
    private boolean onChangeResultBean(com.zalravan.Bean.UserMeResult.ResultBean ResultBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 means a new MyMessage, 0x2 a new ResultBean and 0x4 a new
     * presenter; 0x8 to 0x40 are single MyMessage fields, 0x80 to 0x800 single ResultBean fields,
     * and 0x1000 a full rebind. Each block tests a mask made of an object bit, a field bit and
     * 0x1000. All values are read into locals first and the views are written afterwards, so a
     * view is touched only when something it shows may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resultBeanShort_headerIsEmpty = false;
        int resultBeanOrangemeloncoin = 0;
        // Fields are copied to locals once, so the whole pass works on one set of objects even if
        // a setter replaces a field meanwhile.
        com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
        java.lang.String javaLangStringMyMessageReplytopicNum = null;
        int resultBeanShort_headerFlag = 0;
        java.lang.String javaLangStringMyMessageCollectionNum = null;
        com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage myMessage = mMyMessage;
        java.lang.String resultBeanUserName = null;
        com.zalravan.Bean.UserMeResult.ResultBean resultBean = mResultBean;
        java.lang.String javaLangStringStringResultBeanOrangemeloncoin = null;
        java.lang.String javaLangStringMyMessageWealthvalue = null;
        java.lang.String javaLangStringResultBeanHeadurl = null;
        java.lang.String javaLangStringMyMessageTopicnum = null;
        java.lang.String javaLangStringResultBeanShort_header = null;
        java.lang.String javaLangStringResultBeanLong_header = null;

        // Mask 0x1041 is 0x1000, 0x40 and 0x1 combined: collectionNum is reread on a full rebind,
        // on a new MyMessage or on a change to field 42. With no MyMessage the local stays null.
        if ((dirtyFlags & 0x1041L) != 0) {



                if (myMessage != null) {
                    // read myMessage.collectionNum
                    javaLangStringMyMessageCollectionNum = myMessage.getCollectionNum();
                }
        }
        if ((dirtyFlags & 0x1009L) != 0) {



                if (myMessage != null) {
                    // read myMessage.wealthvalue
                    javaLangStringMyMessageWealthvalue = myMessage.getWealthvalue();
                }
        }
        if ((dirtyFlags & 0x1011L) != 0) {



                if (myMessage != null) {
                    // read myMessage.topicnum
                    javaLangStringMyMessageTopicnum = myMessage.getTopicnum();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {



                if (myMessage != null) {
                    // read myMessage.replytopicNum
                    javaLangStringMyMessageReplytopicNum = myMessage.getReplytopicNum();
                }
        }
        // Mask 0x1082 covers headurl through field bit 0x80; the same url, possibly null, goes to
        // both header images further down.
        if ((dirtyFlags & 0x1082L) != 0) {



                if (resultBean != null) {
                    // read resultBean.headurl
                    javaLangStringResultBeanHeadurl = resultBean.getHeadurl();
                }
        }
        // A null or empty short_header gives View.GONE for mineRenzheng, and anything else gives
        // View.VISIBLE. With no ResultBean the header stays null, so the image is hidden.
        if ((dirtyFlags & 0x1202L) != 0) {



                if (resultBean != null) {
                    // read resultBean.short_header
                    javaLangStringResultBeanShort_header = resultBean.getShort_header();
                }


                // read TextUtils.isEmpty(resultBean.short_header)
                resultBeanShort_headerIsEmpty = android.text.TextUtils.isEmpty(javaLangStringResultBeanShort_header);
            if((dirtyFlags & 0x1202L) != 0) {
                if(resultBeanShort_headerIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(resultBean.short_header) ? View.GONE : View.VISIBLE
                resultBeanShort_headerFlag = ((resultBeanShort_headerIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1102L) != 0) {



                if (resultBean != null) {
                    // read resultBean.userName
                    resultBeanUserName = resultBean.getUserName();
                }
        }
        if ((dirtyFlags & 0x1402L) != 0) {



                if (resultBean != null) {
                    // read resultBean.long_header
                    javaLangStringResultBeanLong_header = resultBean.getLong_header();
                }
        }
        // orangemeloncoin is an int that stays 0 when ResultBean is null, so tvChenguabi then
        // shows "0" rather than keeping its old text; a value of 1500 becomes "1500".
        if ((dirtyFlags & 0x1802L) != 0) {



                if (resultBean != null) {
                    // read resultBean.orangemeloncoin
                    resultBeanOrangemeloncoin = resultBean.getOrangemeloncoin();
                }


                // read String.valueOf(resultBean.orangemeloncoin)
                javaLangStringStringResultBeanOrangemeloncoin = java.lang.String.valueOf(resultBeanOrangemeloncoin);
        }
        // The same headurl is handed to imageLoader2 for ivBackground and to imageLoader for
        // ivMyinfoTxpic.
        if ((dirtyFlags & 0x1082L) != 0) {

            com.vellevia.util.BindingUtils.imageLoader2(this.ivBackground, javaLangStringResultBeanHeadurl);
            com.vellevia.util.BindingUtils.imageLoader(this.ivMyinfoTxpic, javaLangStringResultBeanHeadurl);
        }
        // Listeners are attached only when 0x1000 is set, which happens on the first pass and
        // after invalidateAll; the forwarders are final and built once in the constructor, so a
        // plain setter has no need to attach them again.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Source ids by view: avatar 1, tvChenguabi 2, mboundView7 3, textView10 4, rlMyFbq 5,
            // rlMyCanyuwwq 6, mboundView11 7, rlMyFbn 8, community item 9, message item 10,
            // mboundView17 11, friend item 12, setting item 13.
            this.ivMyinfoTxpic.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView17.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback4);
            this.rlMyCanyuwwq.setOnClickListener(mCallback7);
            this.rlMyFbn.setOnClickListener(mCallback9);
            this.rlMyFbq.setOnClickListener(mCallback6);
            this.rlMyinfoItemCommunity.setOnClickListener(mCallback10);
            this.rlMyinfoItemFriend.setOnClickListener(mCallback13);
            this.rlMyinfoItemMessage.setOnClickListener(mCallback11);
            this.rlMyinfoItemSetting.setOnClickListener(mCallback14);
            this.textView10.setOnClickListener(mCallback5);
            this.tvChenguabi.setOnClickListener(mCallback3);
        }
        // The write blocks repeat the read masks exactly, so each local is written only in a pass
        // where it was also read, and a local left at its default from a skipped read never
        // reaches a view.
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, javaLangStringMyMessageWealthvalue);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringMyMessageTopicnum);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, javaLangStringMyMessageReplytopicNum);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, javaLangStringMyMessageCollectionNum);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringResultBeanLong_header);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            this.mineRenzheng.setVisibility(resultBeanShort_headerFlag);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChenguabi, javaLangStringStringResultBeanOrangemeloncoin);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, resultBeanUserName);
        }
    }
    // Listener Stub Implementations
    private final android.databinding.generated.callback.OnClickListener mCallback11;
    private final android.databinding.generated.callback.OnClickListener mCallback10;
    private final android.databinding.generated.callback.OnClickListener mCallback13;
    private final android.databinding.generated.callback.OnClickListener mCallback12;
    private final android.databinding.generated.callback.OnClickListener mCallback14;
    private final android.databinding.generated.callback.OnClickListener mCallback4;
    private final android.databinding.generated.callback.OnClickListener mCallback3;
    private final android.databinding.generated.callback.OnClickListener mCallback2;
    private final android.databinding.generated.callback.OnClickListener mCallback9;
    private final android.databinding.generated.callback.OnClickListener mCallback8;
    private final android.databinding.generated.callback.OnClickListener mCallback7;
    private final android.databinding.generated.callback.OnClickListener mCallback6;
    private final android.databinding.generated.callback.OnClickListener mCallback5;

    /**
     * Entry point for all thirteen forwarders. sourceId picks the action, and the clicked view in
     * callbackArg_0 is not used. Each case reads mPersenter, plus mMyMessage or mResultBean where
     * needed, at click time and always takes the context from the root view. An id outside 1 to 13
     * matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // persenter.startMyInfoActivity(getRoot().getContext())
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyInfoActivity(getRoot().getContext());
                }

                break;
            }
            case 2: {
                // resultBean, persenter.startMyAccountActivity(getRoot().getContext(),resultBean)
                final com.zalravan.Bean.UserMeResult.ResultBean resultBeanResultBean = mResultBean;
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyAccountActivity(getRoot().getContext(), resultBeanResultBean);
                }

                break;
            }
            // Source id 3 (mboundView7) makes the same presenter call with the same arguments as
            // id 2 (tvChenguabi).
            case 3: {
                // resultBean, persenter.startMyAccountActivity(getRoot().getContext(),resultBean)
                final com.zalravan.Bean.UserMeResult.ResultBean resultBeanResultBean = mResultBean;
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyAccountActivity(getRoot().getContext(), resultBeanResultBean);
                }

                break;
            }
            case 4: {
                // persenter.onclick()
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.onclick();
                }

                break;
            }
            case 5: {
                // persenter.startMyReleaseFeedActivity(getRoot().getContext())
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyReleaseFeedActivity(getRoot().getContext());
                }

                break;
            }
            // Cases 6 and 8 differ only in the int they pass: 0 for rlMyCanyuwwq and 1 for
            // rlMyFbn.
            case 6: {
                // persenter.startMyParticipateActivity(getRoot().getContext(), 0)
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyParticipateActivity(getRoot().getContext(), 0);
                }

                break;
            }
            case 7: {
                // persenter.startMyReleaseFeedAnonymousActivity(getRoot().getContext())
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyReleaseFeedAnonymousActivity(getRoot().getContext());
                }

                break;
            }
            case 8: {
                // persenter.startMyParticipateActivity(getRoot().getContext(), 1)
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyParticipateActivity(getRoot().getContext(), 1);
                }

                break;
            }
            // Comes from rlMyinfoItemCommunity and passes the current ResultBean, which may be
            // null.
            case 9: {
                // resultBean, persenter.startWealthActivity(getRoot().getContext(),resultBean)
                final com.zalravan.Bean.UserMeResult.ResultBean resultBeanResultBean = mResultBean;
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startWealthActivity(getRoot().getContext(), resultBeanResultBean);
                }

                break;
            }
            // Cases 10 and 12 call startMyTopicActivity with 1 (message item) and 3 (friend item),
            // each with the current MyMessage, which may be null.
            case 10: {
                // persenter.startMyTopicActivity(getRoot().getContext(), 1,myMessage)
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                final com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage myMessageMyMessage = mMyMessage;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyTopicActivity(getRoot().getContext(), 1, myMessageMyMessage);
                }

                break;
            }
            case 11: {
                // persenter.startReplyActivity(getRoot().getContext())
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startReplyActivity(getRoot().getContext());
                }

                break;
            }
            case 12: {
                // persenter.startMyTopicActivity(getRoot().getContext(), 3, myMessage)
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                final com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage myMessageMyMessage = mMyMessage;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.startMyTopicActivity(getRoot().getContext(), 3, myMessageMyMessage);
                }

                break;
            }
            // Comes from rlMyinfoItemSetting and hands the current ResultBean, possibly null, to
            // onClickSetting.
            case 13: {
                // resultBean, persenter.onClickSetting(getRoot().getContext(),resultBean)
                final com.zalravan.Bean.UserMeResult.ResultBean resultBeanResultBean = mResultBean;
                final com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter persenter = mPersenter;
                // persenter != null
                final boolean persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.onClickSetting(getRoot().getContext(), resultBeanResultBean);
                }

                break;
            }
        }
    }
    /**
     * Uses the default binding component and passes root and attachToRoot through to the
     * four-argument overload unchanged.
     */
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine under root and returns the binding created for
        // its root view.
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.vellevia.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then binds the resulting root through bind,
     * which also checks its tag.
     */
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals "layout/fragment_mine_0". Any other tag, or none,
     * throws a RuntimeException naming the tag found, before any binding object is built.
     */
    public static FragmentMineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
