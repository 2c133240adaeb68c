/*
 * Shows a read-only summary of a user's extended profile. The profile object arrives serialized in
 * the launching bundle under the key userSelmedata and is bound to the layout. initView then
 * copies each field into its own text view, showing 未知 when a text field is empty and 暂无 when an
 * interest list is empty. Each interest category is flattened into one string by trimming every
 * entry's value and appending a full-width comma after it.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMoreinformationsBinding;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.MoreInformationPersenter;
import com.vellevia.module.persondata.mvp.view.MoreInformationView;
import com.vellevia.util.DateUtils;

public class ActivityMoreInformation extends BaseActivity implements MoreInformationView {
    private MoreInformationPersenter mPersenter;
    private ActivityMoreinformationsBinding mBinding;
    /**
     * Only getExtras fills this field. It stays null when the bundle has no userSelmedata entry,
     * and in that case initView leaves every view unchanged.
     */
    private UserSelmedata userSelmedata;

    @Override
    public BasePresenter getPresenter() {
        return mPersenter==null ? new MoreInformationPersenter(this):mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_moreinformations;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates the layout and sets it as the content view only once. Later calls return the
        // same binding, so the views are not rebuilt.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // doAction reads userSelmedata, so getExtras must have run first. The binding variable is
        // set before initView runs, so the explicit setText calls inside initView are the last to
        // write each view.
        mBinding.setUserSelmedata(userSelmedata);
        mBinding.titleView.addLeftDrawableFinish(this);
        initView(mBinding, userSelmedata);
    }

    @Override
    protected void getExtras(Bundle bd) {
        super.getExtras(bd);
        userSelmedata = new UserSelmedata();
        userSelmedata = (UserSelmedata) bd.getSerializable("userSelmedata");
    }

    public void initView(ActivityMoreinformationsBinding mBinding,UserSelmedata userData){
        if (userData!=null){
            // Sex has no fallback text. When it is empty, the view keeps whatever text the layout
            // or binding already gave it.
            if (!TextUtils.isEmpty(userData.getSex()))
                mBinding.moreinformationSex.setText(userData.getSex());
            if (!TextUtils.isEmpty(userData.getWealthvalue()))
                mBinding.tvMoreinfomationHobby.setText(userData.getWealthvalue());
            else mBinding.tvMoreinfomationHobby.setText("未知");
            // The birthday fills two views: the date itself and the star sign.
            // DateUtils.getStarSeat derives the star sign and is told to parse with the pattern
            // yyyy-MM-dd, so the stored birthday must use that format.
            if (!TextUtils.isEmpty(userData.getBirthday())) {
                mBinding.tvMoreinfomationBirthday.setText(userData.getBirthday());
                mBinding.tvMoreinfomationStar.setText(DateUtils.getStarSeat(userData.getBirthday(), "yyyy-MM-dd"));
            }
            else {
                mBinding.tvMoreinfomationBirthday.setText("未知");
                mBinding.tvMoreinfomationStar.setText("未知");
            }
            if (!TextUtils.isEmpty(userData.getCity()))
                mBinding.tvMoreinfomationFrom.setText(userData.getCity());
            else mBinding.tvMoreinfomationFrom.setText("未知");
            if (!TextUtils.isEmpty(userData.getAutograph()))
                mBinding.tvMoreinfomationSign.setText(userData.getAutograph());
            else mBinding.tvMoreinfomationSign.setText("未知");
            if (!TextUtils.isEmpty(userData.getCompany()))
                mBinding.tvMoreinfomationCompany.setText(userData.getCompany());
            else mBinding.tvMoreinfomationCompany.setText("未知");
            if (!TextUtils.isEmpty(userData.getIndustry()))
                mBinding.tvMoreinfomationJob.setText(userData.getIndustry());
            else mBinding.tvMoreinfomationJob.setText("未知");
            // Each interest list is read with size() directly, so the model must supply non-null
            // lists. An empty list shows 暂无.
            if (userData.getLikeauthor().size()==0)mBinding.lytLikeauthor.setText("暂无");
            else{
                StringBuilder label_sb = new StringBuilder();
                for (int i = 0; i < userData.getLikeauthor().size(); i++) {
                    // Example: the values " A " and "B" become "A，B，". Each entry is trimmed and
                    // followed by a full-width comma, and the last entry keeps its trailing comma
                    // too.
                    label_sb.append(userData.getLikeauthor().get(i).getValue().trim()).append("，");
                }
                mBinding.lytLikeauthor.setText(label_sb.toString());
            }
            // The books, movies, cartoons and games blocks below follow the same pattern as the
            // author list: 暂无 when the list is empty, otherwise the trimmed values, each followed
            // by a full-width comma.
            if (userData.getLikebooks().size()==0)mBinding.lytLikebooks.setText("暂无");
            else {
                StringBuilder label_sb = new StringBuilder();
                for (int i = 0; i < userData.getLikebooks().size(); i++) {
                    label_sb.append(userData.getLikebooks().get(i).getValue().trim()).append("，");
                }
                mBinding.lytLikebooks.setText(label_sb.toString());
            }
            if (userData.getLikemovie().size()==0)mBinding.lytLikemovie.setText("暂无");
            else {
                StringBuilder label_sb = new StringBuilder();
                for (int i = 0; i < userData.getLikemovie().size(); i++) {
                    label_sb.append(userData.getLikemovie().get(i).getValue().trim()).append("，");
                }
                mBinding.lytLikemovie.setText(label_sb.toString());
            }
            if (userData.getLikecartoon().size()==0)mBinding.lytLikecartoon.setText("暂无");
            else {
                StringBuilder label_sb = new StringBuilder();
                for (int i = 0; i < userData.getLikecartoon().size(); i++) {
                    label_sb.append(userData.getLikecartoon().get(i).getValue().trim()).append("，");
                }
                mBinding.lytLikecartoon.setText(label_sb.toString());
            }
            if (userData.getLikegame().size()==0)mBinding.lytLikegame.setText("暂无");
            else {
                StringBuilder label_sb = new StringBuilder();
                for (int i = 0; i < userData.getLikegame().size(); i++) {
                    label_sb.append(userData.getLikegame().get(i).getValue().trim()).append("，");
                }
                mBinding.lytLikegame.setText(label_sb.toString());
            }
        }
    }
}
