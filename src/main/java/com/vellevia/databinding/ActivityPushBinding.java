/*
 * Binds the push-settings screen's five checkboxes to a MySetting model and sends their clicks to
 * a PushPersenter. Setters and observable change callbacks OR bits into mDirtyFlags under the
 * object lock. executeBindings then takes all the bits at once and reads the five string fields of
 * mySetting.getResult(). It ticks each checkbox whose field is not "1". Each of the five click
 * listeners carries a source id from 1 to 5, which _internalCallbackOnClick passes with the
 * current model to switchButton7. The included loading layout is invalidated, queried and executed
 * along with this binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter;
import com.vellevia.util.TitleView;

/**
 * Implements the callback listener so that each OnClickListener built in the constructor reports
 * back here with its own source id.
 */
public class ActivityPushBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all. Slot 0, the root, includes the loading layout, and that
        // layout's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"layout_loading"},
                new int[] {6},
                new int[] {R.layout.layout_loading});
        // Views found only by id get slots 7 to 12. They are exposed as fields, but
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.my_msg_info7, 8);
        sViewsWithIds.put(R.id.my_msg_info3, 9);
        sViewsWithIds.put(R.id.my_msg_info4, 10);
        sViewsWithIds.put(R.id.my_msg_info1, 11);
        sViewsWithIds.put(R.id.my_msg_info2, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Binding of the included loading layout. invalidateAll, hasPendingBindings and
     * executeBindings each forward to it.
     */
    @Nullable
    private final LayoutLoadingBinding loadingLayoutBinding;
    /**
     * The five checkboxes are the only views the bindings write. messagepush1 shows friendspush,
     * messagepush2 sendpush, messagepush3 grouppush, messagepush4 replaypush and messagepush7
     * systempush.
     */
    @NonNull
    public final CheckBox messagepush1;
    @NonNull
    public final CheckBox messagepush2;
    @NonNull
    public final CheckBox messagepush3;
    @NonNull
    public final CheckBox messagepush4;
    @NonNull
    public final CheckBox messagepush7;
    @NonNull
    public final RelativeLayout myMsgInfo1;
    @NonNull
    public final RelativeLayout myMsgInfo2;
    @NonNull
    public final RelativeLayout myMsgInfo3;
    @NonNull
    public final RelativeLayout myMsgInfo4;
    @NonNull
    public final RelativeLayout myMsgInfo7;
    @NonNull
    public final TitleView titleView;
    // variables
    private MySetting mMySetting;
    /**
     * Read at click time by _internalCallbackOnClick; no view update depends on it, so replacing
     * it takes effect on the next click.
     */
    private PushPersenter mPersenter;
    // listeners
    private OnClickListener mCallback40;
    /**
     * Each listener's second constructor argument is the source id it reports: mCallback40 is 1,
     * mCallback39 2, mCallback38 3, mCallback41 4, mCallback42 5.
     */
    private OnClickListener mCallback38;
    private OnClickListener mCallback39;
    private OnClickListener mCallback42;
    private OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPushBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for the MySetting model and slot 1 for its
        // result bean, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and fills a 13-entry array by slot, so each index cast
        // below must agree with the static tables.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayoutBinding = (LayoutLoadingBinding) bindings[6];
        this.messagepush1 = (CheckBox) bindings[4];
        this.messagepush1.setTag(null);
        this.messagepush2 = (CheckBox) bindings[5];
        this.messagepush2.setTag(null);
        this.messagepush3 = (CheckBox) bindings[2];
        this.messagepush3.setTag(null);
        this.messagepush4 = (CheckBox) bindings[3];
        this.messagepush4.setTag(null);
        this.messagepush7 = (CheckBox) bindings[1];
        this.messagepush7.setTag(null);
        this.myMsgInfo1 = (RelativeLayout) bindings[11];
        this.myMsgInfo2 = (RelativeLayout) bindings[12];
        this.myMsgInfo3 = (RelativeLayout) bindings[9];
        this.myMsgInfo4 = (RelativeLayout) bindings[10];
        this.myMsgInfo7 = (RelativeLayout) bindings[8];
        this.titleView = (TitleView) bindings[7];
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Listeners are built once here but attached only in a pass that sees bit 0x100, which
        // invalidateAll supplies for the first pass.
        mCallback38 = new OnClickListener(this, 3);
        mCallback39 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 4);
        // Overwrites the -1L initial flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask tested in executeBindings includes it
                // (0x1fb, 0x123, 0x10b, 0x183, 0x143, 0x113), and it alone causes the click
                // listeners to be attached.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, so that its own first pass runs when
        // executeBindings forwards to it.
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, so a generic caller can tell
        // whether this layout accepts the variable.
        boolean variableSet = true;
        switch (variableId) {
            case 244 :
                setMySetting((MySetting) variable);
                break;
            case 275 :
                setPersenter((PushPersenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMySetting(@Nullable MySetting mySetting) {
        // Registers the new model in observable slot 0, replacing the earlier registration there,
        // before storing it. Bit 0x1 then makes every checkbox block in executeBindings rerun
        // against it.
        updateRegistration(0, mySetting);
        this.mMySetting = mySetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    public MySetting getMySetting() {
        return mMySetting;
    }
    public void setPersenter(@Nullable PushPersenter persenter) {
        this.mPersenter = persenter;
        synchronized(this) {
            // Bit 0x4 is not in any mask tested by executeBindings, so a new presenter schedules a
            // pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public PushPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by registration slot: 0 is the MySetting model and 1 its result
        // bean. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMySetting((MySetting) object, fieldId);
            case 1 :
                return onChangeResultMySett((MySetting.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMySetting(MySetting MySetting, int fieldId) {
        // Id 0 sets 0x1, and id 328 sets 0x2. Both bits are in all five checkbox masks, so either
        // one makes executeBindings read getResult() again and refresh every box.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 328: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResultMySett(MySetting.ResultBean ResultBean, int fieldId) {
        // Each property id sets the one bit that only its checkbox's mask tests: 364→0x8
        // systempush, 128→0x10 grouppush, 314→0x20 replaypush, 114→0x40 friendspush, 347→0x80
        // sendpush. Id 0 sets 0x2, which refreshes all five.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 114: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 128: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 314: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 347: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 364: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during the pass
            // therefore sets fresh bits and a later pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean replayPushOff = false;
        boolean replayPushOn = false;
        MySetting.ResultBean resultMySetting = null;
        boolean systemPushOff = false;
        boolean systemPushOn = false;
        boolean sendPushOff = false;
        boolean sendPushOn = false;
        MySetting mySetting = mMySetting;
        boolean groupPushOff = false;
        boolean groupPushOn = false;
        String sendPushString = null;
        String replayPushString = null;
        String systemPushString = null;
        boolean friendsPushOff = false;
        boolean friendsPushOn = false;
        PushPersenter persenter = mPersenter;
        String groupPushString = null;
        String friendsPushString = null;

        // 0x1fb is 0x100 plus every data bit except 0x4, so any change to the model, the result or
        // a property enters this block.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if (mySetting != null) {
                // read mySetting.result
                resultMySetting = mySetting.getResult();
            }
            // Re-registers slot 1 against whatever result the model now holds, null included, so
            // that onChangeResultMySett follows the current result bean.
            updateRegistration(1, resultMySetting);

            // Example: a replaypush change alone sets 0x20. 0x20 & 0x123 is nonzero, while the
            // other four masks give zero, so only messagepush4 is recomputed.
            if ((dirtyFlags & 0x123L) != 0) {
                if (resultMySetting != null) {
                    // read result.replaypush
                    replayPushString = resultMySetting.getReplaypush();
                }
                if (replayPushString != null) {
                    // On is true only for the exact string "1". A null model, null result or null
                    // field leaves it false, so the Off value becomes true.
                    replayPushOn = replayPushString.equals("1");
                }
                if ((dirtyFlags & 0x123L) != 0) {
                    if (replayPushOn) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                replayPushOff = !replayPushOn;
            }
            if ((dirtyFlags & 0x10bL) != 0) {
                if (resultMySetting != null) {
                    // read result.systempush
                    systemPushString = resultMySetting.getSystempush();
                }
                if (systemPushString != null) {
                    systemPushOn = systemPushString.equals("1");
                }
                if ((dirtyFlags & 0x10bL) != 0) {
                    if (systemPushOn) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                systemPushOff = !systemPushOn;
            }
            if ((dirtyFlags & 0x183L) != 0) {
                if (resultMySetting != null) {
                    // read result.sendpush
                    sendPushString = resultMySetting.getSendpush();
                }
                if (sendPushString != null) {
                    sendPushOn = sendPushString.equals("1");
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (sendPushOn) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                sendPushOff = !sendPushOn;
            }
            if ((dirtyFlags & 0x143L) != 0) {
                if (resultMySetting != null) {
                    // read result.friendspush
                    friendsPushString = resultMySetting.getFriendspush();
                }
                if (friendsPushString != null) {
                    friendsPushOn = friendsPushString.equals("1");
                }
                if ((dirtyFlags & 0x143L) != 0) {
                    if (friendsPushOn) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                friendsPushOff = !friendsPushOn;
            }
            if ((dirtyFlags & 0x113L) != 0) {
                if (resultMySetting != null) {
                    // read result.grouppush
                    groupPushString = resultMySetting.getGrouppush();
                }
                if (groupPushString != null) {
                    groupPushOn = groupPushString.equals("1");
                }
                if ((dirtyFlags & 0x113L) != 0) {
                    if (groupPushOn) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                groupPushOff = !groupPushOn;
            }
        }

        // Listeners are set only on a full refresh. They then stay on the views and read the
        // presenter and model afresh on each click.
        if ((dirtyFlags & 0x100L) != 0) {
            this.messagepush1.setOnClickListener(mCallback41);
            this.messagepush2.setOnClickListener(mCallback42);
            this.messagepush3.setOnClickListener(mCallback39);
            this.messagepush4.setOnClickListener(mCallback38);
            this.messagepush7.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // A checkbox is checked when its field is not "1". For example, friendspush "0" gives
            // friendsPushOn false and friendsPushOff true, so messagepush1 ends up checked.
            CompoundButtonBindingAdapter.setChecked(this.messagepush1, friendsPushOff);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messagepush2, sendPushOff);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messagepush3, groupPushOff);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messagepush4, replayPushOff);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messagepush7, systemPushOff);
        }
        // The included layout's pending bindings run at the end of every pass, after this
        // binding's own views are set.
        loadingLayoutBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // mySetting
        MySetting mySetting = mMySetting;
        // persenter
        PushPersenter persenter = mPersenter;
        // persenter != null
        boolean persenterJavaLangObjectNull = false;

        // With no presenter set, every click is ignored. When one is set it is called even if the
        // model is null.
        persenterJavaLangObjectNull = (persenter) != (null);
        // The source id names the box: 1 is messagepush7 (systempush), 2 messagepush3 (grouppush),
        // 3 messagepush4 (replaypush), 4 messagepush1 (friendspush) and 5 messagepush2 (sendpush).
        // The same id is passed on to switchButton7.
        switch(sourceId) {
            case 5: {
                // call persenter.switchButton7
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting1 = mySetting;
                com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter persenter1 = persenter;
                // is persenter != null
                if (persenterJavaLangObjectNull) {
                    persenter1.switchButton7(mySetting1, 5);
                }
                break;
            }
            case 3: {
                // call persenter.switchButton7
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting2 = mySetting;
                com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter persenter2 = persenter;
                // is persenter != null
                if (persenterJavaLangObjectNull) {
                    persenter2.switchButton7(mySetting2, 3);
                }
                break;
            }
            case 4: {
                // call persenter.switchButton7
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting3 = mySetting;
                com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter persenter3 = persenter;
                // is persenter != null
                if (persenterJavaLangObjectNull) {
                    persenter3.switchButton7(mySetting3, 4);
                }
                break;
            }
            case 1: {
                // call persenter.switchButton7
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting4 = mySetting;
                com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter persenter4 = persenter;
                // is persenter != null
                if (persenterJavaLangObjectNull) {
                    persenter4.switchButton7(mySetting4, 1);
                }
                break;
            }
            case 2: {
                // call persenter.switchButton7
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting5 = mySetting;
                com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter persenter5 = persenter;
                // is persenter != null
                if (persenterJavaLangObjectNull) {
                    persenter5.switchButton7(mySetting5, 2);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_push through DataBindingUtil, optionally into a parent, and casts the
        // binding it returns to this type.
        return (ActivityPushBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_push, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_push, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's root tag. Any other view, or one with no tag,
        // fails with a RuntimeException before any binding is built.
        if (!"layout/activity_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPushBinding(bindingComponent, view);
    }
}
