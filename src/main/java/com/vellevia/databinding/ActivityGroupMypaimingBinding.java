/*
 * Fills the header of a ranking screen from one observable RankMeProfile. setResponse, and
 * property change callbacks from that response, set bits in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, re-reads only the values they cover, and writes texts and visibilities
 * to tv1, tv2, tv3, tvMy and tvMySub. The user ranking string picks one of two text sets and
 * whether the rank views show, while the amount string fills tvMySub on its own. The included
 * loading layout is flushed at the end of every pass.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.RankMeProfile;
import com.vellevia.module.communitys.mvp.presenter.GroupMypaimingPresenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityGroupMypaimingBinding extends ViewDataBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Watched through local field slot 0; only setResponse replaces it, and that call also moves
     * the listener.
     */
    private RankMeProfile mResponse;
    /**
     * Bit 1 means the response was set or wholly changed, bits 4 and 8 mean single property
     * changes, and bit 16 comes from invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView6;
    private final LayoutLoadingBinding mboundView61;
    public final XRecyclerView recycleviewGroup;
    public final TitleView titleView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvMy;
    public final TextView tvMySub;

    static {
        // Ten slots: 0 the root, 1 to 5 the bound texts, 6 the container holding the loading
        // include at 7, then 8 the title and 9 the list.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(6, new String[]{"layout_loading"}, new int[]{7}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.recycleview_group, 9);
    }

    public ActivityGroupMypaimingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
        // response.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (LayoutLoadingBinding) bindings[7];
        this.recycleviewGroup = (XRecyclerView) bindings[9];
        this.titleView = (TitleView) bindings[8];
        this.tv1 = (TextView) bindings[1];
        this.tv1.setTag(null);
        this.tv2 = (TextView) bindings[3];
        this.tv2.setTag(null);
        this.tv3 = (TextView) bindings[5];
        this.tv3.setTag(null);
        this.tvMy = (TextView) bindings[2];
        this.tvMy.setTag(null);
        this.tvMySub = (TextView) bindings[4];
        this.tvMySub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes both the 0x15 and 0x19 masks, so a full invalidation redraws
            // every bound view.
            this.mDirtyFlags = 16;
        }
        this.mboundView61.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 285:
                return true;
            // Id 326 routes to setResponse; a value that is not a RankMeProfile makes the cast
            // throw a ClassCastException.
            case 326:
                setResponse((RankMeProfile) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(GroupMypaimingPresenter Presenter) {
    }

    public GroupMypaimingPresenter getPresenter() {
        return null;
    }

    public void setResponse(RankMeProfile Response) {
        // Moves the property listener from the old response to the new one, or to none for null,
        // so later changes on the old object stop marking this binding dirty.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 326 changed, then asks for a pass to
        // redraw.
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    public RankMeProfile getResponse() {
        return this.mResponse;
    }

    /**
     * Only slot 0 is ever registered, so every callback arrives here for the response.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResponse((RankMeProfile) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns the response's property id into a dirty bit: 0 marks bit 1, the same as a new
     * response, 13 marks 8 and 416 marks 4; other ids return false, and no rebind is asked for.
     */
    private boolean onChangeResponse(RankMeProfile Response, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 416:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tv2String = null;
        String tv1String = null;
        boolean isFirst = false;
        RankMeProfile response = this.mResponse;
        String userranking = null;
        String amount = null;
        int rankVisibility = 0;
        // 0x1d is the union of the two masks below. Example: property 13 changes, so the flags are
        // 8; that passes 0x1d and 0x19 but not 0x15, so only the amount is re-read and only
        // tvMySub's text is set.
        if ((0x1dL & dirtyFlags) != 0) {
            if ((0x15L & dirtyFlags) != 0) {
                // A null response leaves userranking null, so isFirst stays false: the not-first
                // texts show and tvMy's text is cleared.
                if (response != null) {
                    userranking = response.getUserranking();
                }
                if (userranking != null) {
                    // Exact string match: "1" counts as first, but " 1" or "01" do not.
                    isFirst = userranking.equals("1");
                }
                if ((0x15L & dirtyFlags) != 0) {
                    if (isFirst) {
                        // These extra bits go only into the local snapshot and are not tested
                        // again in this pass.
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                    }
                }
                // The top-ranked user sees a different text and no gap to the next rank
                tv2String = isFirst ? "感谢你对社团的支持，接着保持" : "离上一名还差";
                tv1String = isFirst ? "你已经是粉丝之王" : "我的社团贡献值排名";
                // The first-ranked user has tv3, tvMy and tvMySub hidden.
                rankVisibility = isFirst ? View.GONE : View.VISIBLE;
            }
            // A null response leaves amount null, which clears tvMySub's text.
            if ((0x19L & dirtyFlags) != 0 && response != null) {
                amount = response.getAmount();
            }
        }
        // Uses the same mask as the computation above, so views are written only when their values
        // were recomputed; otherwise they keep their old text and visibility.
        if ((0x15L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tv1, tv1String);
            TextViewBindingAdapter.setText(this.tv2, tv2String);
            this.tv3.setVisibility(rankVisibility);
            this.tvMy.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.tvMy, userranking);
            this.tvMySub.setVisibility(rankVisibility);
        }
        if ((0x19L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMySub, amount);
        }
        // Flushes the include last, after this layout's own views are set.
        this.mboundView61.executePendingBindings();
    }

    public static ActivityGroupMypaimingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMypaimingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGroupMypaimingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_mypaiming, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupMypaimingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMypaimingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_mypaiming, null, false), bindingComponent);
    }

    public static ActivityGroupMypaimingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMypaimingBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_group_mypaiming_0".equals(view.getTag())) {
            return new ActivityGroupMypaimingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
