/*
 * Binds a UserSelmedata model and a UserRemarkPersenter to the remark screen: edit shows the
 * nickname, tvNumber shows lenth1, and the presenter's TextWatcher is added to edit. Setters and
 * observable field changes only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes all bits at once and updates just the views whose mask overlaps them. The model is
 * registered for change callbacks in slot 0, while the presenter is not observed, so only calling
 * setPersenter refreshes the watcher. Instances come from inflate or bind, and bind requires the
 * layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.UserRemarkPersenter;
import com.vellevia.util.TitleView;

public class ActivityUserRemarkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private UserRemarkPersenter mPersenter;
    private UserSelmedata mUserSelmedata;
    /**
     * Bits: 0x1 model replaced or wholly changed, 0x2 presenter set, 0x4 and 0x8 model properties
     * 250 and 205, 0x10 invalidateAll; -1 keeps the binding pending until the constructor sets
     * 0x10.
     */
    private long mDirtyFlags = -1;
    public final EditText edit;
    private final LinearLayout rootLayout;
    public final TitleView titleView;
    public final TextView tvNumber;
    public final RelativeLayout zidingyitianjia;

    static {
        // Only the plain views are looked up by id; edit and tvNumber take slots 1 and 2 without
        // an entry here and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.zidingyitianjia, 4);
    }

    public ActivityUserRemarkBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which setUserSelmedata uses for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[1];
        this.edit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TitleView) bindings[3];
        this.tvNumber = (TextView) bindings[2];
        this.tvNumber.setTag(null);
        this.zidingyitianjia = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is used by no setter or field change, and every mask in executeBindings
            // includes it, so a full rebind refreshes all three bindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 410 and 275 are the ids the setters pass to notifyPropertyChanged; any other id
            // returns false so the caller knows nothing was set.
            case 410 :
                setUserSelmedata((UserSelmedata) variable);
                break;
            case 275 :
                setPersenter((UserRemarkPersenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserSelmedata(UserSelmedata UserSelmedata) {
        // Moves the change listener in slot 0 from the old model to the new one, so its later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(410);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row can be applied in one pass with their bits ORed.
        super.requestRebind();
    }
    public UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }

    public void setPersenter(UserRemarkPersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public UserRemarkPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelmedat((UserSelmedata) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSelmedat(UserSelmedata UserSelmedat, int fieldId) {
        switch (fieldId) {
            // 250 sets 0x4, which of the view masks only 0x15 contains, so this change refreshes
            // the edit text alone.
            case 250 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            // fieldId 0 takes the same bit as replacing the model, rerunning the nickname, the
            // count text and the watcher.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // 205 sets 0x8, found only in the 0x19 mask, so just tvNumber is rewritten.
            case 205 :
                {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userSelmedataLenth = null;
        // Fields are copied to locals once so the whole pass uses one model and one presenter even
        // if a setter runs meanwhile.
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
        java.lang.String userSelmedataNickname = null;
        com.vellevia.module.persondata.mvp.persenter.UserRemarkPersenter persenter = mPersenter;
        android.text.TextWatcher persenterGetTextWatc = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x10|0x8|0x1: lenth1 is reread on a full rebind, a new model or property
                // 205; a null model leaves the string null and tvNumber shows no text.
                if ((dirtyFlags & 0x19L) != 0 && userSelmedata != null) {
                    // read userSelmedata.lenth1
                    userSelmedataLenth = userSelmedata.getLenth1();
                }
                // 0x15 = 0x10|0x4|0x1: the nickname is reread on a full rebind, a new model or
                // property 250.
                if ((dirtyFlags & 0x15L) != 0 && userSelmedata != null) {
                    // read userSelmedata.nickname
                    userSelmedataNickname = userSelmedata.getNickname();
                }
        }
        // 0x13 = 0x10|0x2|0x1: a watcher is fetched when the presenter or model changes; the model
        // is passed even when null, and only a null presenter skips the call.
        if ((dirtyFlags & 0x13L) != 0) {

                if (persenter != null) {
                    // read Persenter.getTextWatcher(UserSelmedata,1)
                    persenterGetTextWatc = persenter.getTextWatcher(userSelmedata, 1);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.edit, userSelmedataNickname);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.edit.addTextChangedListener(persenterGetTextWatc);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvNumber, userSelmedataLenth);
        }
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUserRemarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRemarkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_user_remark, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUserRemarkBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRemarkBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserRemarkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.vellevia.R.layout.activity_user_remark, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to the specified root.
     */
    public static ActivityUserRemarkBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRemarkBinding bind(View root, DataBindingComponent bindingComponent) {
        // The literal-first equals makes a null tag fail too, so only a root inflated from
        // activity_user_remark is accepted.
        if (!"layout/activity_user_remark_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUserRemarkBinding(bindingComponent, root);
    }
}
