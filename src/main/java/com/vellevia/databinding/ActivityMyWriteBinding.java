/*
 * Binds the activity_my_write layout. The constructor maps the inflated view tree into 53 slots,
 * keeps typed references to its views and to five nested include bindings, and passes one variable
 * down to those includes. Dirty state is a single bit mask guarded by the object's monitor:
 * setters and change callbacks set bits, and executeBindings takes a snapshot of the mask, clears
 * it, pushes the variable into the includes when needed, then runs each include's pending
 * bindings. The inflate and bind factories build instances, and bind first checks the root view's
 * tag.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.webview.utls.X5WebView;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.DragFloatActionButton;
import com.widget.RSoftInputLayout;

public class ActivityMyWriteBinding extends ViewDataBinding {

    /**
     * Include table with 53 slots, the same count passed to mapBindings. It records which included
     * layouts sit inside which container slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to their slot numbers, so
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Container slot 2 (boundView2) holds one include, drawablelayout_write. Its binding lands
        // in slot 7 and becomes dr.
        sIncludes.setIncludes(2, new String[]{"drawablelayout_write"}, new int[]{7}, new int[]{R.layout.drawablelayout_write});
        // Container slot 1 (boundView1) holds four includes. The arrays are parallel, so
        // include_edit_alayout goes to slot 3, paiban to 4, more to 5 and ziti to 6, which is
        // where the constructor reads them back.
        sIncludes.setIncludes(1, new String[]{"include_edit_alayout", "include_edit_paiban", "include_edit_more", "include_edit_ziti"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.include_edit_alayout, R.layout.include_edit_paiban, R.layout.include_edit_more, R.layout.include_edit_ziti});
        // Slots 0 to 7 are taken by the root, the two containers and the five includes. Id-only
        // views therefore run from 8 up to 52, the last index that fits in 53 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 8);
        sViewsWithIds.put(R.id.soft_input_layout, 9);
        sViewsWithIds.put(R.id.fake_status_bar, 10);
        sViewsWithIds.put(R.id.toolbar_back, 11);
        sViewsWithIds.put(R.id.im_chapterlist, 12);
        sViewsWithIds.put(R.id.im_night, 13);
        sViewsWithIds.put(R.id.im_chajian, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.im_add, 16);
        sViewsWithIds.put(R.id.im_upload, 17);
        sViewsWithIds.put(R.id.im_fabu, 18);
        sViewsWithIds.put(R.id.im_more, 19);
        sViewsWithIds.put(R.id.tv_number, 20);
        sViewsWithIds.put(R.id.ll_number, 21);
        sViewsWithIds.put(R.id.tv_royalties, 22);
        sViewsWithIds.put(R.id.tv_new_number, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_speed, 25);
        sViewsWithIds.put(R.id.rl_head, 26);
        sViewsWithIds.put(R.id.tab_chajian, 27);
        sViewsWithIds.put(R.id.rl_webview, 28);
        sViewsWithIds.put(R.id.web_filechooser, 29);
        sViewsWithIds.put(R.id.rl_dagang, 30);
        sViewsWithIds.put(R.id.ll_top, 31);
        sViewsWithIds.put(R.id.im_dagang_colse, 32);
        sViewsWithIds.put(R.id.im_dagang_edit, 33);
        sViewsWithIds.put(R.id.im_colse, 34);
        sViewsWithIds.put(R.id.recycler_list_dg, 35);
        sViewsWithIds.put(R.id.im_dagangxf, 36);
        sViewsWithIds.put(R.id.im_rank, 37);
        sViewsWithIds.put(R.id.tv_lock, 38);
        sViewsWithIds.put(R.id.tv_chuangguan, 39);
        sViewsWithIds.put(R.id.ll_quick_name, 40);
        sViewsWithIds.put(R.id.tv_add_name, 41);
        sViewsWithIds.put(R.id.recycler_list_name, 42);
        sViewsWithIds.put(R.id.im_name_manage, 43);
        sViewsWithIds.put(R.id.rg, 44);
        sViewsWithIds.put(R.id.rb1, 45);
        sViewsWithIds.put(R.id.rb2, 46);
        sViewsWithIds.put(R.id.rb3, 47);
        sViewsWithIds.put(R.id.tab, 48);
        sViewsWithIds.put(R.id.tab2, 49);
        sViewsWithIds.put(R.id.im_undo, 50);
        sViewsWithIds.put(R.id.im_redo, 51);
        sViewsWithIds.put(R.id.ll_emotion_layout, 52);
    }

    // views
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Binding of the included drawablelayout_write, read from slot 7. It is invalidated, checked
     * and executed together with this binding, and it receives the variable in executeBindings.
     */
    @NonNull
    public final DrawablelayoutWriteBinding dr;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout fakeStatusBar;
    @NonNull
    public final ImageView imAdd;
    @NonNull
    public final ImageView imChajian;
    @NonNull
    public final ImageView imChapterlist;
    @NonNull
    public final ImageView imColse;
    @NonNull
    public final ImageView imDagangColse;
    @NonNull
    public final ImageView imDagangEdit;
    @NonNull
    public final ImageView imDagangxf;
    @NonNull
    public final ImageView imFabu;
    @NonNull
    public final ImageView imMore;
    @NonNull
    public final ImageView imNameManage;
    @NonNull
    public final ImageView imNight;
    @NonNull
    public final DragFloatActionButton imRank;
    @NonNull
    public final RelativeLayout imRedo;
    @NonNull
    public final RelativeLayout imUndo;
    @NonNull
    public final ImageView imUpload;
    @NonNull
    public final IncludeEditAlayoutBinding includeEditA;
    @NonNull
    public final IncludeEditMoreBinding includeEditMore;
    @NonNull
    public final IncludeEditPaibanBinding includeEditPaiban;
    @NonNull
    public final IncludeEditZitiBinding includeEditZiti;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout llEmotionLayout;
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    public final LinearLayout llQuickName;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final CheckBox rb1;
    @NonNull
    public final CheckBox rb2;
    @NonNull
    public final CheckBox rb3;
    @NonNull
    public final XRecyclerView2 recyclerListDg;
    @NonNull
    public final RecyclerView recyclerListName;
    @NonNull
    public final LinearLayout rg;
    @NonNull
    public final RelativeLayout rlDagang;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlWebview;
    @NonNull
    public final RSoftInputLayout softInputLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TabLayout tab2;
    @NonNull
    public final TabLayout tabChajian;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageView tvAddName;
    @NonNull
    public final TextView tvChuangguan;
    @NonNull
    public final TextView tvLock;
    @NonNull
    public final TextView tvNewNumber;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRoyalties;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final X5WebView webFilechooser;
    // variables
    @Nullable
    private ActivityMyWriteBinding mBinding;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x40. Bits 0x1 to 0x20
     * stand for observed local field ids 0 to 5, and 0x40 requests a full rebind. The mask is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Container of the four edit includes, taken from slot 1. Its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final LinearLayout boundView2;

    /**
     * The root must be the layout's own root view; bind checks its tag before calling here.
     */
    public ActivityMyWriteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable local field ids, 0 to 5, that onFieldChange dispatches.
        super(bindingComponent, root, 6);
        // Slot 0 is the root, slots 1 and 2 are the containers, 3 to 7 are the includes, and 8 to
        // 52 are the id-mapped views. If a view in the layout has a different type than its field,
        // the cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[8];
        this.dr = (DrawablelayoutWriteBinding) bindings[7];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only the root and the two include containers have their tags cleared; the id-mapped
        // views keep their own tags.
        this.drawerLayout.setTag(null);
        this.fakeStatusBar = (RelativeLayout) bindings[10];
        this.imAdd = (ImageView) bindings[16];
        this.imChajian = (ImageView) bindings[14];
        this.imChapterlist = (ImageView) bindings[12];
        this.imColse = (ImageView) bindings[34];
        this.imDagangColse = (ImageView) bindings[32];
        this.imDagangEdit = (ImageView) bindings[33];
        this.imDagangxf = (ImageView) bindings[36];
        this.imFabu = (ImageView) bindings[18];
        this.imMore = (ImageView) bindings[19];
        this.imNameManage = (ImageView) bindings[43];
        this.imNight = (ImageView) bindings[13];
        this.imRank = (DragFloatActionButton) bindings[37];
        this.imRedo = (RelativeLayout) bindings[51];
        this.imUndo = (RelativeLayout) bindings[50];
        this.imUpload = (ImageView) bindings[17];
        this.includeEditA = (IncludeEditAlayoutBinding) bindings[3];
        this.includeEditMore = (IncludeEditMoreBinding) bindings[5];
        this.includeEditPaiban = (IncludeEditPaibanBinding) bindings[4];
        this.includeEditZiti = (IncludeEditZitiBinding) bindings[6];
        this.linearLayout2 = (LinearLayout) bindings[15];
        this.llEmotionLayout = (RelativeLayout) bindings[52];
        this.llNumber = (LinearLayout) bindings[21];
        this.llQuickName = (LinearLayout) bindings[40];
        this.llTop = (LinearLayout) bindings[31];
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.rb1 = (CheckBox) bindings[45];
        this.rb2 = (CheckBox) bindings[46];
        this.rb3 = (CheckBox) bindings[47];
        this.recyclerListDg = (XRecyclerView2) bindings[35];
        this.recyclerListName = (RecyclerView) bindings[42];
        this.rg = (LinearLayout) bindings[44];
        this.rlDagang = (RelativeLayout) bindings[30];
        this.rlHead = (RelativeLayout) bindings[26];
        this.rlWebview = (RelativeLayout) bindings[28];
        this.softInputLayout = (RSoftInputLayout) bindings[9];
        this.tab = (TabLayout) bindings[48];
        this.tab2 = (TabLayout) bindings[49];
        this.tabChajian = (TabLayout) bindings[27];
        this.toolbarBack = (ImageView) bindings[11];
        this.tvAddName = (ImageView) bindings[41];
        this.tvChuangguan = (TextView) bindings[39];
        this.tvLock = (TextView) bindings[38];
        this.tvNewNumber = (TextView) bindings[23];
        this.tvNumber = (TextView) bindings[20];
        this.tvRoyalties = (TextView) bindings[22];
        this.tvSpeed = (TextView) bindings[25];
        this.tvTime = (TextView) bindings[24];
        this.webFilechooser = (X5WebView) bindings[29];
        // Links the root view to this binding, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Must run last, because invalidateAll calls into the include fields assigned above. It
        // sets 0x40, so the first executeBindings pushes mBinding, still null at that point, into
        // every include.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and of all five includes, then schedules the rebind
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. 0x40 alone is enough, because executeBindings tests
            // 0x41 and so does everything bit 0 would trigger.
            mDirtyFlags = 0x40L;
        }
        // Each include is marked dirty too, so its own executePendingBindings, called from
        // executeBindings, redoes its work.
        includeEditA.invalidateAll();
        includeEditPaiban.invalidateAll();
        includeEditMore.invalidateAll();
        includeEditZiti.invalidateAll();
        dr.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is nonzero or any include reports pending work. It checks in the
     * order A, paiban, more, ziti, dr and stops at the first hit. Only its own flags are read
     * under the lock; the includes are queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEditA.hasPendingBindings()) {
            return true;
        }
        if (includeEditPaiban.hasPendingBindings()) {
            return true;
        }
        if (includeEditMore.hasPendingBindings()) {
            return true;
        }
        if (includeEditZiti.hasPendingBindings()) {
            return true;
        }
        if (dr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 22 and returns false for any other id, leaving state untouched. A
     * non-null value of another type makes the cast throw ClassCastException; null passes through
     * as clearing the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 22 :
                setBinding((com.vellevia.databinding.ActivityMyWriteBinding) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Observes the new value, stores it, marks bit 0x1, notifies listeners and schedules a rebind.
     * The includes only see the value once executeBindings runs.
     */
    public void setBinding(@Nullable com.vellevia.databinding.ActivityMyWriteBinding Binding) {
        // Registers the value under local field id 0, replacing any earlier registration. Its
        // change notifications then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized (this) {
            // Bit 0x1 is one of the two bits that make executeBindings forward the value to the
            // includes.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.databinding.ActivityMyWriteBinding getBinding() {
        return mBinding;
    }

    /**
     * Routes a change on a registered local field to the handler that sets that field's bit. Ids
     * outside 0 to 5 return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ActivityMyWriteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEditA((com.vellevia.databinding.IncludeEditAlayoutBinding) object, fieldId);
            case 2 :
                return onChangeDr((com.vellevia.databinding.DrawablelayoutWriteBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEditM((com.vellevia.databinding.IncludeEditMoreBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEditZ((com.vellevia.databinding.IncludeEditZitiBinding) object, fieldId);
            case 5 :
                return onChangeIncludeEditP((com.vellevia.databinding.IncludeEditPaibanBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and returns true. Any other property id
     * returns false and leaves the mask unchanged.
     */
    private boolean onChangeBinding(com.vellevia.databinding.ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2. That bit is not among those executeBindings tests, so it only
     * keeps hasPendingBindings true until the next executeBindings clears the mask.
     */
    private boolean onChangeIncludeEditA(com.vellevia.databinding.IncludeEditAlayoutBinding IncludeEditA, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for changes on dr.
     */
    private boolean onChangeDr(com.vellevia.databinding.DrawablelayoutWriteBinding Dr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for include_edit_more.
     */
    private boolean onChangeIncludeEditM(com.vellevia.databinding.IncludeEditMoreBinding IncludeEditM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10 for include_edit_ziti.
     */
    private boolean onChangeIncludeEditZ(com.vellevia.databinding.IncludeEditZitiBinding IncludeEditZ, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20 for include_edit_paiban.
     */
    private boolean onChangeIncludeEditP(com.vellevia.databinding.IncludeEditPaibanBinding IncludeEditP, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A change that arrives afterwards sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBinding is read once into a local, so all five includes receive the same value in this
        // pass.
        com.vellevia.databinding.ActivityMyWriteBinding binding = mBinding;
        // 0x41 is bit 0 (setBinding or a change on the variable) or bit 6 (invalidateAll). For
        // example, after setBinding the mask is 0x1, and 0x1 & 0x41 is nonzero, so the value is
        // pushed. After a change on includeEditA alone the mask is 0x2, and 0x2 & 0x41 is 0, so
        // the push is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            this.dr.setBinding(binding);
            this.includeEditA.setBinding(binding);
            this.includeEditMore.setBinding(binding);
            this.includeEditPaiban.setBinding(binding);
            this.includeEditZiti.setBinding(binding);
        }
        // Runs whether or not the push happened, so each include still flushes its own pending
        // work when this mask held only other bits or none.
        includeEditA.executePendingBindings();
        includeEditPaiban.executePendingBindings();
        includeEditMore.executePendingBindings();
        includeEditZiti.executePendingBindings();
        dr.executePendingBindings();
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static ActivityMyWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params, and attachToRoot true adds the inflated tree to root.
     * DataBindingUtil.inflate returns the binding for this layout.
     */
    public static ActivityMyWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyWriteBinding>inflate(inflater, com.vellevia.R.layout.activity_my_write, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static ActivityMyWriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * applies.
     */
    public static ActivityMyWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_my_write, null, false), bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static ActivityMyWriteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWriteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string. A view from another layout, or one with a
        // null tag, fails the equals check and gets a RuntimeException naming the tag it had.
        if (!"layout/activity_my_write_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.vellevia.databinding.ActivityMyWriteBinding(bindingComponent, view);
    }

}
