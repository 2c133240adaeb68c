/*
 * Connects a form's views to a WithInfo model and a BindingBankPersenter. The setters and WithInfo
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings then copies
 * model values into seven EditTexts, styles btnSendAgain and the phone field from sendCode, and
 * attaches presenter TextWatchers. Clicks on btnNext and btnSendAgain go through numbered
 * callbacks into _internalCallbackOnClick, which calls the presenter with the current model. An
 * included loading layout is invalidated and rebound together with this one. Instances come from
 * the static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.persenter.BindingBankPersenter;
import com.vellevia.util.TitleView;

public class ActivityBingBankBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the single included layout, layout_loading, placed inside view slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to binding slots 12 to 15, so mapBindings
     * can still find them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final TextView btnSendAgain;
    public final EditText etCard;
    public final EditText etCode;
    public final EditText etOpenaccount;
    public final EditText idnumber;
    public final RelativeLayout llTestcode;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LayoutLoadingBinding mboundView11;
    private final EditText mboundView5;
    public final EditText name;
    public final EditText phone;
    public final TitleView titleView;
    public final TextView tv1;
    public final TextView tv2;
    /**
     * Observed as local field 0, so its property changes come back through onFieldChange.
     */
    private WithInfo mWithInfo;
    private BindingBankPersenter mPersenter;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    /**
     * One slot per watcher index 1 to 7, holding the watcher now attached to that field so the
     * next pass can detach it; slot 0 is not written here.
     */
    private final TextWatcher[] mBoundTextWatchers = new TextWatcher[8];
    /**
     * Bits: 0x1 model replaced or all its fields changed, 0x2 presenter, 0x4 to 0x200 the WithInfo
     * properties in the order name, cardnumber, openaccount, branch, idnumber, sendCode,
     * mobilephone, vertify_btn_content, and 0x400 full invalidation. The starting value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The included binding is stored in slot 11 and its root sits inside view slot 1.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {11}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.ll_testcode, 15);
    }

    public ActivityBingBankBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed locals; WithInfo is the only one, at id 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 10 hold tagged views, 11 holds the include and 12 to 15 hold the views found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[10];
        // Each tagged view has its binding tag cleared once captured; llTestcode, titleView, tv1
        // and tv2 were found by id and keep their tags.
        this.btnNext.setTag(null);
        this.btnSendAgain = (TextView) bindings[9];
        this.btnSendAgain.setTag(null);
        this.etCard = (EditText) bindings[3];
        this.etCard.setTag(null);
        this.etCode = (EditText) bindings[8];
        this.etCode.setTag(null);
        this.etOpenaccount = (EditText) bindings[4];
        this.etOpenaccount.setTag(null);
        this.idnumber = (EditText) bindings[6];
        this.idnumber.setTag(null);
        this.llTestcode = (RelativeLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutLoadingBinding) bindings[11];
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (EditText) bindings[2];
        this.name.setTag(null);
        this.phone = (EditText) bindings[7];
        this.phone.setTag(null);
        this.titleView = (TitleView) bindings[12];
        this.tv1 = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[14];
        setRootTag(root);
        // The numbers 2 and 1 are the sourceId values switched on in _internalCallbackOnClick: 2
        // belongs to btnNext and 1 to btnSendAgain.
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, but every mask in executeBindings includes 0x400, so the next
                // pass refreshes every view, re-fetches all watchers and attaches the btnNext
                // listener.
                mDirtyFlags = 1024L;
        }
        // The include is invalidated too, so a full refresh covers the loading layout as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged; any other id returns false,
        // and a value of the wrong type fails the cast with a ClassCastException.
        if (433 == variableId) {
            setWithInfo((WithInfo) variable);
        }
        else if (275 == variableId) {
            setPersenter((BindingBankPersenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithInfo(WithInfo withInfo) {
        // Starts listening to the new WithInfo as local id 0 and drops the listener on the
        // previous object; a null model simply stops observation.
        updateRegistration(0, withInfo);
        this.mWithInfo = withInfo;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so swapping the model refreshes all its fields
            // and re-fetches the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    public WithInfo getWithInfo() {
        return mWithInfo;
    }
    /**
     * The presenter is not observed, and its bit 0x2 appears only in mask 0x403, so setting it
     * only re-fetches watchers; the click handlers read mPersenter when the click happens.
     */
    public void setPersenter(BindingBankPersenter persenter) {
        this.mPersenter = persenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public BindingBankPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // WithInfo is the only observed local, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWithInfo((WithInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithInfo(WithInfo withInfo, int fieldId) {
        // Field id 0 is the library's id for "all properties changed", so it is treated like
        // replacing the model. Each branch below sets one property bit and returns true to
        // schedule a rebind; an unknown field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // cardnumber
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 262) {
            // openaccount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // branch
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // idnumber
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 346) {
            // sendCode
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // mobilephone
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 420) {
            // vertify_btn_content
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withInfoMobilephone = null;
        java.lang.String withInfoVertify_btn_content = null;
        com.vellevia.module.mine.ui.activity.mvp.model.WithInfo withInfo = mWithInfo;
        boolean withInfoSendCode = false;
        java.lang.String withInfoIdnumber = null;
        java.lang.String withInfoBranch = null;
        com.vellevia.module.mine.ui.activity.mvp.persenter.BindingBankPersenter persenter = mPersenter;
        boolean sendCodeBooleanFalseWithInfoSendCode2 = false;
        java.lang.String withInfoCardnumber = null;
        java.lang.String withInfoOpenaccount = null;
        float sendCodeFloatSendCodeAlpha1Float05 = 0;
        TextWatcher persenterGetTextWatcherWithInfo1 = null;
        TextWatcher persenterGetTextWatcherWithInfo2 = null;
        TextWatcher persenterGetTextWatcherWithInfo3 = null;
        TextWatcher persenterGetTextWatcherWithInfo4 = null;
        TextWatcher persenterGetTextWatcherWithInfo5 = null;
        TextWatcher persenterGetTextWatcherWithInfo6 = null;
        TextWatcher persenterGetTextWatcherWithInfo7 = null;
        java.lang.String withInfoName = null;

        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x501L) != 0) {

                        // With a null withInfo every read below is skipped, so the views get null
                        // text and sendCode stays false.
                        if (withInfo != null) {
                            // read withInfo.mobilephone
                        withInfoMobilephone = withInfo.getMobilephone();
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.vertify_btn_content
                        withInfoVertify_btn_content = withInfo.getVertify_btn_content();
                    }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.sendCode
                        withInfoSendCode = withInfo.isSendCode();
                    }
                // These extra bits record which sendCode branch was taken; they exist only in the
                // local copy.
                if((dirtyFlags & 0x481L) != 0) {
                    if(withInfoSendCode) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !withInfo.sendCode
                    sendCodeBooleanFalseWithInfoSendCode2 = !withInfoSendCode;
                    // read withInfo.sendCode ? 1.0f : 0.5f
                    sendCodeFloatSendCodeAlpha1Float05 = withInfoSendCode ? 1.0f : 0.5f;
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.idnumber
                        withInfoIdnumber = withInfo.getIdnumber();
                    }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.branch
                        withInfoBranch = withInfo.getBranch();
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.cardnumber
                        withInfoCardnumber = withInfo.getCardnumber();
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.openaccount
                        withInfoOpenaccount = withInfo.getOpenaccount();
                    }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (withInfo != null) {
                            // read withInfo.name
                        withInfoName = withInfo.getName();
                    }
                }
        }
        // Runs when the model, the presenter or everything changed. Each watcher receives the
        // current withInfo, which may be null, and with a null presenter all seven watchers stay
        // null.
        if ((dirtyFlags & 0x403L) != 0) {



                if (persenter != null) {
                    // read persenter.getTextWatcher(withInfo, 2)
                    persenterGetTextWatcherWithInfo2 = persenter.getTextWatcher(withInfo, 2);
                    // read persenter.getTextWatcher(withInfo, 3)
                    persenterGetTextWatcherWithInfo3 = persenter.getTextWatcher(withInfo, 3);
                    // read persenter.getTextWatcher(withInfo, 1)
                    persenterGetTextWatcherWithInfo1 = persenter.getTextWatcher(withInfo, 1);
                    // read persenter.getTextWatcher(withInfo, 6)
                    persenterGetTextWatcherWithInfo6 = persenter.getTextWatcher(withInfo, 6);
                    // read persenter.getTextWatcher(withInfo, 7)
                    persenterGetTextWatcherWithInfo7 = persenter.getTextWatcher(withInfo, 7);
                    // read persenter.getTextWatcher(withInfo, 4)
                    persenterGetTextWatcherWithInfo4 = persenter.getTextWatcher(withInfo, 4);
                    // read persenter.getTextWatcher(withInfo, 5)
                    persenterGetTextWatcherWithInfo5 = persenter.getTextWatcher(withInfo, 5);
                }
        }
        // Only the full-invalidation bit attaches this listener, because mCallback98 never changes
        // after construction.
        if ((dirtyFlags & 0x400L) != 0) {

                this.btnNext.setOnClickListener(mCallback98);
        }
        // Example: sendCode true gives alpha 1.0, a clickable resend button and a phone field that
        // cannot take focus; sendCode false or a null model gives alpha 0.5, an unclickable button
        // and a focusable phone field.
        if ((dirtyFlags & 0x481L) != 0) {

                // View.setAlpha exists only from API level 11, so older devices keep the default
                // opacity.
                if (getBuildSdkInt() >= 11) {

                        this.btnSendAgain.setAlpha(sendCodeFloatSendCodeAlpha1Float05);
                }

                // Sets the listener and sets the view's clickable flag from the third argument.
                ViewBindingAdapter.setOnClick(this.btnSendAgain, mCallback97, withInfoSendCode);
                this.phone.setFocusable(sendCodeBooleanFalseWithInfoSendCode2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                TextViewBindingAdapter.setText(this.btnSendAgain, withInfoVertify_btn_content);
        }
        // The index passed to getTextWatcher selects the field: 1 name, 2 card, 3 open account, 4
        // id number, 5 phone, 6 code, 7 branch. Each pass with these bits replaces the watcher
        // attached by the previous pass.
        if ((dirtyFlags & 0x403L) != 0) {

                swapTextWatcher(this.etCard, 2, persenterGetTextWatcherWithInfo2);
                swapTextWatcher(this.etCode, 6, persenterGetTextWatcherWithInfo6);
                swapTextWatcher(this.etOpenaccount, 3, persenterGetTextWatcherWithInfo3);
                swapTextWatcher(this.idnumber, 4, persenterGetTextWatcherWithInfo4);
                swapTextWatcher(this.mboundView5, 7, persenterGetTextWatcherWithInfo7);
                swapTextWatcher(this.name, 1, persenterGetTextWatcherWithInfo1);
                swapTextWatcher(this.phone, 5, persenterGetTextWatcherWithInfo5);
        }
        // Each text setter runs only on its own property bit, the model bit or the full bit. For
        // example, a cardnumber change sets 0x8, which matches only 0x409, so only etCard is
        // rewritten.
        if ((dirtyFlags & 0x409L) != 0) {

                TextViewBindingAdapter.setText(this.etCard, withInfoCardnumber);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                TextViewBindingAdapter.setText(this.etOpenaccount, withInfoOpenaccount);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                TextViewBindingAdapter.setText(this.idnumber, withInfoIdnumber);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, withInfoBranch);
        }
        if ((dirtyFlags & 0x405L) != 0) {

                TextViewBindingAdapter.setText(this.name, withInfoName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                TextViewBindingAdapter.setText(this.phone, withInfoMobilephone);
        }
        // The included layout is bound after this layout's own views.
        mboundView11.executePendingBindings();
    }
    private void swapTextWatcher(EditText view, int index, TextWatcher watcher) {
        // Detaching the previously stored watcher first keeps watchers from piling up on the field
        // across passes; on the first pass the slot is still null.
        view.removeTextChangedListener(mBoundTextWatchers[index]);
        mBoundTextWatchers[index] = watcher;
        view.addTextChangedListener(watcher);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.BindingBankPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // withInfo
                com.vellevia.module.mine.ui.activity.mvp.model.WithInfo withInfo = mWithInfo;



                persenterJavaLangObjectNull = (persenter) != (null);
                // With no presenter the click is ignored; withInfo is passed on even when it is
                // null.
                if (persenterJavaLangObjectNull) {




                    persenter.requestBinding(withInfo);
                }
                break;
            }
            // Clicks on the resend button come here.
            case 1: {
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.BindingBankPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // withInfo
                com.vellevia.module.mine.ui.activity.mvp.model.WithInfo withInfo = mWithInfo;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {




                    persenter.sendVerifyCode(withInfo);
                }
                break;
            }
        }
    }
    public static ActivityBingBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBingBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_bing_bank under the given parent through the library, which builds
        // this binding.
        return DataBindingUtil.<ActivityBingBankBinding>inflate(inflater, R.layout.activity_bing_bank, root, attachToRoot, bindingComponent);
    }
    public static ActivityBingBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBingBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches the view, then binds the result.
        return bind(inflater.inflate(R.layout.activity_bing_bank, null, false), bindingComponent);
    }
    public static ActivityBingBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBingBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_bing_bank carries this tag; any other view throws a
        // RuntimeException that quotes the tag it actually found.
        if (!"layout/activity_bing_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBingBankBinding(bindingComponent, view);
    }
}
