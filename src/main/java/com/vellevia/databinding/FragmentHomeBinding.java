/*
 * Wraps an inflated fragment_home view tree, exposes ten of its views as fields and holds a
 * presenter and a home page response for the screen. Every static inflate and bind path ends in
 * the constructor. The constructor maps the tree into an 11-slot array through sViewsWithIds,
 * casts each slot into its field and marks the whole binding dirty. The two setters and
 * invalidateAll share the mDirtyFlags bits: 0x1 for presenter, 0x2 for response and 0x4 for a full
 * invalidation, and each one then requests a rebind. executeBindings takes and clears those bits
 * under the same lock that hasPendingBindings reads.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout fragment_home: the root view, the views with ids that its screen uses, and
 * the variables presenter, response, which are stored for its screen.
 */
public class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null means mapBindings receives no included-layout table for this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 10 are used
     * here and no id takes slot 0, so a new id needs a new slot number and a larger count in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.btn2, 2);
        sViewsWithIds.put(R.id.drawerlayout, 3);
        sViewsWithIds.put(R.id.home_choujiang, 4);
        sViewsWithIds.put(R.id.im_tutu, 5);
        sViewsWithIds.put(R.id.nodata, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.x_recycler_view, 9);
        sViewsWithIds.put(R.id.leabelt, 10);
    }
    // views
    public final android.widget.Button btn1;
    public final android.widget.Button btn2;
    public final android.support.v4.widget.DrawerLayout drawerlayout;
    public final android.view.View homeChoujiang;
    public final android.widget.ImageView imTutu;
    public final android.widget.ImageView leabelt;
    /**
     * Slot 0 of the mapped array, kept private because no id in sViewsWithIds points to it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout nodata;
    public final android.widget.ProgressBar progressBar;
    public final com.vellevia.util.TitleView titleView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // variables
    private com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter mPresenter;
    /**
     * Both variables start null and change only through setPresenter and setResponse, which
     * setVariable also routes to.
     */
    private com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean mResponse;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mDirtyFlags starts at -1 with every bit set, but the invalidateAll call at the end of this
     * constructor replaces that with 0x4.
     */
    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 11 must be one more than the highest slot in sViewsWithIds, which is 10. Each
        // cast below throws ClassCastException if the view at that slot has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn1 = (android.widget.Button) bindings[1];
        this.btn2 = (android.widget.Button) bindings[2];
        this.drawerlayout = (android.support.v4.widget.DrawerLayout) bindings[3];
        this.homeChoujiang = (android.view.View) bindings[4];
        this.imTutu = (android.widget.ImageView) bindings[5];
        // leabelt comes from slot 10, the last put in the static block, even though it is assigned
        // among the other fields here.
        this.leabelt = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of slot 0 after mapping, so if that view is the root, a second bind on it
        // fails the marker check and throws.
        this.mboundView0.setTag(null);
        this.nodata = (android.widget.RelativeLayout) bindings[6];
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.titleView = (com.vellevia.util.TitleView) bindings[8];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them: with 0x3 pending, the flags become 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. For example, after setResponse the flags hold at least 0x2 until
     * executeBindings resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the id against the two BR constants. A value of the wrong type makes the cast throw
     * ClassCastException, null passes through and is stored, and any other id returns false with
     * no state changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case com.vellevia.BR.presenter :
                setPresenter((com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter) variable);
                return true;
            case com.vellevia.BR.response :
                setResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, then notifies observers and asks for a
     * rebind. The bit is set even when the same presenter is passed again.
     */
    public void setPresenter(com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.vellevia.BR.presenter);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setPresenter, using bit 0x2. Calling both setters after
     * construction leaves 0x4 | 0x1 | 0x2 = 0x7 until the next binding pass.
     */
    public void setResponse(com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean response) {
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vellevia.BR.response);
        super.requestRebind();
    }

    /**
     * Returns false for every field, in line with the zero observed-field count passed to the
     * superclass constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter that runs at the same time
     * either lands before the copy or leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. The four-argument form hands the layout id to
     * DataBindingUtil, which creates the binding for the inflated view.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, then goes through bind, so the marker tag check
     * applies.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout marker string. A null tag or any other value
     * throws RuntimeException naming the tag, and a null view throws NullPointerException at
     * getTag.
     */
    public static FragmentHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
