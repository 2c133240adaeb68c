/*
 * Connects the fragment_home_top3 layout's two text buttons to one click listener supplied through
 * setOnClickListener. The constructor locates four views, three by layout tag and the image by id,
 * then requests a full rebind. executeBindings attaches two fixed callbacks on that first pass,
 * and each callback looks up the current listener when clicked. The presenter and response
 * variables are accepted but stored nowhere.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellevia.R;

public class FragmentHomeTop3Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by its id rather than by a layout tag, which is why the constructor
        // does not clear its tag.
        sViewsWithIds.put(R.id.iv_paixu, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView ivPaixu;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPaixu;
    @NonNull
    public final android.widget.TextView tvShaixuan;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentHomeTop3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observer slot, numbered 0, is reserved, and onFieldChange treats it as the response.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPaixu = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaixu = (android.widget.TextView) bindings[2];
        this.tvPaixu.setTag(null);
        this.tvShaixuan = (android.widget.TextView) bindings[1];
        this.tvShaixuan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit executeBindings acts on; 0x4 marks a
                // listener change and 0x1 a response change.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 285 and 326 report true although nothing is stored, so only unknown ids report
            // false.
            if (260 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (285 == variableId || 326 == variableId) {
                // presenter and response are accepted but not bound in this layout
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * setPresenter and setResponse keep nothing, and their getters always return null.
     */
    public void setPresenter(@Nullable com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter Presenter) {
    }
    @Nullable
    public com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter getPresenter() {
        return null;
    }
    public void setResponse(@Nullable com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean Response) {
    }
    @Nullable
    public com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean getResponse() {
        return null;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting 0x4 triggers a pass that changes no view. The callbacks already attached
            // read mOnClickListener at click time, so the new listener is used from the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean responseResponse, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole object, field 0, sets 0x1; any other field id returns
            // false and requests no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener onClickListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read onClickListener
        onClickListener = mOnClickListener;

        // Only a full rebind attaches the callbacks, and they stay on the views afterwards, so
        // later passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvPaixu.setOnClickListener(mCallback19);
            this.tvShaixuan.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean sortListenerNotNull = false;
        boolean filterListenerNotNull = false;
        // Both branches do the same thing, so the listener gets the clicked view and must tell the
        // two buttons apart by it. A null listener makes either click a no-op.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener clickListener = mOnClickListener;


                sortListenerNotNull = (clickListener) != (null);
                if (sortListenerNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener clickListener = mOnClickListener;


                filterListenerNotNull = (clickListener) != (null);
                if (filterListenerNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentHomeTop3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent, and inflating
        // without a parent goes through bind, which checks the tag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeTop3Binding>inflate(inflater, com.vellevia.R.layout.fragment_home_top3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_home_top3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop3Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop3Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag is rejected with a RuntimeException before any view
        // lookup.
        if (!"layout/fragment_home_top3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeTop3Binding(bindingComponent, view);
    }
}
