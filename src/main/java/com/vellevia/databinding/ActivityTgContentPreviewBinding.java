/*
 * Holds typed references to the two text inputs and three text views of an inflated
 * activity_tg_content_preview tree, so a screen can read et_title and et_content without lookups.
 * Inflate and bind either produce the tree or check an existing one's root tag. The constructor
 * then maps all six views in one walk and schedules a rebind. The bindings carry no variables or
 * expressions, so the rebind only zeroes the dirty flag.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_tg_content_preview: the root view, the views with ids that its
 * screen uses.
 */
public class ActivityTgContentPreviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 5 in the order put here: et_content is 1 and tv_tijiao is 5, while
        // slot 0 is the root.
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_fujian, 4);
        sViewsWithIds.put(R.id.tv_tijiao, 5);
    }
    // views
    public final android.widget.EditText etContent;
    public final android.widget.EditText etTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvFujian;
    public final android.widget.TextView tvTijiao;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityTgContentPreviewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root and the five ids. The casts tie et_content and et_title to
        // EditText and the rest to TextView, so changing a view type in the layout means changing
        // it here too.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[1];
        this.etTitle = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Blanks the root's layout tag once mapping has used it, after which the tag check in bind
        // would reject this root.
        this.mboundView0.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[3];
        this.tvFujian = (android.widget.TextView) bindings[4];
        this.tvTijiao = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whatever the flag held, including the initial -1, becomes the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Under the lock, any nonzero flag means a rebind is still owed.
        synchronized(this) {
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

    /**
     * Always false, because no observable field is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the zero happen as one locked step, so two rebinds cannot both claim the
        // same flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTgContentPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Short form that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTgContentPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTgContentPreviewBinding>inflate(inflater, R.layout.activity_tg_content_preview, root, attachToRoot, bindingComponent);
    }
    public static ActivityTgContentPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTgContentPreviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach set to false, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.activity_tg_content_preview, null, false), bindingComponent);
    }
    public static ActivityTgContentPreviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTgContentPreviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal handles a null tag without a NullPointerException. Any
        // mismatch throws a RuntimeException naming the tag.
        if (!"layout/activity_tg_content_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTgContentPreviewBinding(bindingComponent, view);
    }
}
