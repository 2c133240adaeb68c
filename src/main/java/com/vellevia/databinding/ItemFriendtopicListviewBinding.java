/*
 * Binds one topic row of a list layout to a FriendTopic.ResultBean and a FriendTopicPersenter.
 * Setters store a value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the bean's strings, works out the
 * picture's visibility, an avatar colour and a grade icon, and pushes them to the views. A click
 * on the root layout reaches _internalCallbackOnClick, which hands the current bean to the
 * presenter. Static inflate and bind methods create instances, and bind rejects views whose tag
 * does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.mine.ui.activity.mvp.model.FriendTopic;
import com.vellevia.module.mine.ui.activity.mvp.persenter.FriendTopicPersenter;
import com.vellevia.util.BindingUtils;

/**
 * Implements OnClickListener.Listener so the single click stub built in the constructor routes
 * back into _internalCallbackOnClick on this instance.
 */
public class ItemFriendtopicListviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout has no included layouts, so null is passed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array for views found by id; the constructor reads
     * these slots without clearing any tag on them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 14 sit after the 12 slots (0 to 11) that the constructor reads and clears
        // tags on, giving the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_head, 12);
        sViewsWithIds.put(R.id.ll_yao, 13);
        sViewsWithIds.put(R.id.xiabu, 14);
    }

    // views
    public final ImageView ivTupian;
    public final LinearLayout llYao;
    public final CircleImageView myIcon;
    public final TextView name;
    public final TextView title;
    public final TextView tvHead;
    public final RelativeLayout xiabu;
    /**
     * The private views are written only by executeBindings, and the root layout also gets the
     * click listener.
     */
    private final RelativeLayout rootLayout;
    private final TextView replyNumView;
    private final TextView praiseNumView;
    private final TextView communityNameView;
    private final ImageView gradeIconView;
    private final TextView sysLabelView;
    private final TextView topicContentView;
    private final TextView scanNumView;
    // variables
    private FriendTopicPersenter mPersenter;
    /**
     * May be null; every text view then gets null text, the picture is hidden and the grade icon
     * falls back to new1.
     */
    private FriendTopic.ResultBean mResultBean;
    // listeners
    private final View.OnClickListener Listener;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemFriendtopicListviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array of views from the root; each slot is then cast to the view type
        // expected at that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivTupian = (ImageView) bindings[8];
        // Clearing the tag on each bound view removes the marker used to find it, so it is left as
        // a plain view.
        this.ivTupian.setTag(null);
        this.llYao = (LinearLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyNumView = (TextView) bindings[10];
        this.replyNumView.setTag(null);
        this.praiseNumView = (TextView) bindings[11];
        this.praiseNumView.setTag(null);
        this.communityNameView = (TextView) bindings[3];
        this.communityNameView.setTag(null);
        this.gradeIconView = (ImageView) bindings[4];
        this.gradeIconView.setTag(null);
        this.sysLabelView = (TextView) bindings[5];
        this.sysLabelView.setTag(null);
        this.topicContentView = (TextView) bindings[7];
        this.topicContentView.setTag(null);
        this.scanNumView = (TextView) bindings[9];
        this.scanNumView.setTag(null);
        this.myIcon = (CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.title = (TextView) bindings[6];
        this.title.setTag(null);
        this.tvHead = (TextView) bindings[12];
        this.xiabu = (RelativeLayout) bindings[14];
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        Listener = new OnClickListener(this, 1);
        // Schedules the first executeBindings so the views get values even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which is enough: the
            // data block tests 0x6 and the listener block tests 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or an invalidate, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 275 and 329 are the same ids the setters pass to notifyPropertyChanged; a value
        // of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 275:
                setPersenter((FriendTopicPersenter) variable);
                break;
            case 329:
                setResultBean((FriendTopic.ResultBean) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPersenter(FriendTopicPersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized (this) {
            // The presenter is read by the click callback when a click happens, so a new presenter
            // is used from the next click onward.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property with id 275 changed.
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    public FriendTopicPersenter getPersenter() {
        return mPersenter;
    }

    public void setResultBean(FriendTopic.ResultBean ResultBean) {
        this.mResultBean = ResultBean;
        synchronized (this) {
            // Bit 0x2 falls within the 0x6 mask, so a new bean refreshes every data-bound view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public FriendTopic.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sysLabelNameResultBeanIssyslableName = null;
        FriendTopic.ResultBean.ImageinfoBean resultBeanImageinfo = null;
        java.lang.String resultBeanImageinfoImgUrl = null;
        int ivTupianVisibility = 0;
        java.lang.String resultBeanHeadurl = null;
        java.lang.String wealthGradeResultBeanWealthGrade = null;
        java.lang.String resultBeanNickname = null;
        java.lang.String resultBeanSex = null;
        java.lang.String resultBeanTitlereply = null;
        java.lang.String resultBeanTitlePraiseNum = null;
        java.lang.String resultBeanTitle = null;
        java.lang.String resultBeanCommunityName = null;
        java.lang.String resultBeanTitlescan = null;
        java.lang.String resultBeanTopiccontent = null;
        int resultBeanSexEquals0AndroidColorCl3373de = 0;
        boolean resultBeanSexEquals0 = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsoneBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidstwoBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsthreeBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfourBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfiveBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssixBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssevenBoolean = false;
        boolean wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidseightBoolean = false;
        Drawable gradeDrawable4 = null;
        Drawable gradeDrawable4New2 = null;
        Drawable gradeDrawable4New3 = null;
        Drawable gradeDrawable4New4 = null;
        Drawable gradeDrawable4New5 = null;
        Drawable gradeDrawable4New6 = null;
        Drawable gradeDrawable4New7 = null;
        Drawable gradeDrawable4New8 = null;
        FriendTopicPersenter persenter = null;
        FriendTopic.ResultBean resultBean = null;

        persenter = mPersenter;
        resultBean = mResultBean;

        // True after a new bean (0x2) or an invalidate (0x4); every value below is computed only
        // then and keeps its default otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean all these locals stay null, which the later steps treat as missing
            // values.
            if (resultBean != null) {
                // read resultBean.headurl
                resultBeanHeadurl = resultBean.getHeadurl();
                // read resultBean.titlePraiseNum
                resultBeanTitlePraiseNum = resultBean.getTitlePraiseNum();
                // read resultBean.issyslableName
                sysLabelNameResultBeanIssyslableName = resultBean.getIssyslableName();
                // read resultBean.titlereply
                resultBeanTitlereply = resultBean.getTitlereply();
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
                // read resultBean.imageinfo
                resultBeanImageinfo = resultBean.getImageinfo();
                // read resultBean.titlescan
                resultBeanTitlescan = resultBean.getTitlescan();
                // read resultBean.title
                resultBeanTitle = resultBean.getTitle();
                // read resultBean.topiccontent
                resultBeanTopiccontent = resultBean.getTopiccontent();
                // read resultBean.communityName
                resultBeanCommunityName = resultBean.getCommunityName();
                // read resultBean.nickname
                resultBeanNickname = resultBean.getNickname();
                // read resultBean.sex
                resultBeanSex = resultBean.getSex();
            }

            // A null grade leaves the first test false, and so every later test is false too,
            // ending at the new1 icon.
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsoneBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.one));
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsoneBoolean) {
                    // These bits go only into the local copy and steer the chain below; only the
                    // "no match" bits (0x800, 0x20, 0x8, 0x200000, 0x80, 0x8000, 0x2000) open a
                    // further test, so each level runs only when all earlier grades failed.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if (resultBeanImageinfo != null) {
                // read resultBean.imageinfo.imgUrl
                resultBeanImageinfoImgUrl = resultBeanImageinfo.getImgUrl();
            }

            // read resultBean.sex.equals("0")
            if (resultBeanSex != null) {
                // Compared with the literal "0"; a null sex stays false and gives the cl_de3360
                // colour, while "0" gives cl_3373de.
                resultBeanSexEquals0 = resultBeanSex.equals("0");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultBeanSexEquals0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // TextUtils.isEmpty is true for null or "", so a bean with no imageinfo or an empty
            // URL makes the picture GONE.
            boolean resultBeanImageinfoImgUrlIsEmpty = TextUtils.isEmpty(resultBeanImageinfoImgUrl);
            // read resultBean.sex.equals("0") ? @color/cl_3373de : @color/cl_de3360
            resultBeanSexEquals0AndroidColorCl3373de = ((resultBeanSexEquals0) ? (DynamicUtil.getColorFromResource(myIcon, R.color.cl_3373de)) : (DynamicUtil.getColorFromResource(myIcon, R.color.cl_de3360)));
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultBeanImageinfoImgUrlIsEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read resultBean.imageinfo.imgUrl is empty ? View.GONE : View.VISIBLE
            ivTupianVisibility = ((resultBeanImageinfoImgUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Second level: reached only when the grade did not match R.string.one; it rereads the
        // grade from the bean before comparing.
        if ((dirtyFlags & 0x800L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidstwoBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.two));
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidstwoBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Third level, reached only after the R.string.two test failed; each level below repeats
        // this pattern with the next string.
        if ((dirtyFlags & 0x20L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsthreeBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.three));
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsthreeBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfourBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.four));
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfourBoolean) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfiveBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.five));
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfiveBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssixBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.six));
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssixBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (resultBean != null) {
                // read resultBean.wealthGrade
                wealthGradeResultBeanWealthGrade = resultBean.getWealthGrade();
            }
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssevenBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.seven));
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssevenBoolean) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The last level does not reread the bean and uses the grade already read above; a failed
        // match here picks new1, the same icon as grade one.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (wealthGradeResultBeanWealthGrade != null) {
                wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidseightBoolean = wealthGradeResultBeanWealthGrade.equals(gradeIconView.getResources().getString(R.string.eight));
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidseightBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // read resultBean.wealthGrade.equals(eight) ? @drawable/new8 : @drawable/new1
            gradeDrawable4New8 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidseightBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new8)) : (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new1)));
        }
        // the grade icon is resolved from the highest grade down to the first one
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: a grade equal to R.string.three sets 0x800 and 0x20 but not 0x8, so New8 to
            // New4 are never computed, New3 becomes new3, New2 copies it because two failed, and
            // gradeDrawable4 copies New2.
            gradeDrawable4New7 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssevenBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new7)) : (gradeDrawable4New8));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            gradeDrawable4New6 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidssixBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new6)) : (gradeDrawable4New7));
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            gradeDrawable4New5 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfiveBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new5)) : (gradeDrawable4New6));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            gradeDrawable4New4 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsfourBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new4)) : (gradeDrawable4New5));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            gradeDrawable4New3 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsthreeBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new3)) : (gradeDrawable4New4));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            gradeDrawable4New2 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidstwoBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new2)) : (gradeDrawable4New3));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Final pick: a grade matching R.string.one gets new1 directly, otherwise the result
            // built up from the lower levels.
            gradeDrawable4 = ((wealthGradeResultBeanWealthGradegradeIconViewGetResourcesGetStringRidsoneBoolean) ? (DynamicUtil.getDrawableFromResource(gradeIconView, R.drawable.new1)) : (gradeDrawable4New2));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set before loading, so a row with no picture URL is hidden even though
            // the loader is still called with the empty value.
            this.ivTupian.setVisibility(ivTupianVisibility);
            BindingUtils.imageLoader(this.ivTupian, resultBeanImageinfoImgUrl);
            TextViewBindingAdapter.setText(this.replyNumView, resultBeanTitlereply);
            TextViewBindingAdapter.setText(this.praiseNumView, resultBeanTitlePraiseNum);
            TextViewBindingAdapter.setText(this.communityNameView, resultBeanCommunityName);
            // Always receives a drawable on this path, since the chain ends in new1 when no grade
            // string matches.
            BindingUtils.setSrc(this.gradeIconView, gradeDrawable4);
            TextViewBindingAdapter.setText(this.sysLabelView, sysLabelNameResultBeanIssyslableName);
            TextViewBindingAdapter.setText(this.topicContentView, resultBeanTopiccontent);
            TextViewBindingAdapter.setText(this.scanNumView, resultBeanTitlescan);
            // The avatar URL is passed together with the colour chosen from the sex field.
            BindingUtils.imageLoader(this.myIcon, resultBeanHeadurl, resultBeanSexEquals0AndroidColorCl3373de);
            TextViewBindingAdapter.setText(this.name, resultBeanNickname);
            TextViewBindingAdapter.setText(this.title, resultBeanTitle);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first binding pass
        // and again after any later invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(Listener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FriendTopic.ResultBean resultBean = mResultBean;
        // Reading both fields into locals means the click uses one consistent snapshot even if a
        // setter runs meanwhile.
        FriendTopicPersenter persenter = mPersenter;
        // persenter != null
        boolean persenterJavaLangObjectNull = false;
        persenterJavaLangObjectNull = (persenter) != (null);
        // With no presenter the click does nothing; the bean is passed as it is, including null.
        if (persenterJavaLangObjectNull) {
            persenter.gotoTopicDetail(resultBean);
        }
    }

    /**
     * Uses the default component; inflates the layout through DataBindingUtil so the binding type
     * comes from the layout.
     */
    public static ItemFriendtopicListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on R.layout.item_friendtopic_listview producing this binding class.
     */
    public static ItemFriendtopicListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFriendtopicListviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_friendtopic_listview, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component and creates a root with no parent.
     */
    public static ItemFriendtopicListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then checks the tag and builds the binding
     * through bind.
     */
    public static ItemFriendtopicListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_friendtopic_listview, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemFriendtopicListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFriendtopicListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from any other layout, or one
        // without that tag, throws RuntimeException instead of being bound.
        if (!"layout/item_friendtopic_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendtopicListviewBinding(bindingComponent, view);
    }
}
