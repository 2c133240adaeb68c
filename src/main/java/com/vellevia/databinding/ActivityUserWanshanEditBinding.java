/*
 * Binds a SelectLikePersenter to the activity_user_wanshan_edit layout and turns a click on the
 * zidingyitianjia view into a call on that presenter. The constructor maps seven view slots,
 * builds one shared click listener and schedules the first pass, which attaches that listener. A
 * click travels through the OnClickListener wrapper to _internalCallbackOnClick, which reads
 * whatever presenter is current at that moment. Because the listener never changes, setting the
 * presenter only marks a bit that executeBindings does not act on. Instances come from the inflate
 * overloads or from bind, which checks the root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityUserWanshanEditBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private SelectLikePersenter mPresenter;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; -1 keeps the binding pending until
     * the constructor sets 0x2.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout historyView;
    public final ImageView img4;
    private final LinearLayout rootLayout;
    public final TitleView titleView;
    public final TextView tvBirthday;
    public final XRecyclerView xRecyclerView;
    public final RelativeLayout zidingyitianjia;
    /**
     * One listener shared for the binding's lifetime; it forwards clicks to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener onClickCallback;

    static {
        // zidingyitianjia uses slot 1 without an id entry here; its tag is cleared in the
        // constructor after mapping.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.history_view, 3);
        sViewsWithIds.put(R.id.img4, 4);
        sViewsWithIds.put(R.id.tv_birthday, 5);
        sViewsWithIds.put(R.id.x_recycler_view, 6);
    }

    public ActivityUserWanshanEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots: the presenter is not watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.historyView = (LinearLayout) bindings[3];
        this.img4 = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TitleView) bindings[2];
        this.tvBirthday = (TextView) bindings[5];
        this.xRecyclerView = (XRecyclerView) bindings[6];
        this.zidingyitianjia = (RelativeLayout) bindings[1];
        this.zidingyitianjia.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 triggers the listener attachment, so a full rebind reattaches the same
            // listener object.
            mDirtyFlags = 0x2L;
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
            // 285 is the id setPresenter reports through notifyPropertyChanged; other ids return
            // false.
            case 285 :
                setPresenter((SelectLikePersenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(SelectLikePersenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings; a new presenter needs no view
            // update because clicks read mPresenter when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SelectLikePersenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter presenter = mPresenter;
        // Runs on the first pass and after any invalidateAll; the listener does not depend on the
        // presenter, so it is attached without a null check.
        if ((dirtyFlags & 0x2L) != 0) {

            this.zidingyitianjia.setOnClickListener(onClickCallback);
        }
    }

    /**
     * Reading mPresenter once into a local means a setPresenter(null) between the check and the
     * call cannot cause a NullPointerException; with no presenter the click does nothing, and
     * sourceId is not tested since only the callback with id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.startAddLikeActivity(1);
        }
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUserWanshanEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserWanshanEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout root itself, which bind then
        // validates.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_user_wanshan_edit, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    public static ActivityUserWanshanEditBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserWanshanEditBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserWanshanEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.vellevia.R.layout.activity_user_wanshan_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to the specified root.
     */
    public static ActivityUserWanshanEditBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserWanshanEditBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws with the tag found, so only roots from
        // activity_user_wanshan_edit are mapped.
        if (!"layout/activity_user_wanshan_edit_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUserWanshanEditBinding(bindingComponent, root);
    }
}
