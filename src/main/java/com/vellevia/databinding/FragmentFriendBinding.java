/*
 * Binds the views of the fragment_friend layout and drives two behaviours: yao's visibility, which
 * follows whether a result bean is set, and clicks on shang and xiabu, which are passed to the
 * presenter. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and applies only the view updates they cover.
 * Views are reached by slot in the array mapBindings returns, so the slot table in the static
 * block and the casts in the constructor must agree. The constructor ends with invalidateAll so
 * that the first pass attaches both click listeners.
 */
package com.vellevia.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FragmentFriendBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 21 are found by view ID. Slots 0 to 3 (the root, yao, shang and xiabu) have
        // no entry here, and they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.cancel_rl, 7);
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.tv_func_name, 9);
        sViewsWithIds.put(R.id.tab_new_msg_label, 10);
        sViewsWithIds.put(R.id.my_messagenoticef, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.img_head1, 13);
        sViewsWithIds.put(R.id.tv_func_name1, 14);
        sViewsWithIds.put(R.id.tab_new_msg_label1, 15);
        sViewsWithIds.put(R.id.bottomLine1, 16);
        sViewsWithIds.put(R.id.elist, 17);
        sViewsWithIds.put(R.id.assort, 18);
        sViewsWithIds.put(R.id.nofriend, 19);
        sViewsWithIds.put(R.id.iv_nodata, 20);
        sViewsWithIds.put(R.id.tv_nodata, 21);
    }
    // views
    @NonNull
    public final com.vellevia.util.pinyin.AssortView assort;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.view.View bottomLine1;
    @NonNull
    public final android.widget.RelativeLayout cancelRl;
    @NonNull
    public final android.widget.ExpandableListView elist;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgHead1;
    @NonNull
    public final android.widget.ImageView ivNodata;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView myMessagenoticef;
    @NonNull
    public final android.widget.RelativeLayout nofriend;
    @NonNull
    public final android.widget.RelativeLayout searchRl;
    @NonNull
    public final android.widget.RelativeLayout shang;
    @NonNull
    public final android.widget.TextView tabNewMsgLabel;
    @NonNull
    public final android.widget.TextView tabNewMsgLabel1;
    @NonNull
    public final com.vellevia.util.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvFuncName;
    @NonNull
    public final android.widget.TextView tvFuncName1;
    @NonNull
    public final android.widget.TextView tvNodata;
    @NonNull
    public final android.widget.RelativeLayout xiabu;
    @NonNull
    public final android.widget.RelativeLayout yao;
    // variables
    @Nullable
    private com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter mPresenter;
    /**
     * When this is null, executeBindings shows yao; when it is set, yao is GONE.
     */
    @Nullable
    private com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean mResultBean;
    public void setTest(@Nullable com.vellevia.pojo.TestBean Test) {
        // the test variable is not bound in this layout
    }
    /**
     * Always returns null, because setTest stores nothing and a value passed there cannot be read
     * back.
     */
    @Nullable
    public com.vellevia.pojo.TestBean getTest() {
        return null;
    }

    // Callback Methods
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback64 carries source id 1 and is set on shang. mCallback65 carries id 2 and is set on
     * xiabu. _internalCallbackOnClick dispatches on those ids.
     */
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-object slots, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // 22 is the slot count, indices 0 to 21, so it must stay above the largest index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.assort = (com.vellevia.util.pinyin.AssortView) bindings[18];
        this.bottomLine = (android.view.View) bindings[12];
        this.bottomLine1 = (android.view.View) bindings[16];
        this.cancelRl = (android.widget.RelativeLayout) bindings[7];
        this.elist = (android.widget.ExpandableListView) bindings[17];
        this.etSearch = (android.widget.EditText) bindings[6];
        this.imgHead = (android.widget.ImageView) bindings[8];
        this.imgHead1 = (android.widget.ImageView) bindings[13];
        this.ivNodata = (android.widget.ImageView) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and on slots 1 to 3 are cleared once mapBindings has found those
        // views.
        this.mboundView0.setTag(null);
        this.myMessagenoticef = (android.widget.ImageView) bindings[11];
        this.nofriend = (android.widget.RelativeLayout) bindings[19];
        this.searchRl = (android.widget.RelativeLayout) bindings[5];
        this.shang = (android.widget.RelativeLayout) bindings[2];
        this.shang.setTag(null);
        this.tabNewMsgLabel = (android.widget.TextView) bindings[10];
        this.tabNewMsgLabel1 = (android.widget.TextView) bindings[15];
        this.titleView = (com.vellevia.util.TitleView) bindings[4];
        this.tvFuncName = (android.widget.TextView) bindings[9];
        this.tvFuncName1 = (android.widget.TextView) bindings[14];
        this.tvNodata = (android.widget.TextView) bindings[21];
        this.xiabu = (android.widget.RelativeLayout) bindings[3];
        this.xiabu.setTag(null);
        this.yao = (android.widget.RelativeLayout) bindings[1];
        this.yao.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings attaches the
        // listeners and computes yao's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is a Test field change, 0x2 the result bean, 0x4 the presenter
                // and 0x8 a full invalidation. 0x10 and 0x20 appear only in executeBindings' local
                // copy. Assigning instead of OR-ing is enough, because every update in
                // executeBindings also runs on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 329, 285 and 366 return false, telling the caller the variable is not
        // used by this layout. Id 366 returns true without storing anything.
        boolean variableSet = true;
        switch (variableId) {
        
            case 329 :
                // A value of the wrong type throws ClassCastException at this cast.
                setResultBean((com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean) variable);
                break;
            case 285 :
                setPresenter((com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter) variable);
                break;
            case 366 :
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The presenter is not observed. The click handlers read mPresenter at click time, so a new
     * presenter applies to the next click even before a rebind runs.
     */
    public void setPresenter(@Nullable com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does no view work when 0x4 is the only bit set.
            mDirtyFlags |= 0x4L;
        }
        // Id 285 matches the setVariable case that routes to this setter.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter getPresenter() {
        return mPresenter;
    }
    public void setResultBean(@Nullable com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean ResultBean) {
        // Registers the bean in observed slot 1, so its change notifications reach onFieldChange
        // with localFieldId 1 and set 0x2 again.
        updateRegistration(1, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 329 matches the setVariable case for this setter.
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Any slot other than 0 or 1 returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTest((com.vellevia.pojo.TestBean) object, fieldId);
            case 1 :
                return onChangeResultBean((com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTest(com.vellevia.pojo.TestBean Test, int fieldId) {
        // Only fieldId 0 sets 0x1. Any other property id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResultBean(com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean ResultBean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Changes reported under any other property id leave
        // yao's visibility as it is.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter running during this pass
        // therefore sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter presenter = mPresenter;
        int yaoVisibility = 0;
        com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend.ResultBean resultBean = mResultBean;

        // 0xa is 0x8 | 0x2, so either a full invalidation or a new result bean recomputes
        // visibility. Example: after setResultBean(null), dirtyFlags is 0x2 and 0x2 & 0xa is
        // nonzero, so yao becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean resultBeanJavaLangObjectNull = resultBean == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(resultBeanJavaLangObjectNull) {
                        // 0x20 records the null branch and 0x10 the non-null one, only in the
                        // local copy. mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // shown while no result bean is bound, gone once one is
            yaoVisibility = ((resultBeanJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are set only on a full invalidation, since they are final and depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shang.setOnClickListener(mCallback64);
            this.xiabu.setOnClickListener(mCallback65);
        }
        // Uses the same 0xa mask as the computation above, so yaoVisibility is only applied after
        // it has been computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.yao.setVisibility(yaoVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for shang and 2 for xiabu. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter presenter = mPresenter;


                // This variable is true when a presenter is set, so a click that arrives with no
                // presenter is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.OnClickUser();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Unlike case 1, this case passes the clicked view on to the presenter.
                    presenter.onClickFriend(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_friend under root. root supplies the layout params even when
        // attachToRoot is false.
        return android.databinding.DataBindingUtil.<com.vellevia.databinding.FragmentFriendBinding>inflate(inflater, R.layout.fragment_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no LayoutParams from its layout_ attributes until
        // it is added to one.
        return bind(inflater.inflate(R.layout.fragment_friend, null, false), bindingComponent);
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.vellevia.databinding.FragmentFriendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout marker, null included, throws RuntimeException before the
        // binding is built.
        if (!"layout/fragment_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.vellevia.databinding.FragmentFriendBinding(bindingComponent, view);
    }
}
