/*
 * Gives the activity_feed_detailsnew screen typed fields for nine id views, among them btn,
 * etContent, recyclerList and toolbar, plus its RelativeLayout root, all looked up once when the
 * binding is built. A factory inflates the layout and binds it, or a caller binds an inflated view
 * after its layout tag is checked. The constructor reads the fields from the slots set in the
 * static block, then flags itself dirty and requests a rebind. The flag is the only state, since
 * the binding has no variables or observed fields.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_feed_detailsnew: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityFeedDetailsnewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are given in the order of these puts and are read back by the matching
        // casts in the constructor.
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.ll_delete_feed_nimei, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.rl_background, 5);
        sViewsWithIds.put(R.id.rl_reply, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_fabiao, 8);
        sViewsWithIds.put(R.id.tv_replys, 9);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.EditText etContent;
    public final android.widget.LinearLayout llDeleteFeedNimei;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RelativeLayout rlBackground;
    public final android.widget.LinearLayout rlReply;
    public final android.widget.RelativeLayout root;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.TextView tvFabiao;
    public final android.widget.TextView tvReplys;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFeedDetailsnewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 is slot 0 for the root plus the nine id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        this.etContent = (android.widget.EditText) bindings[2];
        this.llDeleteFeedNimei = (android.widget.LinearLayout) bindings[3];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[4];
        this.rlBackground = (android.widget.RelativeLayout) bindings[5];
        this.rlReply = (android.widget.LinearLayout) bindings[6];
        // The slot-0 root is kept in the public field root, typed RelativeLayout; a root element
        // of any other type makes this cast throw ClassCastException.
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker that bind() checks on this view.
        this.root.setTag(null);
        this.toolbar = (com.widget.ProjectToolbar) bindings[7];
        this.tvFabiao = (android.widget.TextView) bindings[8];
        this.tvReplys = (android.widget.TextView) bindings[9];
        // Inside the constructor, root names the View parameter, which hides the field, so the tag
        // goes on the view passed in; writing this.root instead would refer to the field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; the -1 from construction is not kept.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and it is read under the lock that guards
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flag under the lock without writing to any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFeedDetailsnewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsnewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeedDetailsnewBinding>inflate(inflater, R.layout.activity_feed_detailsnew, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedDetailsnewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsnewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the root without XML layout params;
        // bind() checks the tag next.
        return bind(inflater.inflate(R.layout.activity_feed_detailsnew, null, false), bindingComponent);
    }
    public static ActivityFeedDetailsnewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedDetailsnewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, a null tag included, throws before
        // construction.
        if (!"layout/activity_feed_detailsnew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedDetailsnewBinding(bindingComponent, view);
    }
}
