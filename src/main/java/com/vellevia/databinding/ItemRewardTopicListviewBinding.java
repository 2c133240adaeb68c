/*
 * Binds one list item to two optional data objects, a ReplyTopic.ResultBean and a
 * MentionTopic.ResultBean, and sends two clicks to whichever presenter is set. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads only the getters whose bits are set, and writes only the
 * views those values feed. Head image, name, time, title and content come from the MentionTopic
 * bean and fall back to the ReplyTopic bean's value when empty, while the reward text works the
 * other way round. Community name, badge visibility and the reply-or-reward visibility depend on
 * the ReplyTopic bean alone.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.module.message.ui.fragment.mvp.model.MentionTopic;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.mvp.presenter.ReplyTopicPersenter;
import com.vellevia.module.mine.ui.activity.mvp.persenter.ReplyPersenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;
import com.vellevia.util.DateUtils;

/**
 * Implements OnClickListener.Listener so both click listeners built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class ItemRewardTopicListviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no views to be found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views taken from the mapped bindings array in the constructor; the private ones are written
     * only by executeBindings.
     */
    public final LinearLayout llItem;
    public final ImageView renzheng;
    private final TextView communityName;
    private final TextView contentText;
    public final CircleImageView myIcon;
    private final TextView rewardText;
    private final RelativeLayout replyLayout;
    private final TextView timeText;
    public final TextView textView4;
    public final TextView tvCakan;
    public final TextView tvName;
    public final TextView tvReply;
    
    /**
     * Presenters are read only when a click arrives; no view's content depends on them.
     */
    private ReplyTopicPersenter mPersenterf;
    private ReplyPersenter mPersenter;
    private ReplyTopic.ResultBean mResultBeanTopic;
    private MentionTopic.ResultBean mResultBean;
    /**
     * Created once with source ids 1 and 2 and attached to tvCakan and tvReply on the first
     * binding pass.
     */
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback96;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 and 0x2 mark the ReplyTopic and
     * MentionTopic beans as a whole, 0x4 and 0x8 the two presenters, 0x10 to 0x1000 single
     * ReplyTopic properties, 0x2000 to 0x40000 single MentionTopic properties, and 0x80000 a full
     * rebind. The -1 start value only lasts until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardTopicListviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observed local fields 0 and 1, which setResultBeanTopic and setResultBean
        // register with updateRegistration.
        super(bindingComponent, root, 2);
        // Collects the layout's 12 mapped views; the index read for each field below decides which
        // view that field refers to.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llItem = (LinearLayout) bindings[0];
        // Each mapped view's tag is reset once its field is assigned; setRootTag below then links
        // the root view to this binding.
        this.llItem.setTag(null);
        this.communityName = (TextView) bindings[10];
        this.communityName.setTag(null);
        this.rewardText = (TextView) bindings[4];
        this.rewardText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.replyLayout = (RelativeLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.myIcon = (CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.renzheng = (ImageView) bindings[3];
        this.renzheng.setTag(null);
        this.textView4 = (TextView) bindings[8];
        this.textView4.setTag(null);
        this.tvCakan = (TextView) bindings[5];
        this.tvCakan.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvReply = (TextView) bindings[11];
        this.tvReply.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick and select which
        // presenter method runs.
        mCallback95 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        // Leaves only the 0x80000 bit set, so the first pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80000 is in every mask that executeBindings tests
                // before writing a view, so this bit alone recomputes every value.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits; any setter or observed
            // property change makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 276 :
                setPersenterf((ReplyTopicPersenter) variable);
                break;
            case 275 :
                setPersenter((ReplyPersenter) variable);
                break;
            case 330 :
                setResultBeanTopic((ReplyTopic.ResultBean) variable);
                break;
            case 329 :
                setResultBean((MentionTopic.ResultBean) variable);
                break;
            default:
                // Unknown ids leave every field unchanged and report false to the caller.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings contains, so the requested pass changes no
     * view; the new presenter is used from the next click on.
     */
    public void setPersenterf(@Nullable ReplyTopicPersenter Persenterf) {
        this.mPersenterf = Persenterf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Nullable
    public ReplyTopicPersenter getPersenterf() {
        return mPersenterf;
    }

    /**
     * Same pattern with bit 0x8; this presenter takes precedence over the one from setPersenterf
     * when a click arrives.
     */
    public void setPersenter(@Nullable ReplyPersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Nullable
    public ReplyPersenter getPersenter() {
        return mPersenter;
    }

    /**
     * Bit 0x1 is in all nine masks of executeBindings, including the MentionTopic ones, because
     * those read ReplyTopic values as fallbacks.
     */
    public void setResultBeanTopic(@Nullable ReplyTopic.ResultBean ResultBeanTopic) {
        // Moves observation of local field 0 to the new bean, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ResultBeanTopic);
        this.mResultBeanTopic = ResultBeanTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Nullable
    public ReplyTopic.ResultBean getResultBeanTopic() {
        return mResultBeanTopic;
    }

    public void setResultBean(@Nullable MentionTopic.ResultBean ResultBean) {
        // Same registration for local field 1; bit 0x2 is in the six masks that read the
        // MentionTopic bean, among them the reward mask that reads getMention.
        updateRegistration(1, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Nullable
    public MentionTopic.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the ReplyTopic bean, 1 for
        // the MentionTopic bean. Returning true asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultBeanTo((ReplyTopic.ResultBean) object, fieldId);
            case 1 :
                return onChangeResultBean((MentionTopic.ResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed ReplyTopic bean to one dirty bit. Id 0 is handled like a
     * whole-bean change and sets 0x1. Ids not listed return false, so no rebind follows.
     */
    private boolean onChangeResultBeanTo(ReplyTopic.ResultBean ResultBeanTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // Example: id 53 sets 0x1000, which only mask 0x81001 contains, so the next pass
            // rereads just the community name.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the MentionTopic bean: id 0 sets 0x2, and each listed id sets one bit from
     * 0x2000 to 0x40000.
     */
    private boolean onChangeResultBean(MentionTopic.ResultBean ResultBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // Id 132 maps to 0x10 for the ReplyTopic bean and to 0x2000 here; both bits sit only
            // in 0x82013, so either change reloads the head image.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            // Id 369 likewise pairs with 0x800 on the ReplyTopic side; both are in 0xc0803, the
            // title mask.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String resultBeanHeadurl = null;
        String resultBeanCreatetime = null;
        boolean resultBeanCreatetimeEmpty = false;
        String resultBeanNickName = null;
        String resultBeanTopicReplycontent = null;
        String resultBeanTopicTshortHeader = null;
        String resultBeanTopicUserName = null;
        boolean resultBeanHeadurlEmpty = false;
        boolean resultBeanTopiccontentEmpty = false;
        String contentTextValue = null;
        int renzhengVisibility = 0;
        boolean resultBeanNickNameEmpty = false;
        String resultBeanTopicCommunityName = null;
        int replyVisibility = 0;
        String resultBeanTopicReplytime = null;
        String timeTextValue = null;
        boolean resultBeanTitleEmpty = false;
        String resultBeanTopicRewardamount = null;
        // Both beans are copied to locals once, so every value in this pass comes from the same
        // pair of objects even if a setter runs meanwhile.
        ReplyTopic.ResultBean resultBeanTopic = mResultBeanTopic;
        String titleText = null;
        String resultBeanTopicTitle = null;
        String nameText = null;
        String resultBeanTitle = null;
        String resultBeanTopiccontent = null;
        boolean resultBeanTopicRewardamountEmpty = false;
        String resultBeanMention = null;
        String rewardTextValue = null;
        String headurlValue = null;
        String resultBeanCreatetimeFormatted = null;
        String resultBeanTopicReplytimeFormatted = null;
        String resultBeanTopicReplyid = null;
        String resultBeanTopicHeadurl = null;
        MentionTopic.ResultBean resultBean = mResultBean;
        int rewardVisibility = 0;

        // 0x891c3 is the union of the four masks below that read the ReplyTopic bean first.
        if ((dirtyFlags & 0x891c3L) != 0) {
            if ((dirtyFlags & 0x80041L) != 0) {
                // A null bean leaves the header null, which TextUtils.isEmpty counts as empty.
                if (resultBeanTopic != null) {
                    resultBeanTopicTshortHeader = resultBeanTopic.getTshort_header();
                }
                boolean resultBeanTopicTshortHeaderEmpty = TextUtils.isEmpty(resultBeanTopicTshortHeader);
                if ((dirtyFlags & 0x80041L) != 0) {
                    if (resultBeanTopicTshortHeaderEmpty) {
                            // Bits above 0x80000 live only in the local copy and record which
                            // branch a value took; they reach bit 37, so dirtyFlags has to be a
                            // long.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // the verification badge is hidden when there is no short header
                renzhengVisibility = ((resultBeanTopicTshortHeaderEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicCommunityName = resultBeanTopic.getCommunityName();
                }
            }
            if ((dirtyFlags & 0x88083L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicRewardamount = resultBeanTopic.getRewardamount();
                }
                // An empty or null reward amount sets 0x200000000, which makes the pass read
                // getMention further down as the fallback text.
                resultBeanTopicRewardamountEmpty = TextUtils.isEmpty(resultBeanTopicRewardamount);
                if ((dirtyFlags & 0x88083L) != 0) {
                    if (resultBeanTopicRewardamountEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicReplyid = resultBeanTopic.getReplyid();
                }
                boolean resultBeanTopicReplyidEmpty = TextUtils.isEmpty(resultBeanTopicReplyid);
                if ((dirtyFlags & 0x80101L) != 0) {
                    if (resultBeanTopicReplyidEmpty) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // without a reply id the reply part is hidden and the reward is shown instead
                replyVisibility = ((resultBeanTopicReplyidEmpty) ? (View.GONE) : (View.VISIBLE));
                // The two visibilities are always opposite: an empty or null reply id shows
                // rewardText and hides contentText, replyLayout and tvCakan.
                rewardVisibility = ((resultBeanTopicReplyidEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xf6e33 is the union of the five masks that read the MentionTopic bean first and may
        // fall back to the ReplyTopic bean.
        if ((dirtyFlags & 0xf6e33L) != 0) {
            if ((dirtyFlags & 0x82013L) != 0) {
                if (resultBean != null) {
                    resultBeanHeadurl = resultBean.getHeadurl();
                }
                // An empty head url sets 0x800000000, so the ReplyTopic head url is read below.
                resultBeanHeadurlEmpty = TextUtils.isEmpty(resultBeanHeadurl);
                if ((dirtyFlags & 0x82013L) != 0) {
                    if (resultBeanHeadurlEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90203L) != 0) {
                if (resultBean != null) {
                    resultBeanCreatetime = resultBean.getCreatetime();
                }
                // Empty sets 0x8000000 and the ReplyTopic reply time is formatted instead;
                // non-empty sets 0x4000000 and this create time is formatted.
                resultBeanCreatetimeEmpty = TextUtils.isEmpty(resultBeanCreatetime);
                if ((dirtyFlags & 0x90203L) != 0) {
                    if (resultBeanCreatetimeEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x84023L) != 0) {
                if (resultBean != null) {
                    resultBeanNickName = resultBean.getNickName();
                }
                // Example: a nickname of "" sets 0x80000000, which lies in 0x8a8200000, so
                // getUserName of the ReplyTopic bean is read and written to tvName.
                resultBeanNickNameEmpty = TextUtils.isEmpty(resultBeanNickName);
                if ((dirtyFlags & 0x84023L) != 0) {
                    if (resultBeanNickNameEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0803L) != 0) {
                if (resultBean != null) {
                    resultBeanTitle = resultBean.getTitle();
                }
                // An empty title sets 0x20000000, and the ReplyTopic title becomes the text for
                // textView4.
                resultBeanTitleEmpty = TextUtils.isEmpty(resultBeanTitle);
                if ((dirtyFlags & 0xc0803L) != 0) {
                    if (resultBeanTitleEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa0403L) != 0) {
                if (resultBean != null) {
                    resultBeanTopiccontent = resultBean.getTopiccontent();
                }
                // An empty topiccontent sets 0x200000, and getReplycontent of the ReplyTopic bean
                // is read in its place.
                resultBeanTopiccontentEmpty = TextUtils.isEmpty(resultBeanTopiccontent);
                if ((dirtyFlags & 0xa0403L) != 0) {
                    if (resultBeanTopiccontentEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // values of resultBeanTopic that are only read as fallbacks for empty resultBean values
        if ((dirtyFlags & 0x8a8200000L) != 0) {
            // Each fallback is read only when its branch bit shows the MentionTopic value was
            // empty; a null ReplyTopic bean leaves it null.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicReplycontent = resultBeanTopic.getReplycontent();
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicUserName = resultBeanTopic.getUserName();
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicReplytime = resultBeanTopic.getReplytime();
                }
                // The reply time goes to DateUtils.getTimeFormatText as read, null included when
                // the bean or its value is missing.
                resultBeanTopicReplytimeFormatted = DateUtils.getTimeFormatText(resultBeanTopicReplytime);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicTitle = resultBeanTopic.getTitle();
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (resultBeanTopic != null) {
                    resultBeanTopicHeadurl = resultBeanTopic.getHeadurl();
                }
            }
        }
        // Only set when the create time was non-empty, so this call never receives an empty create
        // time.
        if ((dirtyFlags & 0x4000000L) != 0) {
            resultBeanCreatetimeFormatted = DateUtils.getTimeFormatText(resultBeanCreatetime);
        }
        // A null MentionTopic bean leaves the mention null, and rewardText then receives null.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (resultBean != null) {
                resultBeanMention = resultBean.getMention();
            }
        }
        // Each choice runs under the same mask as its reads, so its Empty flag and candidates all
        // come from this pass. Example: topiccontent "" with replycontent "ok" gives "ok";
        // topiccontent "hi" gives "hi".
        if ((dirtyFlags & 0xa0403L) != 0) {
            contentTextValue = ((resultBeanTopiccontentEmpty) ? (resultBeanTopicReplycontent) : (resultBeanTopiccontent));
        }
        if ((dirtyFlags & 0x90203L) != 0) {
            timeTextValue = ((resultBeanCreatetimeEmpty) ? (resultBeanTopicReplytimeFormatted) : (resultBeanCreatetimeFormatted));
        }
        if ((dirtyFlags & 0xc0803L) != 0) {
            titleText = ((resultBeanTitleEmpty) ? (resultBeanTopicTitle) : (resultBeanTitle));
        }
        if ((dirtyFlags & 0x84023L) != 0) {
            nameText = ((resultBeanNickNameEmpty) ? (resultBeanTopicUserName) : (resultBeanNickName));
        }
        if ((dirtyFlags & 0x88083L) != 0) {
            // Reverse order from the others: the ReplyTopic reward amount wins and the
            // MentionTopic mention is the fallback.
            rewardTextValue = ((resultBeanTopicRewardamountEmpty) ? (resultBeanMention) : (resultBeanTopicRewardamount));
        }
        if ((dirtyFlags & 0x82013L) != 0) {
            headurlValue = ((resultBeanHeadurlEmpty) ? (resultBeanTopicHeadurl) : (resultBeanHeadurl));
        }

        // View writes follow, each under the mask of the value it uses, so views whose inputs did
        // not change are left untouched.
        if ((dirtyFlags & 0x81001L) != 0) {
            TextViewBindingAdapter.setText(this.communityName, resultBeanTopicCommunityName);
        }
        if ((dirtyFlags & 0x88083L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, rewardTextValue);
        }
        // One mask drives all four visibilities, so they always change together from the same
        // reply id.
        if ((dirtyFlags & 0x80101L) != 0) {
            this.rewardText.setVisibility(rewardVisibility);
            this.contentText.setVisibility(replyVisibility);
            this.replyLayout.setVisibility(replyVisibility);
            this.tvCakan.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x90203L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0xa0403L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentTextValue);
        }
        if ((dirtyFlags & 0x82013L) != 0) {
            // BindingUtils.imageLoader receives the chosen url, which is null when neither bean
            // has one.
            BindingUtils.imageLoader(this.myIcon, headurlValue);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            this.renzheng.setVisibility(renzhengVisibility);
        }
        if ((dirtyFlags & 0xc0803L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, titleText);
        }
        // Only the full-rebind bit attaches the listeners; they stay attached and read the
        // presenters and the ReplyTopic bean when clicked.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.tvCakan.setOnClickListener(mCallback95);
            this.tvReply.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x84023L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ReplyPersenter persenter = mPersenter;
                ReplyTopic.ResultBean resultBeanTopic = mResultBeanTopic;
                ReplyTopicPersenter persenterf = mPersenterf;
                // the ReplyPersenter takes precedence; ReplyTopicPersenter is only used when it is absent
                if (persenter == null) {
                    if (persenterf != null) {
                        persenterf.gotoTopicDetail(resultBeanTopic);
                    }
                    break;
                }
                persenter.gotoTopicDetail(resultBeanTopic);
                break;
            }
            // Click from tvReply: same precedence as case 1, but calls gotoGroupTopicReplay.
            case 2: {
                ReplyPersenter persenter1 = mPersenter;
                ReplyTopic.ResultBean resultBeanTopic1 = mResultBeanTopic;
                ReplyTopicPersenter persenterf1 = mPersenterf;
                if (persenter1 == null) {
                    if (persenterf1 != null) {
                        persenterf1.gotoGroupTopicReplay(resultBeanTopic1);
                    }
                    break;
                }
                persenter1.gotoGroupTopicReplay(resultBeanTopic1);
                break;
            }
        }
    }
    public static ItemRewardTopicListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardTopicListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds this binding for the layout and adds the view to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemRewardTopicListviewBinding>inflate(inflater, com.vellevia.R.layout.item_reward_topic_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemRewardTopicListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardTopicListviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.vellevia.R.layout.item_reward_topic_listview, null, false), bindingComponent);
    }
    public static ItemRewardTopicListviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardTopicListviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string; a view from another layout, or one
        // with no tag, throws RuntimeException instead of being bound.
        if (!"layout/item_reward_topic_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRewardTopicListviewBinding(bindingComponent, view);
    }
}
