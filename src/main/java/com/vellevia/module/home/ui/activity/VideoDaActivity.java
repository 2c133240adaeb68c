/*
 * Plays one video described by a BroadcastListBean.DataBean passed as the "data" extra, using a
 * JCVideoPlayer view whose cover image is loaded by Glide. Back presses go to the player first,
 * and pausing the activity releases all player videos.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityVideoPlayBinding;
import com.vellevia.module.find.model.BroadcastListBean;
import com.vellevia.module.home.mvp.presenter.VideoDaPersenter;
import com.vellevia.module.home.mvp.view.VideoDaView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VideoDaActivity extends BaseActivity implements VideoDaView {

    private ActivityVideoPlayBinding mBinding;
    private VideoDaPersenter mPersenter;
    /**
     * Null when the "data" extra is missing, in which case doAction leaves the player unset.
     */
    BroadcastListBean.DataBean dataBean;

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has consumed the press itself, and the activity
        // then stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the activity pauses, so playback does not continue in the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new VideoDaPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        if (dataBean != null) {
            // The player gets the video URL and title from the bean, and Glide then loads the
            // cover URL into its thumbnail view.
            mBinding.jcVideo.setUp(dataBean.getVideo_url(), 0, dataBean.getTitle());
            Glide.with(this).load(dataBean.getCover_url()).into(mBinding.jcVideo.thumbImageView);
        }
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        dataBean = (BroadcastListBean.DataBean) bundle.getSerializable("data");
    }
}
