/*
 * Binds the member filter screen's views to a MemberFrilterBean and a MemberFilterpersenter.
 * Setting either variable, or a property change reported by the bean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The bean supplies the seek bar positions, the texts beside them and
 * the sex and role values turned into labels. The presenter supplies the three seek bar listeners
 * and receives clicks on sexRl and positionRl through _internalCallbackOnClick. Instances come
 * from the static inflate and bind methods, which reach the constructor.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

/**
 * Implements the click callback listener so both row listeners made in the constructor route back
 * here, told apart by their source id.
 */
public class ActivityMemberFilterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 11 to 13 of the bindings array to titleView, xingbie1 and zhiwei1, which are
     * found by view id; slots 0 to 10 hold the other views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.xingbie_1, 12);
        sViewsWithIds.put(R.id.zhiwei_1, 13);
    }
    // views
    public final android.widget.SeekBar ageSeekbar;
    public final android.widget.TextView ageTv;
    public final android.widget.SeekBar fanweiSeekbar;
    public final android.widget.SeekBar gongxianSeekbar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout positionRl;
    public final android.widget.TextView searchFanweiTv;
    public final android.widget.TextView searchGongxianTv;
    public final android.widget.RelativeLayout sexRl;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView xingbie1;
    public final android.widget.TextView xingbieTv;
    public final android.widget.TextView zhiwei1;
    public final android.widget.TextView zhiweiTv;
    // variables
    private com.vellevia.module.persondata.mvp.model.MemberFrilterBean mMemberFrilterBean;
    /**
     * Unlike the bean, this is not registered for change events, so only a call to setPersenter
     * causes its listeners to be fetched again.
     */
    private com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter mPersenter;

    public ActivityMemberFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, is the number of observable local fields; slot 0 is taken by the
        // bean in setMemberFrilterBean.
        super(bindingComponent, root, 1);
        // Fills 14 slots: 0 to 10 are located by mapBindings within the layout, 11 to 13 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ageSeekbar = (android.widget.SeekBar) bindings[10];
        // Clears the tag that marked this view for mapBindings; the three views found by id
        // (titleView, xingbie1, zhiwei1) are not touched this way.
        this.ageSeekbar.setTag(null);
        this.ageTv = (android.widget.TextView) bindings[9];
        this.ageTv.setTag(null);
        this.fanweiSeekbar = (android.widget.SeekBar) bindings[6];
        this.fanweiSeekbar.setTag(null);
        this.gongxianSeekbar = (android.widget.SeekBar) bindings[8];
        this.gongxianSeekbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionRl = (android.widget.RelativeLayout) bindings[3];
        this.positionRl.setTag(null);
        this.searchFanweiTv = (android.widget.TextView) bindings[5];
        this.searchFanweiTv.setTag(null);
        this.searchGongxianTv = (android.widget.TextView) bindings[7];
        this.searchGongxianTv.setTag(null);
        this.sexRl = (android.widget.RelativeLayout) bindings[1];
        this.sexRl.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[11];
        this.xingbie1 = (android.widget.TextView) bindings[12];
        this.xingbieTv = (android.widget.TextView) bindings[2];
        this.xingbieTv.setTag(null);
        this.zhiwei1 = (android.widget.TextView) bindings[13];
        this.zhiweiTv = (android.widget.TextView) bindings[4];
        this.zhiweiTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; bit 0x400 alone is enough because
                // every refresh mask in executeBindings contains it, so the next pass redraws
                // every bound view and attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, including the one from invalidateAll, waits for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 225 :
                setMemberFrilterBean((com.vellevia.module.persondata.mvp.model.MemberFrilterBean) variable);
                break;
            case 275 :
                setPersenter((com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMemberFrilterBean(com.vellevia.module.persondata.mvp.model.MemberFrilterBean MemberFrilterBean) {
        // Registers the new bean under local field 0, the id onFieldChange switches on, so the
        // bean's later property change events reach onChangeMemberFrilte.
        updateRegistration(0, MemberFrilterBean);
        this.mMemberFrilterBean = MemberFrilterBean;
        synchronized(this) {
            // Bit 0x1 is in every bean-related mask in executeBindings, so a new bean refreshes
            // all texts and seek bar positions and also fetches new seek bar listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public com.vellevia.module.persondata.mvp.model.MemberFrilterBean getMemberFrilterBean() {
        return mMemberFrilterBean;
    }
    public void setPersenter(com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x403, so a new presenter refreshes the three seek bar
            // listeners and nothing else; the click handlers read mPersenter when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the base class a rebind is needed, while
        // false means the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberFrilte((com.vellevia.module.persondata.mvp.model.MemberFrilterBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to its own dirty bit so executeBindings can refresh only the
     * views that depend on it: sex 0x4, roleid 0x8, range 0x10, rangeSeekBar 0x20, contribute
     * 0x40, contributeSeekBar 0x80, age 0x100, ageSeekBar 0x200. Field id 0 sets 0x1 and so
     * refreshes everything tied to the bean. An unknown id returns false and causes no rebind.
     */
    private boolean onChangeMemberFrilte(com.vellevia.module.persondata.mvp.model.MemberFrilterBean MemberFrilterBean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // age
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // ageSeekBar
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // contribute
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // contributeSeekBar
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // range
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // rangeSeekBar
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // roleid
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sex
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x400 come from mDirtyFlags; bits 0x800 and above are never stored there but
        // are added to this local copy to record which branch of the sex and role chains was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock the setters use, so a change arriving
            // while this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boyOrGirlText = null;
        int memberFrilterBeanRangeSeekBar = 0;
        java.lang.String memberFrilterBeanRange = null;
        int memberFrilterBeanRoleid = 0;
        java.lang.String roleTextFromOfficer = null;
        java.lang.String roleTextFromHallMaster = null;
        java.lang.String zhiweiText = null;
        java.lang.String xingbieText = null;
        java.lang.String memberFrilterBeanSex = null;
        com.vellevia.module.persondata.mvp.model.MemberFrilterBean memberFrilterBean = mMemberFrilterBean;
        int memberFrilterBeanContributeSeekBar = 0;
        com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter persenter = mPersenter;
        boolean sexIsNoLimit = false;
        java.lang.String memberFrilterBeanContribute = null;
        boolean sexIsBoy = false;
        boolean roleidIsMember = false;
        boolean roleidIsVicePresident = false;
        boolean roleidIsOfficer = false;
        java.lang.String roleTextFromVicePresident = null;
        int memberFrilterBeanAgeSeekBar = 0;
        android.widget.SeekBar.OnSeekBarChangeListener ageSeekBarListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener contributeSeekBarListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener rangeSeekBarListener = null;
        java.lang.String memberFrilterBeanAge = null;

        // 0x7ff covers every stored bit; each getter below is skipped for a null bean, leaving the
        // zero or null default.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x421L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.rangeSeekBar
                memberFrilterBeanRangeSeekBar = memberFrilterBean.getRangeSeekBar();
            }

            if ((dirtyFlags & 0x411L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.range
                memberFrilterBeanRange = memberFrilterBean.getRange();
            }

            // roleid 0 is tested first; 0x40000 records a match, and 0x20000 passes the value on
            // to the test for 5 further down.
            if ((dirtyFlags & 0x409L) != 0) {
                if(memberFrilterBean != null) {
                    // read memberFrilterBean.roleid
                    memberFrilterBeanRoleid = memberFrilterBean.getRoleid();
                }
                roleidIsMember = memberFrilterBeanRoleid == 0;
                if((dirtyFlags & 0x409L) != 0) {
                    if(roleidIsMember) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // A null sex leaves sexIsNoLimit false, so the value goes on to the test against "0"
            // through bit 0x80000.
            if ((dirtyFlags & 0x405L) != 0) {
                if(memberFrilterBean != null) {
                    // read memberFrilterBean.sex
                    memberFrilterBeanSex = memberFrilterBean.getSex();
                }
                if(memberFrilterBeanSex != null) {
                    // read memberFrilterBean.sex.equals("2")
                    sexIsNoLimit = memberFrilterBeanSex.equals("2");
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(sexIsNoLimit) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x481L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.contributeSeekBar
                memberFrilterBeanContributeSeekBar = memberFrilterBean.getContributeSeekBar();
            }

            if ((dirtyFlags & 0x441L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.contribute
                memberFrilterBeanContribute = memberFrilterBean.getContribute();
            }

            if ((dirtyFlags & 0x601L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.ageSeekBar
                memberFrilterBeanAgeSeekBar = memberFrilterBean.getAgeSeekBar();
            }

            if ((dirtyFlags & 0x501L) != 0 && memberFrilterBean != null) {
                // read memberFrilterBean.age
                memberFrilterBeanAge = memberFrilterBean.getAge();
            }
        }

        // Index 0 gives the age listener, 1 the range listener and 2 the contribute listener, each
        // built from the current bean, which may be null. With no presenter all three stay null
        // and are still set below, replacing any earlier listeners.
        if ((dirtyFlags & 0x403L) != 0 && persenter != null) {
            // read persenter.getOnSeekBarChangeListener(memberFrilterBean, 0)
            ageSeekBarListener = persenter.getOnSeekBarChangeListener(memberFrilterBean, 0);
            // read persenter.getOnSeekBarChangeListener(memberFrilterBean, 2)
            contributeSeekBarListener = persenter.getOnSeekBarChangeListener(memberFrilterBean, 2);
            // read persenter.getOnSeekBarChangeListener(memberFrilterBean, 1)
            rangeSeekBarListener = persenter.getOnSeekBarChangeListener(memberFrilterBean, 1);
        }

        // role is not 0: check for 5
        if ((dirtyFlags & 0x20000L) != 0) {
            if(memberFrilterBean != null) {
                memberFrilterBeanRoleid = memberFrilterBean.getRoleid();
            }
            // Example for roleid 2: the 0 test fails (0x20000), the 5 test fails (0x2000) and the
            // 2 test passes (0x400000), so roleTextFromVicePresident takes its fixed label and is
            // copied up through roleTextFromOfficer into zhiweiText.
            roleidIsOfficer = memberFrilterBeanRoleid == 5;
            if((dirtyFlags & 0x20000L) != 0) {
                if(roleidIsOfficer) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // sex is not "2": check for "0"
        if ((dirtyFlags & 0x80000L) != 0) {
            if(memberFrilterBeanSex != null) {
                // read memberFrilterBean.sex.equals("0")
                sexIsBoy = memberFrilterBeanSex.equals("0");
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(sexIsBoy) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Any sex value other than "2" and "0", null included, gets the girl string; resources
            // come from xingbieTv, the view that shows the result.
            if(sexIsBoy) {
                boyOrGirlText = xingbieTv.getResources().getString(R.string.boy);
            }
            else {
                boyOrGirlText = xingbieTv.getResources().getString(R.string.girl);
            }
        }

        // boyOrGirlText is only filled when 0x80000 was set, which happens exactly when this mask
        // matched and sexIsNoLimit is false, so the else branch always has a value from the block
        // above.
        if ((dirtyFlags & 0x405L) != 0) {
            if(sexIsNoLimit) {
                xingbieText = xingbieTv.getResources().getString(R.string.nolimit);
            }
            else {
                xingbieText = boyOrGirlText;
            }
        }

        // role is not 5: check for 2
        if ((dirtyFlags & 0x2000L) != 0) {
            if(memberFrilterBean != null) {
                memberFrilterBeanRoleid = memberFrilterBean.getRoleid();
            }
            roleidIsVicePresident = memberFrilterBeanRoleid == 2;
            if((dirtyFlags & 0x2000L) != 0) {
                if(roleidIsVicePresident) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // role is not 2: check for 3
        if ((dirtyFlags & 0x200000L) != 0) {
            // Last link of the role chain: 3 gets its own label, and any other value that failed
            // the 0, 5 and 2 tests, such as 4 or a negative number, gets the fallback label.
            boolean roleidIsHallMaster = memberFrilterBeanRoleid == 3;
            if((dirtyFlags & 0x200000L) != 0) {
                if(roleidIsHallMaster) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if(roleidIsHallMaster) {
                roleTextFromHallMaster = "堂主及以上";
            }
            else {
                roleTextFromHallMaster = "组长及以上";
            }
        }

        // Labels resolve from the deepest test outwards: the 3 result feeds the 2 result, which
        // feeds the 5 result, which feeds the 0 result into zhiweiText; each block must run after
        // the one it reads.
        if ((dirtyFlags & 0x2000L) != 0) {
            if(roleidIsVicePresident) {
                roleTextFromVicePresident = "副会长及以上";
            }
            else {
                roleTextFromVicePresident = roleTextFromHallMaster;
            }
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            if(roleidIsOfficer) {
                roleTextFromOfficer = "干事及以上";
            }
            else {
                roleTextFromOfficer = roleTextFromVicePresident;
            }
        }

        if ((dirtyFlags & 0x409L) != 0) {
            if(roleidIsMember) {
                zhiweiText = "普通成员及以上";
            }
            else {
                zhiweiText = roleTextFromOfficer;
            }
        }

        // Only a bean or presenter change, or invalidateAll, reattaches listeners; the progress
        // and text updates below leave them alone.
        if ((dirtyFlags & 0x403L) != 0) {
            this.ageSeekbar.setOnSeekBarChangeListener(ageSeekBarListener);
            this.fanweiSeekbar.setOnSeekBarChangeListener(rangeSeekBarListener);
            this.gongxianSeekbar.setOnSeekBarChangeListener(contributeSeekBarListener);
        }
        // Each update uses its own property bit plus 0x1 and 0x400; a change to age alone (0x100)
        // matches 0x501 and rewrites ageTv, but not 0x601, so ageSeekbar keeps its progress.
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ageSeekbar, memberFrilterBeanAgeSeekBar);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageTv, memberFrilterBeanAge);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.fanweiSeekbar, memberFrilterBeanRangeSeekBar);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.gongxianSeekbar, memberFrilterBeanContributeSeekBar);
        }
        // The click listeners depend on no variable, so they are attached only after
        // invalidateAll; the bean and presenter are read when a click happens.
        if ((dirtyFlags & 0x400L) != 0) {
            this.positionRl.setOnClickListener(mCallback167);
            this.sexRl.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchFanweiTv, memberFrilterBeanRange);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchGongxianTv, memberFrilterBeanContribute);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.xingbieTv, xingbieText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zhiweiTv, zhiweiText);
        }
    }
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // memberFrilterBean
                com.vellevia.module.persondata.mvp.model.MemberFrilterBean memberFrilterBean = mMemberFrilterBean;
                // persenter
                com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;

                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.initPopSex(memberFrilterBean, callbackArg_0);
                }
                break;
            }
            case 2: {
                // memberFrilterBean
                com.vellevia.module.persondata.mvp.model.MemberFrilterBean memberFrilterBean = mMemberFrilterBean;
                // persenter
                com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;

                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {
                    persenter.initLableWindow(memberFrilterBean, callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_member_filter under root, attaching it only when attachToRoot is true,
        // and returns the binding DataBindingUtil makes for it.
        return (ActivityMemberFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_filter, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_member_filter, null, false), bindingComponent);
    }

    public static ActivityMemberFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's tag, including a view with no tag, whose
     * message then ends in "null".
     */
    public static ActivityMemberFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
