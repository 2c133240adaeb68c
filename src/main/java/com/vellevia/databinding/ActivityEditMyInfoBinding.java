/*
 * Binds the edit-my-info screen layout to a UserSelmedata model and an EditMyInfoPresenter. The
 * constructor pulls views out of the inflated tree by slot, creates ten click listeners that each
 * carry a source id, and calls invalidateAll so the first binding pass attaches them. Setting
 * either variable, or a change reported by the model or the included image layout, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and rewrites
 * only the text views whose bits are set. Clicks go through _internalCallbackOnClick, which reads
 * the current model and presenter and picks a presenter call by source id.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.EditMyInfoPresenter;
import com.vellevia.util.TitleView;
import com.vellevia.util.WordWrapView;

public class ActivityEditMyInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Holds 36 binding slots in total, the same count passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
    /**
     * Maps view ids to slots 20 to 35 for views that have an id but no bound expression. These
     * views are fetched into fields but never get their tag cleared or a listener attached.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares that the view in slot 1 (mboundView1) contains the included
        // lyt_edit_my_info_img layout, whose binding lands in slot 19 and becomes pageView.
        sIncludes.setIncludes(1, 
            new String[] {"lyt_edit_my_info_img"},
            new int[] {19},
            new int[] { R.layout.lyt_edit_my_info_img});
        sViewsWithIds.put(R.id.titleView, 20);
        sViewsWithIds.put(R.id.sc_bar, 21);
        sViewsWithIds.put(R.id.img_baseinfo_more, 22);
        sViewsWithIds.put(R.id.lyt_certifiedname, 23);
        sViewsWithIds.put(R.id.tv_certifiedname, 24);
        sViewsWithIds.put(R.id.inster, 25);
        sViewsWithIds.put(R.id.like1, 26);
        sViewsWithIds.put(R.id.lyt_Likeauthor, 27);
        sViewsWithIds.put(R.id.like2, 28);
        sViewsWithIds.put(R.id.tv_Likebooks, 29);
        sViewsWithIds.put(R.id.like3, 30);
        sViewsWithIds.put(R.id.tv_Likemovie, 31);
        sViewsWithIds.put(R.id.like4, 32);
        sViewsWithIds.put(R.id.tv_Likecartoon, 33);
        sViewsWithIds.put(R.id.like5, 34);
        sViewsWithIds.put(R.id.tv_version, 35);
    }
    // views
    public final android.widget.ImageView imgBaseinfoMore;
    public final TextView inster;
    public final TextView like1;
    public final TextView like2;
    public final TextView like3;
    public final TextView like4;
    public final TextView like5;
    public final LinearLayout likeAuth;
    public final LinearLayout likeBook;
    public final LinearLayout likeManhua;
    public final LinearLayout likeMovie;
    public final LinearLayout lytAutograph;
    public final RelativeLayout lytBaseInfo;
    public final LinearLayout lytCertifiedname;
    public final LinearLayout lytCompany;
    public final LinearLayout lytFrom;
    public final LinearLayout lytIndustry;
    public final WordWrapView lytLikeauthor;
    /**
     * Root of the layout at slot 0; it is passed to setRootTag through the root argument.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Child binding for the included image layout. invalidateAll, hasPendingBindings and
     * executeBindings each forward to it, so it is refreshed together with this binding.
     */
    public final LytEditMyInfoImgBinding pageView;
    public final ScrollView scBar;
    public final TitleView titleView;
    public final TextView tvAge;
    public final TextView tvAutograph;
    public final TextView tvCertifiedname;
    public final TextView tvCompany;
    public final TextView tvFrom;
    public final TextView tvIndustry;
    public final WordWrapView tvLikebooks;
    public final WordWrapView tvLikecartoon;
    public final WordWrapView tvLikemovie;
    public final TextView tvName;
    public final TextView tvSex;
    public final WordWrapView tvVersion;
    public final LinearLayout zidingyi;
    // variables
    private UserSelmedata mUserSelmedata;
    private EditMyInfoPresenter mPresenter;
    /**
     * Bit set of pending work: 0x1 included layout, 0x2 whole model, 0x4 presenter, 0x8 to 0x200
     * single model properties, 0x400 full refresh. The -1 start value is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback119;

    public ActivityEditMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: local id 0 is handled as pageView and local id 1 as
        // the user model in onFieldChange.
        super(bindingComponent, root, 2);
        // Result array is indexed by slot; each cast below must match the view type at that slot,
        // otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.imgBaseinfoMore = (android.widget.ImageView) bindings[22];
        this.inster = (TextView) bindings[25];
        this.like1 = (TextView) bindings[26];
        this.like2 = (TextView) bindings[28];
        this.like3 = (TextView) bindings[30];
        this.like4 = (TextView) bindings[32];
        this.like5 = (TextView) bindings[34];
        this.likeAuth = (LinearLayout) bindings[14];
        // Views in slots 0 to 18 have their tag set to null right after they are fetched; views
        // from sViewsWithIds keep their tags.
        this.likeAuth.setTag(null);
        this.likeBook = (LinearLayout) bindings[15];
        this.likeBook.setTag(null);
        this.likeManhua = (LinearLayout) bindings[17];
        this.likeManhua.setTag(null);
        this.likeMovie = (LinearLayout) bindings[16];
        this.likeMovie.setTag(null);
        this.lytAutograph = (LinearLayout) bindings[12];
        this.lytAutograph.setTag(null);
        this.lytBaseInfo = (RelativeLayout) bindings[2];
        this.lytBaseInfo.setTag(null);
        this.lytCertifiedname = (LinearLayout) bindings[23];
        this.lytCompany = (LinearLayout) bindings[8];
        this.lytCompany.setTag(null);
        this.lytFrom = (LinearLayout) bindings[10];
        this.lytFrom.setTag(null);
        this.lytIndustry = (LinearLayout) bindings[6];
        this.lytIndustry.setTag(null);
        this.lytLikeauthor = (WordWrapView) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pageView = (com.vellevia.databinding.LytEditMyInfoImgBinding) bindings[19];
        this.scBar = (ScrollView) bindings[21];
        this.titleView = (TitleView) bindings[20];
        this.tvAge = (TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvAutograph = (TextView) bindings[13];
        this.tvAutograph.setTag(null);
        this.tvCertifiedname = (TextView) bindings[24];
        this.tvCompany = (TextView) bindings[9];
        this.tvCompany.setTag(null);
        this.tvFrom = (TextView) bindings[11];
        this.tvFrom.setTag(null);
        this.tvIndustry = (TextView) bindings[7];
        this.tvIndustry.setTag(null);
        this.tvLikebooks = (WordWrapView) bindings[29];
        this.tvLikecartoon = (WordWrapView) bindings[33];
        this.tvLikemovie = (WordWrapView) bindings[31];
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSex = (TextView) bindings[5];
        this.tvSex.setTag(null);
        this.tvVersion = (WordWrapView) bindings[35];
        this.zidingyi = (LinearLayout) bindings[18];
        this.zidingyi.setTag(null);
        // Attaches this binding to the root view so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 7);
        mCallback124 = new OnClickListener(this, 6);
        mCallback123 = new OnClickListener(this, 5);
        mCallback122 = new OnClickListener(this, 4);
        mCallback121 = new OnClickListener(this, 3);
        mCallback120 = new OnClickListener(this, 2);
        mCallback128 = new OnClickListener(this, 10);
        mCallback127 = new OnClickListener(this, 9);
        mCallback126 = new OnClickListener(this, 8);
        mCallback119 = new OnClickListener(this, 1);
        // Must run last, after every final field is assigned, because it schedules a rebind that
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no work is lost: 0x400 is part of every mask tested
                // in executeBindings, so all seven text views are rewritten and all ten listeners
                // attached.
                mDirtyFlags = 0x400L;
        }
        // Forwards the invalidation so the included layout also rebuilds on the next pass.
        pageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding's own bits are set or when the included binding
        // still has work of its own.
        if (pageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are compared as plain numbers; the same ids are used in
        // notifyPropertyChanged by the two setters.
        if (410 == variableId) {
            setUserSelmedata((UserSelmedata) variable);
        }
        else if (285 == variableId) {
            setPresenter((EditMyInfoPresenter) variable);
        }
        else {
            // An unknown id changes nothing and reports false. A known id with an object of the
            // wrong type fails on the cast and throws.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserSelmedata(UserSelmedata UserSelmedata) {
        // Registers the new model in observable slot 1 before storing it, so property changes of
        // the new object reach onFieldChange.
        updateRegistration(1, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            // Bit 0x2 appears in every text mask, so replacing the model rewrites all seven text
            // views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, under the same id setVariable accepts, that the
        // variable has changed.
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    public UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }
    public void setPresenter(EditMyInfoPresenter Presenter) {
        // The presenter is not registered for change events and bit 0x4 is in no mask of
        // executeBindings, so setting it rewrites no views. Clicks read mPresenter at click time
        // instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public EditMyInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observable slot given in the constructor; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePageView((com.vellevia.databinding.LytEditMyInfoImgBinding) object, fieldId);
            case 1 :
                return onChangeUserSelmedat((UserSelmedata) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageView(com.vellevia.databinding.LytEditMyInfoImgBinding PageView, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the included binding is handled. It sets bit 0x1, which
            // executeBindings does not test, so that pass only calls
            // pageView.executePendingBindings at its end.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // maps a changed property id of the user data to its dirty flag
    private boolean onChangeUserSelmedat(UserSelmedata UserSelmedat, int fieldId) {
        switch (fieldId) {
            // Id 0 is treated like a change of the whole model and gets the same bit as
            // setUserSelmedata, so every text view is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each id below sets one bit that gates one text view: 11 age, 17 autograph, 37 city,
            // 73 company, 161 industry, 351 sex, 250 nickname. These pairings are read off the
            // masks in executeBindings.
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 161: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 351: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 250: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property id of the model reports false and sets no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay at their defaults unless the matching bit is set and the model is non-null.
        // With a null model, the text views receive null strings and tvAge receives "0".
        int userSelmedataAge = 0;
        java.lang.String userSelmedataAgeJavaLangStringValueOf = null;
        java.lang.String userSelmedataCity = null;
        java.lang.String userSelmedataNickname = null;
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
        com.vellevia.module.persondata.mvp.persenter.EditMyInfoPresenter presenter = mPresenter;
        java.lang.String userSelmedataIndustry = null;
        java.lang.String userSelmedataSex = null;
        java.lang.String userSelmedataCompany = null;
        java.lang.String userSelmedataAutograph = null;

        // 0x7fa joins every bit that gates a model read, leaving out 0x1 and 0x4. A change to only
        // the included layout or the presenter therefore skips all model reads.
        if ((dirtyFlags & 0x7faL) != 0) {


            // Each mask is 0x400 plus 0x2 plus one property bit. Example: 0x502 = 0x400 | 0x100 |
            // 0x2, so a full refresh, a new model or property id 37 re-reads city.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.city
                        userSelmedataCity = userSelmedata.getCity();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.nickname
                        userSelmedataNickname = userSelmedata.getNickname();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.industry
                        userSelmedataIndustry = userSelmedata.getIndustry();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.sex
                        userSelmedataSex = userSelmedata.getSex();
                    }
            }
            // When the model is null, age keeps its default 0 and String.valueOf turns it into
            // "0". So tvAge shows "0" rather than being left blank.
            if ((dirtyFlags & 0x412L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.age
                        userSelmedataAge = userSelmedata.getAge();
                    }
                    // read String.valueOf(userSelmedata.age)
                    userSelmedataAgeJavaLangStringValueOf = java.lang.String.valueOf(userSelmedataAge);
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.company
                        userSelmedataCompany = userSelmedata.getCompany();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.autograph
                        userSelmedataAutograph = userSelmedata.getAutograph();
                    }
            }
        }
        // Only a full refresh attaches the listeners. Since they are final and read the model and
        // presenter at click time, attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.likeAuth.setOnClickListener(mCallback124);
            this.likeBook.setOnClickListener(mCallback125);
            this.likeManhua.setOnClickListener(mCallback127);
            this.likeMovie.setOnClickListener(mCallback126);
            this.lytAutograph.setOnClickListener(mCallback123);
            this.lytBaseInfo.setOnClickListener(mCallback119);
            this.lytCompany.setOnClickListener(mCallback121);
            this.lytFrom.setOnClickListener(mCallback122);
            this.lytIndustry.setOnClickListener(mCallback120);
            this.zidingyi.setOnClickListener(mCallback128);
        }
        // Each setText uses the same mask as the read above it, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x412L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userSelmedataAgeJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, userSelmedataAutograph);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userSelmedataCompany);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, userSelmedataCity);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, userSelmedataIndustry);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userSelmedataNickname);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userSelmedataSex);
        }
        // The included layout's pending work runs after this binding's views are updated, within
        // the same pass.
        pageView.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
java.lang.Boolean presenterJavaLangObjectNull;
com.vellevia.module.persondata.mvp.persenter.EditMyInfoPresenter presenter;
com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata;
        // sourceId is the id given to the listener in the constructor; an id outside 1 to 10
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped. The model is passed as-is and may
                // be null.
                if (presenterJavaLangObjectNull) {
                    presenter.startEditBasicData(userSelmedata);
                }
                break;
            }
            case 2: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startEditIndustry(userSelmedata);
                }
                break;
            }
            case 3: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The company row and the autograph row (case 5) call the same presenter
                    // method and differ only in the second argument, 1 here and 2 there.
                    presenter.startEditCompanyActivity(userSelmedata, 1);
                }
                break;
            }
            case 4: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startEditFromActivity(userSelmedata);
                }
                break;
            }
            case 5: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startEditCompanyActivity(userSelmedata, 2);
                }
                break;
            }
            case 6: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Cases 6 to 10 cover likeAuth, likeBook, likeMovie, likeManhua and zidingyi,
                    // in that order of attachment. They all call startSelectLikeActvity, passing 1
                    // to 5 respectively.
                    presenter.startSelectLikeActvity(userSelmedata, 1);
                }
                break;
            }
            case 7: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startSelectLikeActvity(userSelmedata, 2);
                }
                break;
            }
            case 8: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startSelectLikeActvity(userSelmedata, 3);
                }
                break;
            }
            case 9: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startSelectLikeActvity(userSelmedata, 4);
                }
                break;
            }
            case 10: {
                // userSelmedata
                    userSelmedata = mUserSelmedata;
                // presenter
                    presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startSelectLikeActvity(userSelmedata, 5);
                }
                break;
            }
        }
    }
    /**
     * Inflates activity_edit_my_info under the given parent with the default binding component.
     */
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditMyInfoBinding>inflate(inflater, R.layout.activity_edit_my_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and wraps the result through
     * bind.
     */
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_my_info, null, false), bindingComponent);
    }
    public static ActivityEditMyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditMyInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or a
        // null tag, throws a RuntimeException whose message includes the tag found.
        if (!"layout/activity_edit_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditMyInfoBinding(bindingComponent, view);
    }
}
