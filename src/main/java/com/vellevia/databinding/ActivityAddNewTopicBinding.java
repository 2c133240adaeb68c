/*
 * Binds the new-topic screen's layout to typed fields, among them a title view, label pickers,
 * title and comment inputs, media buttons and a grid, a selected-picture preview, reply settings
 * in a radio group, an emoticon pager and a progress view. The constructor fills 30 slots through
 * mapBindings and the viewsWithIds table, casts each slot into its field, tags the root and
 * requests a rebind. setVariable accepts one variable id and rejects all others, yet no variable
 * value reaches any view. executeBindings only takes and resets the dirty flags under the lock.
 * Instances come from the inflate overloads or from bind, which checks the root's layout tag
 * first.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.NoScrollGridView;
import com.vellevia.module.Grouptopic.mvp.presenter.AddNewTopicPresenters;
import com.vellevia.util.TasksCompletedView;
import com.vellevia.util.TitleView;
import com.vellevia.util.pteEditText;

public class ActivityAddNewTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Numbers the 29 ids 1 to 29 in layout order; slot 0 is held for the root RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds;
    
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
    private final RelativeLayout rootLayout;
    public final RelativeLayout picRl;
    public final ImageButton play;
    public final ProgressBar progressBar;
    public final TextView repSetting;
    public final RelativeLayout replaySetRl;
    public final RelativeLayout selectBiaoqian;
    public final TasksCompletedView tasksView;
    public final TitleView titleView;
    public final TextView tvTip;
    public final ViewPager vPager;
    public final TextView zidingyi;
    /**
     * Starts at -1 so the binding counts as dirty before the constructor runs invalidateAll;
     * guarded by synchronized(this).
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleView, 1);
        viewsWithIds.put(R.id.select_biaoqian, 2);
        viewsWithIds.put(R.id.biaoqian_nam_tv, 3);
        viewsWithIds.put(R.id.zidingyi, 4);
        viewsWithIds.put(R.id.biaoqian_img, 5);
        viewsWithIds.put(R.id.biaoqian_tv, 6);
        viewsWithIds.put(R.id.biaoti_name_tv, 7);
        viewsWithIds.put(R.id.biaoti_ed, 8);
        viewsWithIds.put(R.id.comment_edit, 9);
        viewsWithIds.put(R.id.play, 10);
        viewsWithIds.put(R.id.gridview, 11);
        viewsWithIds.put(R.id.progressBar, 12);
        viewsWithIds.put(R.id.pic_rl, 13);
        viewsWithIds.put(R.id.img_selected_pic, 14);
        viewsWithIds.put(R.id.img_del, 15);
        viewsWithIds.put(R.id.tv_tip, 16);
        viewsWithIds.put(R.id.add_camera, 17);
        viewsWithIds.put(R.id.add_ablum, 18);
        viewsWithIds.put(R.id.comment_commit, 19);
        viewsWithIds.put(R.id.replay_set_rl, 20);
        viewsWithIds.put(R.id.rep_setting, 21);
        viewsWithIds.put(R.id.activity_radiogroup, 22);
        viewsWithIds.put(R.id.activity_radiogroup_a1, 23);
        viewsWithIds.put(R.id.activity_radiogroup_a2, 24);
        viewsWithIds.put(R.id.lout, 25);
        viewsWithIds.put(R.id.iv_emoticons_normal, 26);
        viewsWithIds.put(R.id.ll_face_container, 27);
        viewsWithIds.put(R.id.vPager, 28);
        viewsWithIds.put(R.id.tasks_view, 29);
    }

    public ActivityAddNewTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 30 is the root plus 29 ids; for example tasks_view is put at 29, the last valid
        // index, and bindings[29] is cast to TasksCompletedView.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds);
        this.activityRadiogroup = (RadioGroup) bindings[22];
        this.activityRadiogroupA1 = (RadioButton) bindings[23];
        this.activityRadiogroupA2 = (RadioButton) bindings[24];
        this.addAblum = (ImageView) bindings[18];
        this.addCamera = (ImageView) bindings[17];
        this.biaoqianImg = (ImageView) bindings[5];
        this.biaoqianNamTv = (TextView) bindings[3];
        this.biaoqianTv = (TextView) bindings[6];
        // The title field is a pteEditText, while the comment field is a plain EditText from slot
        // 9; each cast must match the view class declared in the layout.
        this.biaotiEd = (pteEditText) bindings[8];
        this.biaotiNameTv = (TextView) bindings[7];
        this.commentCommit = (Button) bindings[19];
        this.commentEdit = (EditText) bindings[9];
        this.gridview = (NoScrollGridView) bindings[11];
        this.imgDel = (ImageView) bindings[15];
        this.imgSelectedPic = (ImageView) bindings[14];
        this.ivEmoticonsNormal = (ImageView) bindings[26];
        this.llFaceContainer = (LinearLayout) bindings[27];
        this.lout = (LinearLayout) bindings[25];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root RelativeLayout.
        this.rootLayout.setTag(null);
        this.picRl = (RelativeLayout) bindings[13];
        this.play = (ImageButton) bindings[10];
        this.progressBar = (ProgressBar) bindings[12];
        this.repSetting = (TextView) bindings[21];
        this.replaySetRl = (RelativeLayout) bindings[20];
        this.selectBiaoqian = (RelativeLayout) bindings[2];
        this.tasksView = (TasksCompletedView) bindings[29];
        this.titleView = (TitleView) bindings[1];
        this.tvTip = (TextView) bindings[16];
        this.vPager = (ViewPager) bindings[28];
        this.zidingyi = (TextView) bindings[4];
        // Ties this binding to the root so DataBindingUtil.getBinding can return it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout's invalidate-all bit is 0x2, not 0x1; any nonzero value keeps
                // hasPendingBindings true until the next pass.
                dirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Starts as true and drops to false in the default branch, so the result tells the caller
        // whether this layout knows the id.
        boolean variableSet = true;
        switch(variableId) {
            // accepted, but the value is not stored
            case 285 :
                break;
            default:
                // Any id other than 285 lands here, so the caller sees false and can look for the
                // variable on another binding.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AddNewTopicPresenters presenter) {
    }
    public AddNewTopicPresenters getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are done under one lock, so a racing invalidateAll either comes
            // before this read or marks the binding dirty again after it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityAddNewTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddNewTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through to DataBindingUtil.inflate, which builds the
        // binding for activity_add_new_topic; the cast assumes the layout maps to this class.
        return (ActivityAddNewTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_add_new_topic, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddNewTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddNewTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then runs bind's tag check on the new root.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_add_new_topic, null, false), bindingComponent);
    }
    public static ActivityAddNewTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddNewTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or foreign tag fails here, so the constructor never casts the slots
        // of a different layout.
        if (!"layout/activity_add_new_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewTopicBinding(bindingComponent, view);
    }
}
