/*
 * Fills the more-information screen's view binding from a UserSelmedata record. Each single-text
 * field shows its value when non-empty and a fixed 未知 placeholder otherwise. The birthday also
 * drives a star-sign text derived through DateUtils. Five list fields are each joined into one
 * string, or show a fixed 暂无 placeholder when empty. The lifecycle hooks hold no logic.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.text.TextUtils;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMoreinformationsBinding;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.MoreInformationView;
import com.vellevia.util.DateUtils;

public class MoreInformationPersenter extends BasePresenter<MoreInformationView> {


    public MoreInformationPersenter(MoreInformationView iBaseActivityView) {
        super(iBaseActivityView);

    }


    /**
     * 更多信息赋值
     */
    public void initView(ActivityMoreinformationsBinding mBinding, UserSelmedata userData) {
        // TextUtils.isEmpty is true for both null and "", so either case falls to the placeholder.
        if (!TextUtils.isEmpty(userData.getWealthvalue())) {
            mBinding.tvMoreinfomationHobby.setText(userData.getWealthvalue());
        } else {
            mBinding.tvMoreinfomationHobby.setText("未知");
        }

        if (!TextUtils.isEmpty(userData.getBirthday())) {
            mBinding.tvMoreinfomationBirthday.setText(userData.getBirthday());
            // The birthday is handed to DateUtils with the pattern yyyy-MM-dd to get the star
            // sign; both views share one emptiness check, so they show values or placeholders
            // together.
            mBinding.tvMoreinfomationStar.setText(DateUtils.getStarSeat(userData.getBirthday(),"yyyy-MM-dd"));
        } else {
            mBinding.tvMoreinfomationBirthday.setText("未知");
            mBinding.tvMoreinfomationStar.setText("未知");
        }

        if (!TextUtils.isEmpty(userData.getCity())) {
            mBinding.tvMoreinfomationFrom.setText(userData.getCity());
        } else {
            mBinding.tvMoreinfomationFrom.setText("未知");
        }

        if (!TextUtils.isEmpty(userData.getAutograph())) {
            mBinding.tvMoreinfomationSign.setText(userData.getAutograph());
        } else {
            mBinding.tvMoreinfomationSign.setText("未知");
        }


        if (!TextUtils.isEmpty(userData.getCompany())) {
            mBinding.tvMoreinfomationCompany.setText(userData.getCompany());
        } else {
            mBinding.tvMoreinfomationCompany.setText("未知");
        }
        if (!TextUtils.isEmpty(userData.getIndustry())) {
            mBinding.tvMoreinfomationJob.setText(userData.getIndustry());
        } else {
            mBinding.tvMoreinfomationJob.setText("未知");
        }

        // Lists are tested only by size, so a list with any entries is never shown as the
        // placeholder.
        if (userData.getLikeauthor().size() == 0) {
            mBinding.lytLikeauthor.setText("暂无");
        } else {
            // Each entry's value is trimmed and then followed by a full-width comma, so entries "
            // a " and "b" produce "a，b，", with the separator after the last entry as well.
            StringBuilder label_sb = new StringBuilder();
            for (int i = 0; i < userData.getLikeauthor().size(); i++) {
                label_sb.append(userData.getLikeauthor().get(i).getValue().trim()).append("，");
            }
            mBinding.lytLikeauthor.setText(label_sb.toString());
        }
        // The books list uses the same join as the authors list, and the movie, cartoon and game
        // blocks below repeat it for their own lists and views.
        if (userData.getLikebooks().size() == 0) {
            mBinding.lytLikebooks.setText("暂无");
        } else {
            StringBuilder label_sb = new StringBuilder();
            for (int i = 0; i < userData.getLikebooks().size(); i++) {
                label_sb.append(userData.getLikebooks().get(i).getValue().trim()).append("，");
            }
            mBinding.lytLikebooks.setText(label_sb.toString());
        }
        if (userData.getLikemovie().size() == 0) {
            mBinding.lytLikemovie.setText("暂无");
        } else {
            StringBuilder label_sb = new StringBuilder();
            for (int i = 0; i < userData.getLikemovie().size(); i++) {
                label_sb.append(userData.getLikemovie().get(i).getValue().trim()).append("，");
            }
            mBinding.lytLikemovie.setText(label_sb.toString());
        }

        if (userData.getLikecartoon().size() == 0) {
            mBinding.lytLikecartoon.setText("暂无");
        } else {
            StringBuilder label_sb = new StringBuilder();
            for (int i = 0; i < userData.getLikecartoon().size(); i++) {
                label_sb.append(userData.getLikecartoon().get(i).getValue().trim()).append("，");
            }
            mBinding.lytLikecartoon.setText(label_sb.toString());
        }
        if (userData.getLikegame().size() == 0) {
            mBinding.lytLikegame.setText("暂无");
        } else {
            StringBuilder label_sb = new StringBuilder();
            for (int i = 0; i < userData.getLikegame().size(); i++) {
                label_sb.append(userData.getLikegame().get(i).getValue().trim()).append("，");
            }
            mBinding.lytLikegame.setText(label_sb.toString());
        }

    }




    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
    @Override
    public void stop() {
    }
}
