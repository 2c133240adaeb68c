/*
 * Binds the activity_edit_company layout to a Commpany model and an EditCommpanyPersenter. Setters
 * and observed Commpany property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then pushes only the affected values into the
 * views. Each Commpany property has its own bit, so a change to signname reruns only the signname
 * read and its setText. The presenter supplies one TextWatcher per edit box, and the binding swaps
 * them whenever either variable changes. The static inflate and bind methods create instances.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.Commpany;
import com.vellevia.module.persondata.mvp.persenter.EditCommpanyPersenter;

public class ActivityEditCompanyBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views that receive no bound value to their slots (7 to 11) in the
     * array that mapBindings returns; slots 0 to 6 hold the views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.lyt_success, 8);
        sViewsWithIds.put(R.id.tv_success, 9);
        sViewsWithIds.put(R.id.zidingyitianjia, 10);
        sViewsWithIds.put(R.id.tv_power, 11);
    }
    // views
    public final android.widget.EditText edit;
    public final android.widget.LinearLayout historyView;
    public final android.widget.LinearLayout lytSuccess;
    // variables
    private Commpany mCommpany;
    private EditCommpanyPersenter mPresenter;
    // watchers attached by the previous binding pass
    private android.text.TextWatcher mOldEditTextWatcher;
    private android.text.TextWatcher mOldSignnameEditTextWatcher;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x100
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout signnameLayout;
    private final android.widget.EditText signnameEdit;
    private final android.widget.TextView lenth2View;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvPower;
    public final android.widget.TextView tvSuccess;
    public final android.widget.RelativeLayout zidingyitianjia;
    public ActivityEditCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, localFieldId 0, which setCommpany fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edit = (android.widget.EditText) bindings[2];
        // Clearing the tag on each bound view removes the marker the layout used to locate it;
        // views found only by id, such as lytSuccess and titleView, keep their tags.
        this.edit.setTag(null);
        this.historyView = (android.widget.LinearLayout) bindings[1];
        this.historyView.setTag(null);
        this.lytSuccess = (android.widget.LinearLayout) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.signnameLayout = (android.widget.LinearLayout) bindings[4];
        this.signnameLayout.setTag(null);
        this.signnameEdit = (android.widget.EditText) bindings[5];
        this.signnameEdit.setTag(null);
        this.lenth2View = (android.widget.TextView) bindings[6];
        this.lenth2View.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[7];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.tvPower = (android.widget.TextView) bindings[11];
        this.tvSuccess = (android.widget.TextView) bindings[9];
        this.zidingyitianjia = (android.widget.RelativeLayout) bindings[10];
        setRootTag(root);
        // Forces the first pass to write every bound view, even if no variable is ever set; with
        // both variables null the texts become null and both visibility-controlled layouts become
        // GONE.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests, so one full pass
                // recomputes everything regardless of which other bits are set.
                mDirtyFlags = 0x100L;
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
        switch (variableId) {
            case 46 :
                setCommpany((Commpany) variable);
                break;
            case 285 :
                setPresenter((EditCommpanyPersenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setCommpany(Commpany Commpany) {
        // Moves the change listener in slot 0 from the old Commpany to the new one, so that later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Commpany);
        this.mCommpany = Commpany;
        synchronized(this) {
            // 0x1 appears in every Commpany-dependent mask (0x103, 0x105, 0x109, 0x111, 0x121,
            // 0x141 and 0x181), so a new Commpany re-reads every property and rebuilds both
            // watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Commpany getCommpany() {
        return mCommpany;
    }
    public void setPresenter(EditCommpanyPersenter presenter) {
        // The presenter is not observed; its bit 0x2 appears only in mask 0x103, so setting it
        // rebuilds the two watchers and leaves text and visibility untouched.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public EditCommpanyPersenter getPresenter() {
        return mPresenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommpany((Commpany) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommpany(Commpany Commpany, int fieldId) {
        // Field id 0 marks the whole object through 0x1, and each other listed id sets one
        // property bit. For example, 205 sets 0x10, which among the pass's masks only 0x111
        // contains, so only lenth1 is re-read and only tvNumber is rewritten. Unknown ids return
        // false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 173: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 174: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 205: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 206: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 358: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commpanyCommpanyname = null;
        android.text.TextWatcher presenterSignnameEditTextView = null;
        java.lang.String commpanyLenth2 = null;
        java.lang.String commpanyLenth1 = null;
        boolean commpanyIsShowSignnameEmpty = false;
        // Reads each variable once so the whole pass works on a single snapshot even if a setter
        // runs concurrently.
        com.vellevia.module.persondata.mvp.model.Commpany commpany = mCommpany;
        android.text.TextWatcher presenterTextWatcherCommpanynameEditTextView = null;
        com.vellevia.module.persondata.mvp.persenter.EditCommpanyPersenter presenter = mPresenter;
        boolean commpanyIsShowCommpayEmpty = false;
        java.lang.String commpanySignname = null;
        int commpanyIsShowSignnameVisibility = 0;
        java.lang.String commpanyIsShowSignname = null;
        int commpanyIsShowCommpayVisibility = 0;
        java.lang.String commpanyIsShowCommpay = null;

        // flag bits: 0x1 commpany, 0x2 presenter, 0x4 isShowCommpay, 0x8 commpanyname,
        // 0x10 lenth1, 0x20 isShowSignname, 0x40 signname, 0x80 lenth2, 0x100 all
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x105L) != 0) {

                        // With a null Commpany the string stays null, so the view is hidden.
                        if (commpany != null) {
                            // read commpany.isShowCommpay
                            commpanyIsShowCommpay = commpany.getIsShowCommpay();
                        }


                        // read TextUtils.isEmpty(commpany.isShowCommpay)
                        commpanyIsShowCommpayEmpty = android.text.TextUtils.isEmpty(commpanyIsShowCommpay);
                    if((dirtyFlags & 0x105L) != 0) {
                        // These extra bits go only into the local copy and are discarded when the
                        // pass ends.
                        if(commpanyIsShowCommpayEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read TextUtils.isEmpty(commpany.isShowCommpay) ? View.GONE : View.VISIBLE
                    commpanyIsShowCommpayVisibility = ((commpanyIsShowCommpayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        // A null Commpany leaves signname null, and setText then receives null.
                        if (commpany != null) {
                            // read commpany.signname
                            commpanySignname = commpany.getSignname();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {

                        if (commpany != null) {
                            // read commpany.lenth1
                            commpanyLenth1 = commpany.getLenth1();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {

                        if (commpany != null) {
                            // read commpany.commpanyname
                            commpanyCommpanyname = commpany.getCommpanyname();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (commpany != null) {
                            // read commpany.lenth2
                            commpanyLenth2 = commpany.getLenth2();
                        }
                }

                if ((dirtyFlags & 0x121L) != 0) {

                        if (commpany != null) {
                            // read commpany.isShowSignname
                            commpanyIsShowSignname = commpany.getIsShowSignname();
                        }


                        // read TextUtils.isEmpty(commpany.isShowSignname)
                        commpanyIsShowSignnameEmpty = android.text.TextUtils.isEmpty(commpanyIsShowSignname);
                    if((dirtyFlags & 0x121L) != 0) {
                        if(commpanyIsShowSignnameEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read TextUtils.isEmpty(commpany.isShowSignname) ? View.GONE : View.VISIBLE
                    commpanyIsShowSignnameVisibility = ((commpanyIsShowSignnameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x103L) != 0) {

                if (presenter != null) {
                    // read presenter::getTextWatcher
                    presenterSignnameEditTextView = presenter.getTextWatcher(commpany, 2);
                }

                // When the presenter is null, both watchers stay null and are added as such below.
                if (presenter != null) {
                    // read presenter::getTextWatcher
                    presenterTextWatcherCommpanynameEditTextView = presenter.getTextWatcher(commpany, 1);
                }
        }

        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, commpanyCommpanyname);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Removing the watchers from the previous pass first keeps an old watcher from firing
            // alongside the new one on the same box; storing the new pair lets the next pass
            // remove it.
            this.edit.removeTextChangedListener(mOldEditTextWatcher);
            this.signnameEdit.removeTextChangedListener(mOldSignnameEditTextWatcher);
            this.edit.addTextChangedListener(presenterTextWatcherCommpanynameEditTextView);
            this.signnameEdit.addTextChangedListener(presenterSignnameEditTextView);
            mOldEditTextWatcher = presenterTextWatcherCommpanynameEditTextView;
            mOldSignnameEditTextWatcher = presenterSignnameEditTextView;
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Runs only for 0x1, 0x4 or 0x100, so edits to other properties never change
            // historyView's visibility.
            this.historyView.setVisibility(commpanyIsShowCommpayVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.signnameLayout.setVisibility(commpanyIsShowSignnameVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Writing text into signnameEdit can trigger the watcher attached above, because the
            // watcher swap happens earlier in this same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signnameEdit, commpanySignname);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lenth2View, commpanyLenth2);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // tvNumber shows lenth1, and lenth2View shows lenth2 above, each refreshed only by its
            // own bit, 0x10 or 0x80, or by 0x1 or 0x100.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, commpanyLenth1);
        }
    }
    public static ActivityEditCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates through
        // DataBindingUtil, which builds the binding from the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditCompanyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_company, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditCompanyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_edit_company, null, false), bindingComponent);
    }
    public static ActivityEditCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view inflated from another layout, or one
        // whose tag was changed, throws a RuntimeException whose message includes the tag that was
        // found.
        if (!"layout/activity_edit_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditCompanyBinding(bindingComponent, view);
    }
}
