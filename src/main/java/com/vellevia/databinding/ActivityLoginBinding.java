/*
 * Binds the activity_login view tree to a presenter, a view and a request object. It turns their
 * values into listeners on the account and password boxes, the login button and three click
 * targets. Each setter records a dirty bit and requests a rebind; executeBindings reads and clears
 * the bits under the lock, then rewires only the listeners whose inputs changed. Text watchers are
 * removed before new ones are added, so a rebind does not stack them. The inflate and bind methods
 * build the instance, and bind checks the root tag first.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_login: the root view, the views with ids that its screen uses, and
 * the variables presenter, loginView, login: the account field (binding_4) and the password field
 * feed the login request through the presenter's text watchers, and the login button (binding_5)
 * sends it with presenter.requestLogin; presenter.viewClick() serves the root (root_view), 忘记密码
 * (tv_forget_pwd) and 注册 (tv_register).
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are found by id. The root, the account box, the button and the two text
        // links reach slots 0 and 4 to 7 through their layout tags, so the array length is 8.
        sViewsWithIds.put(R.id.edit_psd, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    public final android.widget.EditText editPsd;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView head;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvForgetPwd;
    public final android.widget.TextView tvRegister;
    private final android.widget.EditText mboundView4;
    private final android.widget.Button mboundView5;
    // variables
    private com.vellevia.module.login.mvp.presenter.LoginPresenter mPresenter;
    private com.vellevia.module.login.mvp.view.LoginView mLoginView;
    private com.vellevia.module.login.bean.net.request.LoginRequest mLogin;
    /**
     * The watchers last added to the account and password boxes, kept so that the next rebind can
     * remove them; both are null before the first rebind.
     */
    private android.text.TextWatcher mAccountWatcher;
    private android.text.TextWatcher mPsdWatcher;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editPsd = (android.widget.EditText) bindings[1];
        this.head = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root and the four tagged views have their tags cleared once they are held;
        // setRootTag then stores this binding on the root.
        this.rootView.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvForgetPwd = (android.widget.TextView) bindings[6];
        this.tvForgetPwd.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[7];
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh, while bits 0x1, 0x2 and 0x4 belong to presenter,
                // loginView and login, so both masks in executeBindings include 0x8.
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
        switch(variableId) {
            case com.vellevia.BR.presenter :
                setPresenter((com.vellevia.module.login.mvp.presenter.LoginPresenter) variable);
                return true;
            case com.vellevia.BR.loginView :
                setLoginView((com.vellevia.module.login.mvp.view.LoginView) variable);
                return true;
            case com.vellevia.BR.login :
                setLogin((com.vellevia.module.login.bean.net.request.LoginRequest) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the presenter before setting bit 0x1, so the rebind this requests reads the new
     * value.
     */
    public void setPresenter(com.vellevia.module.login.mvp.presenter.LoginPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.vellevia.BR.presenter);
        super.requestRebind();
    }

    public void setLoginView(com.vellevia.module.login.mvp.view.LoginView loginView) {
        this.mLoginView = loginView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vellevia.BR.loginView);
        super.requestRebind();
    }

    /**
     * A new request object sets 0x4, which falls inside 0xf but not 0x9. The watchers and login
     * button are rebuilt, but the click listeners are not.
     */
    public void setLogin(com.vellevia.module.login.bean.net.request.LoginRequest login) {
        this.mLogin = login;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.vellevia.BR.login);
        super.requestRebind();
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
        final com.vellevia.module.login.mvp.presenter.LoginPresenter presenter = mPresenter;
        final com.vellevia.module.login.mvp.view.LoginView loginView = mLoginView;
        final com.vellevia.module.login.bean.net.request.LoginRequest login = mLogin;
        // Runs on any dirty bit, but only once presenter, loginView and login are all set; until
        // then the boxes and the button keep their earlier listeners, or none.
        if ((dirtyFlags & 0xfL) != 0 && presenter != null && loginView != null && login != null) {
            // Drops the previous watchers first, so each box carries only one watcher from this
            // binding.
            this.mboundView4.removeTextChangedListener(mAccountWatcher);
            this.editPsd.removeTextChangedListener(mPsdWatcher);
            // Both watchers are built for the same request object and differ only in the second
            // argument: 1 for the account box and 2 for the password box.
            mAccountWatcher = presenter.getTextWatcher(login, 1);
            mPsdWatcher = presenter.getTextWatcher(login, 2);
            this.mboundView4.addTextChangedListener(mAccountWatcher);
            this.editPsd.addTextChangedListener(mPsdWatcher);
            // The listener captures the presenter, view and request from this pass. A later setter
            // change reaches it only after the next rebind replaces the listener.
            this.mboundView5.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    presenter.requestLogin(loginView.getActivity(), login, false);
                }
            });
        }
        // Rebuilt only when the presenter changed or everything was invalidated; for example,
        // flags of 0x2 alone skip this block.
        if ((dirtyFlags & 0x9L) != 0 && presenter != null) {
            // One listener object from presenter.viewClick() is shared by the root and both text
            // links.
            final android.view.View.OnClickListener presenterViewClick = presenter.viewClick();
            this.rootView.setOnClickListener(presenterViewClick);
            this.tvForgetPwd.setOnClickListener(presenterViewClick);
            this.tvRegister.setOnClickListener(presenterViewClick);
        }
    }

    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before any cast is attempted.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
