/*
 * Binds the activity_my_write_shuqi layout to typed fields and passes one ActivityMyWriteBinding
 * variable down to five nested include bindings. The constructor maps the view tree into a 55-slot
 * array, and each field reads its own slot. The bitmask mDirtyFlags links the setter, the change
 * callbacks and executeBindings. Bit 1 is the variable, bits 2 to 32 are the nested bindings and
 * 64 is a full invalidation. A setter or change sets a bit and requests a rebind. executeBindings
 * then reads and clears the mask, forwards the variable when bit 1 or 64 is set, and always
 * flushes every nested binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ActivityMyWriteShuqiBinding extends ViewDataBinding {
    /**
     * Records which container slot hosts which included layouts, and the slots their bindings take
     * in the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the mapped array, so views without binding
     * expressions still get a typed field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final DrawablelayoutWriteBinding dr;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout fakeStatusBar;
    public final ImageView imAdd;
    public final ImageView imChajian;
    public final ImageView imChapterlist;
    public final ImageView imColse;
    public final ImageView imDagangColse;
    public final ImageView imDagangEdit;
    public final ImageView imDagangxf;
    public final ImageView imFabu;
    public final ImageView imMore;
    public final ImageView imNameManage;
    public final ImageView imNight;
    public final DragFloatActionButton imRank;
    public final RelativeLayout imRedo;
    public final ImageView imStatus;
    public final RelativeLayout imUndo;
    public final ImageView imUpload;
    public final IncludeEditAlayoutBinding includeEditA;
    public final IncludeEditMoreBinding includeEditMore;
    public final IncludeEditPaibanBinding includeEditPaiban;
    public final IncludeEditZitiBinding includeEditZiti;
    public final RelativeLayout llEmotionLayout;
    public final LinearLayout llHead;
    public final LinearLayout llNumber;
    public final LinearLayout llQuickName;
    public final LinearLayout llTop;
    /**
     * The single data variable, shared with every nested binding in executeBindings; it may be
     * null until setBinding is called.
     */
    private ActivityMyWriteBinding mBinding;
    /**
     * Pending-work bitmask, read and written only inside synchronized (this): 1 = variable
     * changed, 2/4/8/16/32 = a nested binding changed, 64 = invalidate everything.
     */
    private long mDirtyFlags;
    /**
     * Container at slot 1 that hosts the four edit includes, per the setIncludes call in the
     * static block.
     */
    private final LinearLayout mboundView1;
    /**
     * Container at slot 2 that hosts the drawablelayout_write include.
     */
    private final LinearLayout mboundView2;
    public final CheckBox rb1;
    public final CheckBox rb2;
    public final CheckBox rb3;
    public final XRecyclerView2 recyclerListDg;
    public final RecyclerView recyclerListName;
    public final LinearLayout rg;
    public final RelativeLayout rlDagang;
    public final RelativeLayout rlHead;
    public final RelativeLayout rlWebview;
    public final RSoftInputLayout softInputLayout;
    public final TabLayout tab;
    public final TabLayout tab2;
    public final TabLayout tabChajian;
    public final ImageView toolbarBack;
    public final ImageView tvAddName;
    public final TextView tvChuangguan;
    public final TextView tvFaile;
    public final TextView tvLock;
    public final TextView tvNewNumber;
    public final TextView tvNumber;
    public final TextView tvRoyalties;
    public final TextView tvSpeed;
    public final TextView tvTime;
    public final X5WebView webFilechooser;

    static {
        // 55 slots cover indices 0 to 54: the root is 0, the two include containers are 1 and 2,
        // includes are 3 to 7 and id-only views are 8 to 54.
        sIncludes = new IncludedLayouts(55);
        // The four includes inside slot 1 take slots 3 to 6 in the order given here (alayout 3,
        // paiban 4, more 5, ziti 6). The constructor casts by these same indices, so reordering
        // one list without the other breaks the casts.
        sIncludes.setIncludes(1, new String[]{"include_edit_alayout", "include_edit_paiban", "include_edit_more", "include_edit_ziti"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.include_edit_alayout, R.layout.include_edit_paiban, R.layout.include_edit_more, R.layout.include_edit_ziti});
        // Single include under slot 2 lands in slot 7, which becomes the dr field.
        sIncludes.setIncludes(2, new String[]{"drawablelayout_write"}, new int[]{7}, new int[]{R.layout.drawablelayout_write});
        // Each id below must match a view in the layout. A slot number here has to agree with the
        // index the constructor reads for that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 8);
        sViewsWithIds.put(R.id.soft_input_layout, 9);
        sViewsWithIds.put(R.id.fake_status_bar, 10);
        sViewsWithIds.put(R.id.toolbar_back, 11);
        sViewsWithIds.put(R.id.im_chapterlist, 12);
        sViewsWithIds.put(R.id.im_night, 13);
        sViewsWithIds.put(R.id.im_chajian, 14);
        sViewsWithIds.put(R.id.im_status, 15);
        sViewsWithIds.put(R.id.im_upload, 16);
        sViewsWithIds.put(R.id.im_fabu, 17);
        sViewsWithIds.put(R.id.im_add, 18);
        sViewsWithIds.put(R.id.im_more, 19);
        sViewsWithIds.put(R.id.tv_number, 20);
        sViewsWithIds.put(R.id.ll_number, 21);
        sViewsWithIds.put(R.id.tv_royalties, 22);
        sViewsWithIds.put(R.id.tv_new_number, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_speed, 25);
        sViewsWithIds.put(R.id.rl_head, 26);
        sViewsWithIds.put(R.id.tab_chajian, 27);
        sViewsWithIds.put(R.id.ll_head, 28);
        sViewsWithIds.put(R.id.tv_faile, 29);
        sViewsWithIds.put(R.id.rl_webview, 30);
        sViewsWithIds.put(R.id.web_filechooser, 31);
        sViewsWithIds.put(R.id.rl_dagang, 32);
        sViewsWithIds.put(R.id.ll_top, 33);
        sViewsWithIds.put(R.id.im_dagang_colse, 34);
        sViewsWithIds.put(R.id.im_dagang_edit, 35);
        sViewsWithIds.put(R.id.im_colse, 36);
        sViewsWithIds.put(R.id.recycler_list_dg, 37);
        sViewsWithIds.put(R.id.im_dagangxf, 38);
        sViewsWithIds.put(R.id.im_rank, 39);
        sViewsWithIds.put(R.id.tv_lock, 40);
        sViewsWithIds.put(R.id.tv_chuangguan, 41);
        sViewsWithIds.put(R.id.ll_quick_name, 42);
        sViewsWithIds.put(R.id.tv_add_name, 43);
        sViewsWithIds.put(R.id.recycler_list_name, 44);
        sViewsWithIds.put(R.id.im_name_manage, 45);
        sViewsWithIds.put(R.id.rg, 46);
        sViewsWithIds.put(R.id.rb1, 47);
        sViewsWithIds.put(R.id.rb2, 48);
        sViewsWithIds.put(R.id.rb3, 49);
        sViewsWithIds.put(R.id.tab, 50);
        sViewsWithIds.put(R.id.tab2, 51);
        sViewsWithIds.put(R.id.im_undo, 52);
        sViewsWithIds.put(R.id.im_redo, 53);
        sViewsWithIds.put(R.id.ll_emotion_layout, 54);
    }

    public ActivityMyWriteShuqiBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the count of observable local fields, ids 0 to 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces the
        // mask with exactly 64.
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and fills the 55-slot array using the include and id tables
        // from the static block. Include slots hold nested binding objects rather than views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[8];
        this.dr = (DrawablelayoutWriteBinding) bindings[7];
        // Slot 0 is always the root view passed in; its plain tag is cleared after mapping, like
        // the two include containers below.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fakeStatusBar = (RelativeLayout) bindings[10];
        this.imAdd = (ImageView) bindings[18];
        this.imChajian = (ImageView) bindings[14];
        this.imChapterlist = (ImageView) bindings[12];
        this.imColse = (ImageView) bindings[36];
        this.imDagangColse = (ImageView) bindings[34];
        this.imDagangEdit = (ImageView) bindings[35];
        this.imDagangxf = (ImageView) bindings[38];
        this.imFabu = (ImageView) bindings[17];
        this.imMore = (ImageView) bindings[19];
        this.imNameManage = (ImageView) bindings[45];
        this.imNight = (ImageView) bindings[13];
        this.imRank = (DragFloatActionButton) bindings[39];
        this.imRedo = (RelativeLayout) bindings[53];
        this.imStatus = (ImageView) bindings[15];
        this.imUndo = (RelativeLayout) bindings[52];
        this.imUpload = (ImageView) bindings[16];
        // Nested bindings for the edit includes are taken from slots 3 to 6; see the static block
        // for which slot is which.
        this.includeEditA = (IncludeEditAlayoutBinding) bindings[3];
        this.includeEditMore = (IncludeEditMoreBinding) bindings[5];
        this.includeEditPaiban = (IncludeEditPaibanBinding) bindings[4];
        this.includeEditZiti = (IncludeEditZitiBinding) bindings[6];
        this.llEmotionLayout = (RelativeLayout) bindings[54];
        this.llHead = (LinearLayout) bindings[28];
        this.llNumber = (LinearLayout) bindings[21];
        this.llQuickName = (LinearLayout) bindings[42];
        this.llTop = (LinearLayout) bindings[33];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rb1 = (CheckBox) bindings[47];
        this.rb2 = (CheckBox) bindings[48];
        this.rb3 = (CheckBox) bindings[49];
        this.recyclerListDg = (XRecyclerView2) bindings[37];
        this.recyclerListName = (RecyclerView) bindings[44];
        this.rg = (LinearLayout) bindings[46];
        this.rlDagang = (RelativeLayout) bindings[32];
        this.rlHead = (RelativeLayout) bindings[26];
        this.rlWebview = (RelativeLayout) bindings[30];
        this.softInputLayout = (RSoftInputLayout) bindings[9];
        this.tab = (TabLayout) bindings[50];
        this.tab2 = (TabLayout) bindings[51];
        this.tabChajian = (TabLayout) bindings[27];
        this.toolbarBack = (ImageView) bindings[11];
        this.tvAddName = (ImageView) bindings[43];
        this.tvChuangguan = (TextView) bindings[41];
        this.tvFaile = (TextView) bindings[29];
        this.tvLock = (TextView) bindings[40];
        this.tvNewNumber = (TextView) bindings[23];
        this.tvNumber = (TextView) bindings[20];
        this.tvRoyalties = (TextView) bindings[22];
        this.tvSpeed = (TextView) bindings[25];
        this.tvTime = (TextView) bindings[24];
        this.webFilechooser = (X5WebView) bindings[31];
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it the nested bindings would not receive the
        // variable until setBinding was called.
        invalidateAll();
    }

    /**
     * Discards any individual dirty bits in favour of 64. It also invalidates all five nested
     * bindings, so each redoes its own full pass when flushed. Only the mask write is locked; the
     * nested calls and the rebind request run outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.includeEditA.invalidateAll();
        this.includeEditPaiban.invalidateAll();
        this.includeEditMore.invalidateAll();
        this.includeEditZiti.invalidateAll();
        this.dr.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then each nested binding in turn. It
     * returns true as soon as any of them has work, so a dirty nested binding alone is enough to
     * report pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeEditA.hasPendingBindings()) {
            return true;
        }
        if (this.includeEditPaiban.hasPendingBindings()) {
            return true;
        }
        if (this.includeEditMore.hasPendingBindings()) {
            return true;
        }
        if (this.includeEditZiti.hasPendingBindings()) {
            return true;
        }
        return this.dr.hasPendingBindings();
    }

    /**
     * 22 is the id this binding answers to for its variable. Any other id returns false so the
     * caller knows it was not accepted; a value of the wrong type for id 22 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 22:
                setBinding((ActivityMyWriteBinding) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Registers the new value as observed local field 0, so its own change events reach
     * onChangeBinding. It then marks bit 1, notifies listeners of property 22 and schedules a
     * rebind that forwards the value to every nested binding.
     */
    public void setBinding(ActivityMyWriteBinding Binding) {
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public ActivityMyWriteBinding getBinding() {
        return this.mBinding;
    }

    /**
     * Dispatches by local field id to the matching callback; each callback sets one bit: 0 → 1
     * (variable), 1 → 2 (alayout), 2 → 4 (dr), 3 → 8 (more), 4 → 16 (ziti), 5 → 32 (paiban).
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((ActivityMyWriteBinding) object, fieldId);
            case 1:
                return onChangeIncludeEditA((IncludeEditAlayoutBinding) object, fieldId);
            case 2:
                return onChangeDr((DrawablelayoutWriteBinding) object, fieldId);
            case 3:
                return onChangeIncludeEditM((IncludeEditMoreBinding) object, fieldId);
            case 4:
                return onChangeIncludeEditZ((IncludeEditZitiBinding) object, fieldId);
            case 5:
                return onChangeIncludeEditP((IncludeEditPaibanBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change here; any other id returns false and leaves the mask
     * untouched.
     */
    private boolean onChangeBinding(ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 for a change reported with field id 0; other ids are ignored.
     */
    private boolean onChangeIncludeEditA(IncludeEditAlayoutBinding includeEditA, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 4 for a change reported with field id 0; other ids are ignored.
     */
    private boolean onChangeDr(DrawablelayoutWriteBinding dr, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 8 for a change reported with field id 0; other ids are ignored.
     */
    private boolean onChangeIncludeEditM(IncludeEditMoreBinding includeEditMore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 16 for a change reported with field id 0; other ids are ignored.
     */
    private boolean onChangeIncludeEditZ(IncludeEditZitiBinding includeEditZiti, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 32 for a change reported with field id 0; other ids are ignored.
     */
    private boolean onChangeIncludeEditP(IncludeEditPaibanBinding includeEditPaiban, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityMyWriteBinding Binding = this.mBinding;
        // 65 is 64 | 1. After setBinding the mask is 1 and 1 & 65 = 1, so the value is forwarded.
        // After invalidateAll the mask is 64 and 64 & 65 = 64, so it is forwarded too. A mask of
        // only 8 gives 8 & 65 = 0, so no value is forwarded.
        if ((dirtyFlags & 65) != 0) {
            this.dr.setBinding(Binding);
            this.includeEditA.setBinding(Binding);
            this.includeEditMore.setBinding(Binding);
            this.includeEditPaiban.setBinding(Binding);
            this.includeEditZiti.setBinding(Binding);
        }
        // Runs on every pass whatever the mask held, so changes queued inside any include are
        // applied now; the order is alayout, paiban, more, ziti, then dr.
        this.includeEditA.executePendingBindings();
        this.includeEditPaiban.executePendingBindings();
        this.includeEditMore.executePendingBindings();
        this.includeEditZiti.executePendingBindings();
        this.dr.executePendingBindings();
    }

    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    public static ActivityMyWriteShuqiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout into the given parent and returns
     * the binding attached to the result.
     */
    public static ActivityMyWriteShuqiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyWriteShuqiBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_write_shuqi, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyWriteShuqiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    public static ActivityMyWriteShuqiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_write_shuqi, null, false), bindingComponent);
    }

    public static ActivityMyWriteShuqiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's marker. Any other view, including one
     * with a null tag, raises a RuntimeException that names the tag found.
     */
    public static ActivityMyWriteShuqiBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_my_write_shuqi_0".equals(view.getTag())) {
            return new ActivityMyWriteShuqiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
