/*
 * Binds the upload dialog layout: two text views used as buttons, a progress bar, plus a header
 * and a RecyclerView mapped by id only. Three variables, a BaseDialog, an upload listener and a
 * progress flag, set dirty bits through their setters. executeBindings shows the progress bar and
 * makes the second text view unclickable while the flag is true. The click callbacks read the
 * listener and the dialog at tap time and report either a cancel or a completed upload. No
 * observable fields are registered, so only the setters trigger a rebind.
 */
package com.vellevia.databinding;

import com.vellevia.R;

public class LayoutPhotoWallUploadBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hied and recycler_view have no binding expressions, so they are found by id and placed
        // in slots 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hied, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    public final android.widget.FrameLayout fLRoot;
    public final android.widget.RelativeLayout hied;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog mDialog;
    private com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener mDialogClick;
    private boolean mIsShowPb;
    // Callbacks
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback52;
    private long mDirtyFlags = -1;

    public LayoutPhotoWallUploadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are tagged views, and 4 and 5 are the id-only views from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fLRoot = (android.widget.FrameLayout) bindings[0];
        this.fLRoot.setTag(null);
        // Views found by id carry no binding tag, so their tags are not reset.
        this.hied = (android.widget.RelativeLayout) bindings[4];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is inside mask 0xc, so it updates the progress
                // views and also attaches the first listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 95 :
                setDialog((com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog) variable);
                break;
            case 96 :
                setDialogClick((com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener) variable);
                break;
            case 177 :
                // Unboxes a Boolean, so a null or non-Boolean value throws.
                setIsShowPb((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDialog(com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // Bits 0x1 and 0x2 appear in no mask. The dialog and the listener are read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog getDialog() {
        return mDialog;
    }
    public void setDialogClick(com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener dialogClick) {
        this.mDialogClick = dialogClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener getDialogClick() {
        return mDialogClick;
    }
    public void setIsShowPb(boolean isShowPb) {
        this.mIsShowPb = isShowPb;
        synchronized(this) {
            // 0x4 is inside mask 0xc, so only a change to this flag (or a full refresh) updates
            // the progress views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public boolean getIsShowPb() {
        return mIsShowPb;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowPbBooleanFalse = false;
        int isShowPbBooleanFalseViewVISIBLEViewGONE = 0;
        com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog dialog = mDialog;
        boolean isShowPb = mIsShowPb;
        com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener dialogClick = mDialogClick;

        // Example: isShowPb true gives clickable false and View.VISIBLE; isShowPb false gives
        // clickable true and View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowPb) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !isShowPb
                isShowPbBooleanFalse = !isShowPb;
                // read isShowPb ? View.VISIBLE : View.GONE
                isShowPbBooleanFalseViewVISIBLEViewGONE = ((isShowPb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The first text view's listener never changes, so it is attached only on a full
            // refresh.
            this.mboundView1.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the listener and the clickable state together, so the second text view ignores
            // taps while the progress bar shows.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback53, isShowPbBooleanFalse);
            this.progressBar.setVisibility(isShowPbBooleanFalseViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mboundView1 and reports a cancel.
            case 1: {
                // dialogClick
                com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener dialogClick = mDialogClick;
                // dialog
                com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog dialog = mDialog;
                // dialogClick != null
                boolean dialogClickJavaLangObjectNull = false;



                dialogClickJavaLangObjectNull = (dialogClick) != (null);
                // With no listener set, the tap is dropped. The dialog is passed as it is, even if
                // it is null.
                if (dialogClickJavaLangObjectNull) {



                    dialogClick.onCancelUpload(callbackArg_0, dialog);
                }
                break;
            }
            case 2: {
                // dialogClick
                com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener dialogClick = mDialogClick;
                // dialog
                com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog dialog = mDialog;
                // dialogClick != null
                boolean dialogClickJavaLangObjectNull = false;



                dialogClickJavaLangObjectNull = (dialogClick) != (null);
                if (dialogClickJavaLangObjectNull) {



                    // Source 2 comes from mboundView2, which only responds while isShowPb is
                    // false.
                    dialogClick.onUploadComplete(callbackArg_0, dialog);
                }
                break;
            }
        }
    }
    public static LayoutPhotoWallUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutPhotoWallUploadBinding>inflate(inflater, R.layout.layout_photo_wall_upload, root, attachToRoot, bindingComponent);
    }
    public static LayoutPhotoWallUploadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_photo_wall_upload, null, false), bindingComponent);
    }
    public static LayoutPhotoWallUploadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/layout_photo_wall_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPhotoWallUploadBinding(bindingComponent, view);
    }
}
