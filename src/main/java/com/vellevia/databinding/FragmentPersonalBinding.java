/*
 * Binds the fragment_personal layout to typed fields so callers can reach its radio groups, radio
 * buttons, list, icons and text views directly. A static table assigns each id a slot, mapBindings
 * fills one array of 39 entries from the inflated tree, and the constructor casts every slot into
 * a final field. There are no included layouts, variables or expressions, so the dirty flag only
 * marks that a rebind was requested, and executeBindings just clears it. Instances are created by
 * the inflate overloads or by bind, which checks the root's layout tag before constructing.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentPersonalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the ids are numbered from 1 upward in this table's order.
        sViewsWithIds.put(com.vellevia.R.id.rg_groupf, 1);
        sViewsWithIds.put(com.vellevia.R.id.rb1, 2);
        sViewsWithIds.put(com.vellevia.R.id.rb2, 3);
        sViewsWithIds.put(com.vellevia.R.id.rb3, 4);
        sViewsWithIds.put(com.vellevia.R.id.rb4, 5);
        sViewsWithIds.put(com.vellevia.R.id.rb5, 6);
        // Each radio group takes the slot just before the buttons that follow it in the table; for
        // example, rg_group is 7 and rbr1 to rbr4 are 8 to 11.
        sViewsWithIds.put(com.vellevia.R.id.rg_group, 7);
        sViewsWithIds.put(com.vellevia.R.id.rbr1, 8);
        sViewsWithIds.put(com.vellevia.R.id.rbr2, 9);
        sViewsWithIds.put(com.vellevia.R.id.rbr3, 10);
        sViewsWithIds.put(com.vellevia.R.id.rbr4, 11);
        sViewsWithIds.put(com.vellevia.R.id.rg_group2, 12);
        sViewsWithIds.put(com.vellevia.R.id.rbrz1, 13);
        sViewsWithIds.put(com.vellevia.R.id.rbrs2, 14);
        sViewsWithIds.put(com.vellevia.R.id.rbrs3, 15);
        sViewsWithIds.put(com.vellevia.R.id.rg_group3, 16);
        sViewsWithIds.put(com.vellevia.R.id.rbrc1, 17);
        sViewsWithIds.put(com.vellevia.R.id.rbrv2, 18);
        // rg_groupcg is 19, and its four buttons rbrcg1 to rbrcg4 take 20 to 23.
        sViewsWithIds.put(com.vellevia.R.id.rg_groupcg, 19);
        sViewsWithIds.put(com.vellevia.R.id.rbrcg1, 20);
        sViewsWithIds.put(com.vellevia.R.id.rbrcg2, 21);
        sViewsWithIds.put(com.vellevia.R.id.rbrcg3, 22);
        sViewsWithIds.put(com.vellevia.R.id.rbrcg4, 23);
        // The non-radio views follow from 24 on, ending with tv_numbers at 38.
        sViewsWithIds.put(com.vellevia.R.id.tv_type, 24);
        sViewsWithIds.put(com.vellevia.R.id.im_guide, 25);
        sViewsWithIds.put(com.vellevia.R.id.tv_number, 26);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 27);
        sViewsWithIds.put(com.vellevia.R.id.ll_bottom, 28);
        sViewsWithIds.put(com.vellevia.R.id.tv_rank, 29);
        sViewsWithIds.put(com.vellevia.R.id.tv_rank2, 30);
        sViewsWithIds.put(com.vellevia.R.id.ll_icon, 31);
        sViewsWithIds.put(com.vellevia.R.id.im_vip, 32);
        sViewsWithIds.put(com.vellevia.R.id.my_icon, 33);
        sViewsWithIds.put(com.vellevia.R.id.tv_name, 34);
        sViewsWithIds.put(com.vellevia.R.id.im_vip_jf, 35);
        sViewsWithIds.put(com.vellevia.R.id.tv_pk_name, 36);
        sViewsWithIds.put(com.vellevia.R.id.tv_integral, 37);
        sViewsWithIds.put(com.vellevia.R.id.tv_numbers, 38);
    }
    // views
    public final android.widget.ImageView imGuide;
    public final android.widget.ImageView imVip;
    public final android.widget.ImageView imVipJf;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.RelativeLayout llIcon;
    /**
     * The root, kept private; it is set up only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The icon view's class is named in full, so the cast below must match the view declared for
     * my_icon in the XML.
     */
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioButton rb3;
    public final android.widget.RadioButton rb4;
    public final android.widget.RadioButton rb5;
    public final android.widget.RadioButton rbr1;
    public final android.widget.RadioButton rbr2;
    public final android.widget.RadioButton rbr3;
    public final android.widget.RadioButton rbr4;
    public final android.widget.RadioButton rbrc1;
    public final android.widget.RadioButton rbrcg1;
    public final android.widget.RadioButton rbrcg2;
    public final android.widget.RadioButton rbrcg3;
    public final android.widget.RadioButton rbrcg4;
    public final android.widget.RadioButton rbrs2;
    public final android.widget.RadioButton rbrs3;
    public final android.widget.RadioButton rbrv2;
    public final android.widget.RadioButton rbrz1;
    /**
     * XRecyclerView2 is the type required for recycler_list.
     */
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RadioGroup rgGroup;
    public final android.widget.RadioGroup rgGroup2;
    public final android.widget.RadioGroup rgGroup3;
    public final android.widget.RadioGroup rgGroupcg;
    public final android.widget.RadioGroup rgGroupf;
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvNumbers;
    public final android.widget.TextView tvPkName;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvRank2;
    public final android.widget.TextView tvType;

    public FragmentPersonalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirty-nine slots: the root at 0 plus the 38 ids, whose highest slot is 38. A lower
        // count would leave ids without a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // The fields are assigned by slot number rather than in table order; each cast throws a
        // ClassCastException if the XML declares a different view type.
        this.imGuide = (android.widget.ImageView) bindings[25];
        this.imVip = (android.widget.ImageView) bindings[32];
        this.imVipJf = (android.widget.ImageView) bindings[35];
        this.llBottom = (android.widget.LinearLayout) bindings[28];
        this.llIcon = (android.widget.RelativeLayout) bindings[31];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; bind checked it before this
        // constructor ran.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[33];
        // The five rb buttons sit in slots 2 to 6, right after rgGroupf in slot 1.
        this.rb1 = (android.widget.RadioButton) bindings[2];
        this.rb2 = (android.widget.RadioButton) bindings[3];
        this.rb3 = (android.widget.RadioButton) bindings[4];
        this.rb4 = (android.widget.RadioButton) bindings[5];
        this.rb5 = (android.widget.RadioButton) bindings[6];
        this.rbr1 = (android.widget.RadioButton) bindings[8];
        this.rbr2 = (android.widget.RadioButton) bindings[9];
        this.rbr3 = (android.widget.RadioButton) bindings[10];
        this.rbr4 = (android.widget.RadioButton) bindings[11];
        // rbrc1 and rbrv2 are slots 17 and 18, after rgGroup3 in slot 16.
        this.rbrc1 = (android.widget.RadioButton) bindings[17];
        this.rbrcg1 = (android.widget.RadioButton) bindings[20];
        this.rbrcg2 = (android.widget.RadioButton) bindings[21];
        this.rbrcg3 = (android.widget.RadioButton) bindings[22];
        this.rbrcg4 = (android.widget.RadioButton) bindings[23];
        // rbrs2 and rbrs3 are slots 14 and 15, after rbrz1 in slot 13 and rgGroup2 in slot 12.
        this.rbrs2 = (android.widget.RadioButton) bindings[14];
        this.rbrs3 = (android.widget.RadioButton) bindings[15];
        this.rbrv2 = (android.widget.RadioButton) bindings[18];
        this.rbrz1 = (android.widget.RadioButton) bindings[13];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[27];
        this.rgGroup = (android.widget.RadioGroup) bindings[7];
        this.rgGroup2 = (android.widget.RadioGroup) bindings[12];
        this.rgGroup3 = (android.widget.RadioGroup) bindings[16];
        this.rgGroupcg = (android.widget.RadioGroup) bindings[19];
        this.rgGroupf = (android.widget.RadioGroup) bindings[1];
        this.tvIntegral = (android.widget.TextView) bindings[37];
        this.tvName = (android.widget.TextView) bindings[34];
        this.tvNumber = (android.widget.TextView) bindings[26];
        this.tvNumbers = (android.widget.TextView) bindings[38];
        this.tvPkName = (android.widget.TextView) bindings[36];
        this.tvRank = (android.widget.TextView) bindings[29];
        this.tvRank2 = (android.widget.TextView) bindings[30];
        this.tvType = (android.widget.TextView) bindings[24];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is set. The field initializer has already made the flags all
        // ones, and this lowers them to 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is enough; only a nonzero value is ever tested.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or any invalidateAll until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll, so a request that
        // arrives after the swap is kept for the next pass. With no expressions bound, clearing
        // the flags is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentPersonalBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout parameters are dropped; bind then
        // validates the tag.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_personal, null, false), bindingComponent);
    }
    public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the parent-aware overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates into the given parent, attaches the result only if attachToRoot is
        // true, and returns this binding.
        return android.databinding.DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, com.vellevia.R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonalBinding bind(View view) {
        // Uses the default component; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag written on the root of this layout is accepted. Any other view throws a
        // RuntimeException naming the tag found, before any field is mapped.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, stores this binding on the root and requests the first
        // rebind.
        return new FragmentPersonalBinding(bindingComponent, view);
    }


}
