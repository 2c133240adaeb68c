/*
 * Binds the activity_edit_baseinfo layout to an EditBasicDataPresenter and a UserSelmedata. The
 * nickname edit box receives the model's nickname and a presenter text watcher, tvSex and tvAge
 * show sex and age, and taps on lytSex and lytAge go to the presenter. Setters and observed
 * property changes set bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears those bits and updates only the views whose masks match. The two click listeners are
 * created once and attached only on a full pass. Each one calls _internalCallbackOnClick with its
 * source id, and that method reads the current presenter and model at click time.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.EditBasicDataPresenter;

public class ActivityEditBaseinfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These id-only views have no binding expression and land in slots 6 to 9 of the
        // mapBindings array.
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.img_sex, 8);
        sViewsWithIds.put(R.id.img_age, 9);
    }
    // views
    public final android.widget.EditText etNickname;
    public final android.widget.ImageView imgAge;
    public final android.widget.ImageView imgSex;
    public final android.widget.RelativeLayout lytAge;
    public final android.widget.RelativeLayout lytSex;
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvSex;
    // variables
    private UserSelmedata mUserSelmedata;
    private EditBasicDataPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback105;

    public ActivityEditBaseinfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, which setUserSelmedata uses as slot 0.
        super(bindingComponent, root, 1);
        // Ten views are mapped: slots 0 to 5 are bound views found by their tags, and slots 6 to 9
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etNickname = (android.widget.EditText) bindings[1];
        this.etNickname.setTag(null);
        this.imgAge = (android.widget.ImageView) bindings[9];
        this.imgSex = (android.widget.ImageView) bindings[8];
        this.lytAge = (android.widget.RelativeLayout) bindings[4];
        this.lytAge.setTag(null);
        this.lytSex = (android.widget.RelativeLayout) bindings[2];
        this.lytSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[6];
        this.tvAge = (android.widget.TextView) bindings[5];
        this.tvAge.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[7];
        this.tvSex = (android.widget.TextView) bindings[3];
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask includes. It is also the only bit that gates
                // the click listener setup, so listeners are attached only after invalidateAll.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 410 selects the model and 285 the presenter; any other id is ignored and returns
        // false.
        switch (variableId) {
            case 410 :
                setUserSelmedata((UserSelmedata) variable);
                break;
            case 285 :
                setPresenter((EditBasicDataPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserSelmedata(UserSelmedata UserSelmedata) {
        // This moves the slot 0 observer onto the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            // 0x1 is in the masks 0x31, 0x25, 0x29 and 0x23, so a new model refreshes all three
            // texts and the watcher. The click listeners are left as they are because they read
            // the model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    public UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }
    public void setPresenter(EditBasicDataPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the 0x23 mask contains 0x2, so a new presenter rebuilds only the nickname
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public EditBasicDataPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelmedat((UserSelmedata) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSelmedat(UserSelmedata UserSelmedata, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, while ids 250, 351 and 11 set
        // 0x4, 0x8 and 0x10. For example, an age change sets 0x10; 0x10 & 0x31 is nonzero, so only
        // tvAge is redone. Returning true requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // nickname
            case 250: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // sex
            case 351: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // age
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other property ids return false, so they cause no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes made during the pass set
        // new bits for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and presenter are read once into locals, so the pass uses one consistent pair.
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
        java.lang.String userSelmedataNickname = null;
        int userSelmedataAge = 0;
        java.lang.String userSelmedataSex = null;
        java.lang.String stringValueOfUserSelmedataAge = null;
        android.text.TextWatcher presenterGetTextWatcherUserSelmedata1 = null;

        EditBasicDataPresenter presenter = mPresenter;


        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers the model, its age and the full-pass flag.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (userSelmedata != null) {
                        // read userSelmedata.age
                        userSelmedataAge = userSelmedata.getAge();
                    }


                    // read String.valueOf(userSelmedata.age)
                    stringValueOfUserSelmedataAge = java.lang.String.valueOf(userSelmedataAge);
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (userSelmedata != null) {
                        // read userSelmedata.nickname
                        userSelmedataNickname = userSelmedata.getNickname();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (userSelmedata != null) {
                        // read userSelmedata.sex
                        userSelmedataSex = userSelmedata.getSex();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    // If the presenter is null, the watcher stays null; otherwise getTextWatcher
                    // receives the model, which may be null.
                    if (presenter != null) {
                        // read presenter.getTextWatcher(userSelmedata)
                        presenterGetTextWatcherUserSelmedata1 = presenter.getTextWatcher(userSelmedata);
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, userSelmedataNickname);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.etNickname.addTextChangedListener(presenterGetTextWatcherUserSelmedata1);
        }
        // Only the full-pass bit attaches the click listeners, so later model or presenter changes
        // do not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lytAge.setOnClickListener(mCallback106);
            this.lytSex.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, stringValueOfUserSelmedataAge);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userSelmedataSex);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userSelmedata
        UserSelmedata userSelmedata = mUserSelmedata;
        // presenter
        EditBasicDataPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read at click time, and a click does nothing while the presenter is
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Source id 2 comes from lytAge and calls startBirth, and id 1 comes from lytSex and
            // calls InitPopSex with the clicked view. The model passed in each case may be null.
            switch(sourceId) {
                case 2: {
                    // presenter.startBirth(userSelmedata)
                    presenter.startBirth(userSelmedata);
                    break;
                }
                case 1: {
                    // presenter.InitPopSex(callbackArg_0, userSelmedata)
                    presenter.InitPopSex(callbackArg_0, userSelmedata);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userSelmedata
        flag 1 (0x2L): presenter
        flag 2 (0x4L): userSelmedata.nickname
        flag 3 (0x8L): userSelmedata.sex
        flag 4 (0x10L): userSelmedata.age
        flag 5 (0x20L): null
    flag mapping end*/

    public static ActivityEditBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent view, DataBindingUtil inflates the layout and returns the binding
        // registered for it.
        return (ActivityEditBaseinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_baseinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditBaseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBaseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated plainly and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_edit_baseinfo, null, false), bindingComponent);
    }
    public static ActivityEditBaseinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBaseinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag is rejected with a RuntimeException
        // before any binding is built.
        if (!"layout/activity_edit_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditBaseinfoBinding(bindingComponent, view);
    }
}
