/*
 * Binds the activity_edit_topic layout to 28 typed view fields, which cover the title, tag picker,
 * text inputs, picture grid, reply settings, emoticon pager and progress view. The constructor
 * maps the tree once with mapBindings and casts each slot to its field. All inflate and bind
 * overloads end in that constructor. setVariable reports one variable id as known. The dirty-flag
 * cycle under the instance lock only marks and clears pending state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.NoScrollGridView;
import com.vellevia.module.Grouptopic.mvp.presenter.EditTopicPresenter;
import com.vellevia.util.TasksCompletedView;
import com.vellevia.util.TitleView;
import com.vellevia.util.pteEditText;

public class ActivityEditTopicBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is reserved for the root RelativeLayout, and the 28
     * ids take slots 1 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioGroup activityRadiogroup;
    public final RadioButton activityRadiogroupA1;
    public final RadioButton activityRadiogroupA2;
    public final ImageView addAblum;
    public final ImageView addCamera;
    public final ImageView biaoqianImg;
    public final TextView biaoqianNamTv;
    public final TextView biaoqianTv;
    public final pteEditText biaotiEd;
    public final TextView biaotiNameTv;
    public final Button commentCommit;
    public final EditText commentEdit;
    public final NoScrollGridView gridview;
    public final ImageView imgDel;
    public final ImageView imgSelectedPic;
    public final ImageView ivEmoticonsNormal;
    public final LinearLayout llFaceContainer;
    public final LinearLayout lout;
    public final RelativeLayout picRl;
    public final ImageButton play;
    public final TextView repSetting;
    public final RelativeLayout replaySetRl;
    public final RelativeLayout selectBiaoqian;
    public final TasksCompletedView tasksView;
    public final TitleView titleView;
    public final TextView tvTip;
    public final ViewPager vPager;
    public final TextView zidingyi;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true from the start. Every access
     * holds this instance's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.select_biaoqian, 2);
        sViewsWithIds.put(R.id.biaoqian_nam_tv, 3);
        sViewsWithIds.put(R.id.zidingyi, 4);
        sViewsWithIds.put(R.id.biaoqian_img, 5);
        sViewsWithIds.put(R.id.biaoqian_tv, 6);
        sViewsWithIds.put(R.id.biaoti_name_tv, 7);
        sViewsWithIds.put(R.id.biaoti_ed, 8);
        sViewsWithIds.put(R.id.comment_edit, 9);
        sViewsWithIds.put(R.id.play, 10);
        sViewsWithIds.put(R.id.gridview, 11);
        sViewsWithIds.put(R.id.pic_rl, 12);
        sViewsWithIds.put(R.id.img_selected_pic, 13);
        sViewsWithIds.put(R.id.img_del, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.add_camera, 16);
        sViewsWithIds.put(R.id.add_ablum, 17);
        sViewsWithIds.put(R.id.comment_commit, 18);
        sViewsWithIds.put(R.id.replay_set_rl, 19);
        sViewsWithIds.put(R.id.rep_setting, 20);
        sViewsWithIds.put(R.id.activity_radiogroup, 21);
        sViewsWithIds.put(R.id.activity_radiogroup_a1, 22);
        sViewsWithIds.put(R.id.activity_radiogroup_a2, 23);
        sViewsWithIds.put(R.id.lout, 24);
        sViewsWithIds.put(R.id.iv_emoticons_normal, 25);
        sViewsWithIds.put(R.id.ll_face_container, 26);
        sViewsWithIds.put(R.id.vPager, 27);
        sViewsWithIds.put(R.id.tasks_view, 28);
    }

    public ActivityEditTopicBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 29 is the 28 id slots plus the root slot. If a layout element under one of
        // these ids has a different type from its cast below, for example the pteEditText at slot
        // 8, construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.activityRadiogroup = (RadioGroup) bindings[21];
        this.activityRadiogroupA1 = (RadioButton) bindings[22];
        this.activityRadiogroupA2 = (RadioButton) bindings[23];
        this.addAblum = (ImageView) bindings[17];
        this.addCamera = (ImageView) bindings[16];
        this.biaoqianImg = (ImageView) bindings[5];
        this.biaoqianNamTv = (TextView) bindings[3];
        this.biaoqianTv = (TextView) bindings[6];
        this.biaotiEd = (pteEditText) bindings[8];
        this.biaotiNameTv = (TextView) bindings[7];
        this.commentCommit = (Button) bindings[18];
        this.commentEdit = (EditText) bindings[9];
        this.gridview = (NoScrollGridView) bindings[11];
        this.imgDel = (ImageView) bindings[14];
        this.imgSelectedPic = (ImageView) bindings[13];
        this.ivEmoticonsNormal = (ImageView) bindings[25];
        this.llFaceContainer = (LinearLayout) bindings[26];
        this.lout = (LinearLayout) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. Passing this view to bind() again would then
        // throw rather than wrap it twice.
        this.mboundView0.setTag(null);
        this.picRl = (RelativeLayout) bindings[12];
        this.play = (ImageButton) bindings[10];
        this.repSetting = (TextView) bindings[20];
        this.replaySetRl = (RelativeLayout) bindings[19];
        this.selectBiaoqian = (RelativeLayout) bindings[2];
        this.tasksView = (TasksCompletedView) bindings[28];
        this.titleView = (TitleView) bindings[1];
        this.tvTip = (TextView) bindings[15];
        this.vPager = (ViewPager) bindings[27];
        this.zidingyi = (TextView) bindings[4];
        setRootTag(root);
        // Runs last so that every field is assigned before any rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for nonzero, so any set bit counts as pending.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 285 and false for every other id. The value is not checked, so
        // null or an object of any type is accepted for 285.
        switch (variableId) {
            // presenter variable: accepted but not stored
            case 285:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable EditTopicPresenter Presenter) {
    }

    @Nullable
    public EditTopicPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so an invalidation made
            // concurrently is either seen here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for the layout's root view.
        return DataBindingUtil.<ActivityEditTopicBinding>inflate(inflater, R.layout.activity_edit_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root unattached, and bind
        // then validates it.
        return bind(inflater.inflate(R.layout.activity_edit_topic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout's root. A view from any other layout, or an untagged
        // view, throws here.
        if (!"layout/activity_edit_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditTopicBinding(bindingComponent, view);
    }
}
