/*
 * Binds the activity_edit_add layout to an AddLikePersenter and a UserInterestSave. It keeps the
 * edit box text, the edit box text watcher and the tvNumber text in step with those two objects.
 * Setters and observed property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose bit
 * masks match. The constructor maps the five views and calls invalidateAll to force one full first
 * pass, and the static inflate and bind helpers check the root view's layout tag before building
 * an instance.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserInterestSave;
import com.vellevia.module.persondata.mvp.persenter.AddLikePersenter;

public class ActivityEditAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression; the values 3 and 4 are the slots in the
     * mapBindings array where those views land.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.zidingyitianjia, 4);
    }
    // views
    public final android.widget.EditText edit;
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvNumber;
    public final android.widget.RelativeLayout zidingyitianjia;
    // variables
    private AddLikePersenter mPresenter;
    private UserInterestSave mUserInterestSave;

    public ActivityEditAddBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable slot, which setUserInterestSave uses as slot
        // 0.
        super(bindingComponent, root, 1);
        // Five views are mapped in total: slots 0 to 2 are bound views found by their tags, and
        // slots 3 and 4 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (android.widget.EditText) bindings[1];
        // Once the view is mapped, the tag used to locate it is cleared.
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[3];
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvNumber.setTag(null);
        this.zidingyitianjia = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is tied to no variable, but every mask tested in
                // executeBindings (0x1f, 0x15, 0x19, 0x13) includes it, so this one bit makes the
                // next pass refresh every binding.
                mDirtyFlags = 0x10L;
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
        // For ids this layout does not declare, false is returned so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 285 :
                setPresenter((AddLikePersenter) variable);
                break;
            case 408 :
                setUserInterestSave((UserInterestSave) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AddLikePersenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the 0x13 mask covers 0x2, so a new presenter rebuilds only the text watcher and
            // leaves both texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public AddLikePersenter getPresenter() {
        return mPresenter;
    }
    public void setUserInterestSave(UserInterestSave UserInterestSave) {
        // This moves the slot 0 observer onto the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserInterestSave);
        this.mUserInterestSave = UserInterestSave;
        synchronized(this) {
            // 0x1 is in all three masks, so a new model refreshes the edit text, the watcher and
            // tvNumber.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    public UserInterestSave getUserInterestSave() {
        return mUserInterestSave;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0 is used, so any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInterest((UserInterestSave) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInterest(UserInterestSave UserInterestSave, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets 0x1, while the two named ids set
        // only their own bits; returning true requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // enumname
            case 104: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // lenth1
            case 205: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property id returns false, so unrelated changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInterestSaveEnumname = null;
        java.lang.String userInterestSaveLenth1 = null;
        android.text.TextWatcher presenterGetTextWatcherUserInterestSave1 = null;

        // The fields are read once into locals, so the whole pass works with one presenter and one
        // model.
        AddLikePersenter presenter = mPresenter;
        UserInterestSave userInterestSave = mUserInterestSave;


        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to enumname alone sets 0x4; 0x4 & 0x15 is nonzero, while 0x4 &
            // 0x19 and 0x4 & 0x13 are zero, so only the edit box text is re-read and set.
            if (((dirtyFlags & 0x15L) != 0)) {

                    // With a null model the value stays null, and the edit box is given null text.
                    if (userInterestSave != null) {
                        // read userInterestSave.enumname
                        userInterestSaveEnumname = userInterestSave.getEnumname();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (userInterestSave != null) {
                        // read userInterestSave.lenth1
                        userInterestSaveLenth1 = userInterestSave.getLenth1();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    // If the presenter is null, the watcher stays null; otherwise getTextWatcher
                    // receives the model, which may be null, and the constant 1.
                    if (presenter != null) {
                        // read presenter.getTextWatcher(userInterestSave, 1)
                        presenterGetTextWatcherUserInterestSave1 = presenter.getTextWatcher(userInterestSave, 1);
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, userInterestSaveEnumname);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.edit.addTextChangedListener(presenterGetTextWatcherUserInterestSave1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, userInterestSaveLenth1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInterestSave.all
        flag 1 (0x2L): presenter
        flag 2 (0x4L): userInterestSave.enumname
        flag 3 (0x8L): userInterestSave.lenth1
        flag 4 (0x10L): null
    flag mapping end*/

    public static ActivityEditAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent view, DataBindingUtil inflates the layout and returns the binding
        // registered for it.
        return (ActivityEditAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_add, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated plainly and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_edit_add, null, false), bindingComponent);
    }
    public static ActivityEditAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose root tag is not this layout's tag are rejected with a RuntimeException.
        if (!"layout/activity_edit_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditAddBinding(bindingComponent, view);
    }
}
