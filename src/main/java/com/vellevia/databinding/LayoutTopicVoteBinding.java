/*
 * Binds a Toupiaooptions object and an int ranking to three TextViews in a RelativeLayout root.
 * rank shows the ranking formatted through a string resource, toupiaoTv shows optionsName and
 * itemSum shows optionsNum. Only the options object is observed, so its property changes arrive
 * through onFieldChange and set per-property dirty bits, while ranking changes only through
 * setRanking or setVariable. executeBindings snapshots and clears the bits under the lock and
 * rewrites just the TextViews whose bits are set.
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

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.Toupiaooptions;

public class LayoutTopicVoteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView itemSum;
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView rank;

    public final android.widget.TextView toupiaoTv;
    // variables
    private int mRanking;
    private Toupiaooptions mToupiaoOptions;

    /**
     * Bit 0x1 marks a new options object or a change to all its properties, 0x2 a new ranking, 0x4
     * and 0x8 option property ids 266 and 267, and 0x10 invalidateAll; -1L marks all until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public LayoutTopicVoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Views come back in a fixed order: 0 is the root, 1 rank, 2 toupiaoTv and 3 itemSum.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemSum = (android.widget.TextView) bindings[3];
        this.itemSum.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rank = (android.widget.TextView) bindings[1];
        this.rank.setTag(null);
        this.toupiaoTv = (android.widget.TextView) bindings[2];
        this.toupiaoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 393:
                setToupiaoOptions((Toupiaooptions) variable);
                break;
            case 297:
                // The value is cast to Integer and unboxed, so a null value throws
                // NullPointerException and a non-Integer throws ClassCastException.
                setRanking((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setToupiaoOptions(Toupiaooptions ToupiaoOptions) {
        // Registering swaps change listening from the previous options object to this one;
        // ranking, being a plain int, has no such registration.
        updateRegistration(0, ToupiaoOptions);
        this.mToupiaoOptions = ToupiaoOptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    public Toupiaooptions getToupiaoOptions() {
        return mToupiaoOptions;
    }
    public void setRanking(int Ranking) {
        this.mRanking = Ranking;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    public int getRanking() {
        return mRanking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToupiaoOptions((Toupiaooptions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToupiaoOptions(Toupiaooptions ToupiaoOptions, int fieldId) {
        // Property 266 sets 0x4, which only the name mask 0x15 includes, and 267 sets 0x8, which
        // only the count mask 0x19 includes, so each property change rewrites one TextView.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }


            case 266: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 267: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.communitys.bean.net.Toupiaooptions toupiaoOptions = mToupiaoOptions;
        int ranking = mRanking;
        java.lang.String rankingString = null;
        java.lang.String toupiaoOptionsGetOptionsName = null;
        java.lang.String toupiaoOptionsGetOptionsNum = null;

        // 0x1d is every bit affecting the options text, so a ranking-only change reads neither
        // getter.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (toupiaoOptions != null) {
                        // read toupiaoOptions.optionsName
                        toupiaoOptionsGetOptionsName = toupiaoOptions.getOptionsName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (toupiaoOptions != null) {
                        // read toupiaoOptions.optionsNum
                        toupiaoOptionsGetOptionsNum = toupiaoOptions.getOptionsNum();
                    }
            }
        }

        // 0x12 is the ranking bit plus invalidateAll. Example: setRanking(3) leaves flags 0x2, so
        // only this block and the rank write run, formatting R.string.ranking with 3, while
        // itemSum and toupiaoTv keep their text.
        if ((dirtyFlags & 0x12L) != 0) {

                // read @string/ranking formatted with ranking
                rankingString = rank.getResources().getString(R.string.ranking, Integer.valueOf(ranking));
        }


        if ((dirtyFlags & 0x19L) != 0) {

                // A null options object or a null optionsNum leaves this value null, which is
                // passed straight to setText.
                TextViewBindingAdapter.setText(this.itemSum, toupiaoOptionsGetOptionsNum);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.rank, rankingString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                TextViewBindingAdapter.setText(this.toupiaoTv, toupiaoOptionsGetOptionsName);
        }
    }

    public static LayoutTopicVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTopicVoteBinding>inflate(inflater, R.layout.layout_topic_vote, root, attachToRoot, bindingComponent);
    }

    public static LayoutTopicVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicVoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_topic_vote, null, false), bindingComponent);
    }

    public static LayoutTopicVoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicVoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, putting the tag it found in the exception
        // message.
        if (!"layout/layout_topic_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTopicVoteBinding(bindingComponent, view);
    }
}
