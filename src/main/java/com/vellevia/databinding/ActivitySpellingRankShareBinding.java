/*
 * Binds the views of the activity_spelling_rank_share layout to public final fields, including a
 * ScrollView, a status-bar layout, a HeadImageView, a recycler list and many TextViews, and
 * supplies inflate and bind factories for that layout. The constructor runs mapBindings once over
 * the tree with the static id table, then casts each of the 29 slots into its field. No variables
 * or observable fields are declared, so the dirty flags only note and clear a pending pass. All
 * display and click wiring is left to whoever holds the fields.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

public class ActivitySpellingRankShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a fixed slot in the mapBindings array, from 1 for fake_status_bar to 28
     * for sina. Slot 0 is never listed because it is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set, which hasPendingBindings treats as pending until the first
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout fakeStatusBar;
    public final ImageView imBack;
    public final ImageView imVip;
    public final HeadImageView imageViewHeader;
    public final LinearLayout llLayout;
    public final LinearLayout llVip;
    public final LinearLayout llWangwenquan;
    private final LinearLayout mboundView0;
    public final TextView qq;
    public final TextView qqzino;
    public final XRecyclerView2 recyclerList;
    public final RelativeLayout rlLout;
    public final TextView sina;
    public final ScrollView sv;
    public final TextView tvCoins;
    public final TextView tvContent;
    public final TextView tvDesc;
    public final TextView tvDoc;
    public final TextView tvHead;
    public final TextView tvMyName;
    public final TextView tvMyNumber;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvRank;
    public final TextView tvTime;
    public final TextView tvTrgNumber;
    public final TextView tvWangwenquan;
    public final TextView weixin;
    public final TextView weixinfriend;

    static {
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.rl_lout, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_doc, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.imageViewHeader, 12);
        sViewsWithIds.put(R.id.tv_my_name, 13);
        sViewsWithIds.put(R.id.ll_vip, 14);
        sViewsWithIds.put(R.id.tv_head, 15);
        sViewsWithIds.put(R.id.im_vip, 16);
        sViewsWithIds.put(R.id.tv_my_number, 17);
        sViewsWithIds.put(R.id.ll_layout, 18);
        sViewsWithIds.put(R.id.tv_coins, 19);
        sViewsWithIds.put(R.id.tv_trg_number, 20);
        sViewsWithIds.put(R.id.im_back, 21);
        sViewsWithIds.put(R.id.weixin, 22);
        sViewsWithIds.put(R.id.ll_wangwenquan, 23);
        sViewsWithIds.put(R.id.tv_wangwenquan, 24);
        sViewsWithIds.put(R.id.weixinfriend, 25);
        sViewsWithIds.put(R.id.qqzino, 26);
        sViewsWithIds.put(R.id.qq, 27);
        sViewsWithIds.put(R.id.sina, 28);
    }

    public ActivitySpellingRankShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 29 is root slot 0 plus the 28 ids above. For example, R.id.imageViewHeader
        // maps to 12 and becomes the HeadImageView imageViewHeader, and R.id.tv_rank maps to 11
        // for tvRank.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (RelativeLayout) bindings[1];
        this.imBack = (ImageView) bindings[21];
        this.imVip = (ImageView) bindings[16];
        this.imageViewHeader = (HeadImageView) bindings[12];
        this.llLayout = (LinearLayout) bindings[18];
        this.llVip = (LinearLayout) bindings[14];
        this.llWangwenquan = (LinearLayout) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is over. A later bind on the same root fails
        // the tag test and throws.
        this.mboundView0.setTag(null);
        this.qq = (TextView) bindings[27];
        this.qqzino = (TextView) bindings[26];
        this.recyclerList = (XRecyclerView2) bindings[10];
        this.rlLout = (RelativeLayout) bindings[3];
        this.sina = (TextView) bindings[28];
        this.sv = (ScrollView) bindings[2];
        this.tvCoins = (TextView) bindings[19];
        this.tvContent = (TextView) bindings[4];
        this.tvDesc = (TextView) bindings[9];
        this.tvDoc = (TextView) bindings[5];
        this.tvHead = (TextView) bindings[15];
        this.tvMyName = (TextView) bindings[13];
        this.tvMyNumber = (TextView) bindings[17];
        this.tvName = (TextView) bindings[6];
        this.tvNumber = (TextView) bindings[7];
        this.tvRank = (TextView) bindings[11];
        this.tvTime = (TextView) bindings[8];
        this.tvTrgNumber = (TextView) bindings[20];
        this.tvWangwenquan = (TextView) bindings[24];
        this.weixin = (TextView) bindings[22];
        this.weixinfriend = (TextView) bindings[25];
        // Records this binding on the root so it can be fetched back from the view.
        setRootTag(root);
        // Called only after all fields are assigned, so the rebind it requests sees a complete
        // object.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag here. It is set under the monitor, and requestRebind then schedules a
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag value, such as the starting -1 or the 1 from
     * invalidateAll, and false only after executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no declared variables, every id is refused and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Zero observable fields were passed to the super constructor, so no change triggers a rebind
     * and the result is always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside the lock shared with invalidateAll. A flag set during the
     * swap is therefore handled by the next pass instead of lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySpellingRankShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding from the layout id, so casting the result to this class
     * holds for R.layout.activity_spelling_rank_share.
     */
    public static ActivitySpellingRankShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpellingRankShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spelling_rank_share, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpellingRankShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, then checks the root's tag
     * through bind.
     */
    public static ActivitySpellingRankShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_spelling_rank_share, null, false), bindingComponent);
    }

    public static ActivitySpellingRankShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the exact tag of this layout is accepted. A null tag or one from another layout throws
     * a RuntimeException that includes the tag value it found.
     */
    public static ActivitySpellingRankShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_spelling_rank_share_0".equals(view.getTag())) {
            return new ActivitySpellingRankShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
