/*
 * Binds one list row that shows a data bean's enumname in a text view, shows or hides a flag image
 * based on the bean's isxuanzhong value, and forwards row clicks to a presenter. Setters and
 * field-change callbacks only set bits in a shared dirty-flag word and request a rebind.
 * executeBindings later takes and clears that word and pushes into the views only the values whose
 * bits are set. The presenter never affects a view; the click handler reads it, together with the
 * bean, at the moment of the click.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.persenter.EditIndustryPersenter;

public class ItemEditIndustryBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgFlag;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    // variables
    private EditLeable.DataBean mDataBean;
    private EditIndustryPersenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Pending-update bits: 0x1 is a new or wholly changed bean, 0x2 a new presenter, 0x8 and 0x10
     * single bean fields, and 0x20 a full refresh. The word is read and written only under this
     * instance's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemEditIndustryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setDataBean registers the
        // bean on.
        super(bindingComponent, root, 1);
        // Resolves the layout's 3 views by index; both id and include tables are null, so every
        // view here is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgFlag = (android.widget.ImageView) bindings[2];
        this.imgFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings sets the text and the
        // visibility and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 for a presenter change, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (281 == variableId) {
            // position is not bound
        }
        else if (285 == variableId) {
            setPresenter((EditIndustryPersenter) variable);
        }
        else if (92 == variableId) {
            setDataBean((EditLeable.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts a position but keeps none; getPosition always returns 0.
     */
    public void setPosition(int position) {
        // not used, ignore
    }
    public int getPosition() {
        return 0;
    }
    public void setPresenter(EditIndustryPersenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new presenter changes no view and
            // only matters on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public EditIndustryPersenter getPresenter() {
        return mPresenter;
    }
    public void setDataBean(EditLeable.DataBean dataBean) {
        // Moves the slot-0 listener to the new bean, so that bean's field changes come back
        // through onFieldChange.
        updateRegistration(0, dataBean);
        this.mDataBean = dataBean;
        synchronized(this) {
            // Bit 0x1 is in both the text mask 0x29 and the visibility mask 0x31, so a new bean
            // refreshes tvName and imgFlag but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public EditLeable.DataBean getDataBean() {
        return mDataBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so changes reported for any other local id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((EditLeable.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(EditLeable.DataBean dataBean, int fieldId) {
        // Field id 0 means the whole bean changed and is treated like a new bean. 104 sets 0x8,
        // which affects only the name text, and 192 sets 0x10, which affects only the flag
        // visibility. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanEnumname = null;
        boolean javaLangStringIsxuanzhongImgFlagAndroidStringOne = false;
        int javaLangStringIsxuanzhongImgFlagAndroidStringOneImgFlagVISIBLEImgFlagGONE = 0;
        java.lang.String dataBeanIsxuanzhong = null;
        com.vellevia.module.persondata.mvp.model.EditLeable.DataBean dataBean = mDataBean;

        // 0x39 is the union of 0x29 (text) and 0x31 (visibility). For example, a change to field
        // 104 alone gives 0x8, which matches 0x29 but not 0x31, so only the name is read and set.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (dataBean != null) {
                            // read dataBean.enumname
                            dataBeanEnumname = dataBean.getEnumname();
                        }
                }
                // A null bean or a null isxuanzhong counts as not equal to the R.string.one text,
                // so the flag ends up GONE. Only an exact equals match shows it.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (dataBean != null) {
                            // read dataBean.isxuanzhong
                            dataBeanIsxuanzhong = dataBean.getIsxuanzhong();
                        }


                        // read dataBean.isxuanzhong.equals(imgFlag.getResources().getString(R.string.one))
                        javaLangStringIsxuanzhongImgFlagAndroidStringOne = dataBeanIsxuanzhong != null?dataBeanIsxuanzhong.equals(imgFlag.getResources().getString(R.string.one)):false;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(javaLangStringIsxuanzhongImgFlagAndroidStringOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read dataBean.isxuanzhong.equals(imgFlag.getResources().getString(R.string.one)) ? View.VISIBLE : View.GONE
                        javaLangStringIsxuanzhongImgFlagAndroidStringOneImgFlagVISIBLEImgFlagGONE = ((javaLangStringIsxuanzhongImgFlagAndroidStringOne) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The local defaults to 0, which is View.VISIBLE, so this guard is what keeps an
            // unaffected pass from showing the flag.
            this.imgFlag.setVisibility(javaLangStringIsxuanzhongImgFlagAndroidStringOneImgFlagVISIBLEImgFlagGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20), which the constructor requests through
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null bean or a null enumname passes null text to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBeanEnumname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataBean
        com.vellevia.module.persondata.mvp.model.EditLeable.DataBean dataBean = mDataBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.vellevia.module.persondata.mvp.persenter.EditIndustryPersenter presenter = mPresenter;



        // With no presenter set the click is dropped. The bean is passed on even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemclick(dataBean);
        }
    }

    /**
     * Uses the default binding component; the other inflate overloads do the same.
     */
    public static ItemEditIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ItemEditIndustryBinding>inflate(inflater, com.vellevia.R.layout.item_edit_industry, root, attachToRoot, bindingComponent);
    }
    public static ItemEditIndustryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditIndustryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.vellevia.R.layout.item_edit_industry, null, false), bindingComponent);
    }
    public static ItemEditIndustryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEditIndustryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name this layout, for example a view
        // inflated from a different row layout.
        if (!"layout/item_edit_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditIndustryBinding(bindingComponent, view);
    }
}
