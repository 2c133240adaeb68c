/*
 * Builds the topic-message screen: a back button on the title bar and a swipeable pager holding
 * the reply, reward and mention topic fragments, with a tab strip bound to the pager.
 * initViewPager adds the fragments in the same order as the title array and hands both to the
 * adapter, so titles and pages line up by position.
 */
package com.vellevia.module.message.ui.activity.mvp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTopicMessageBinding;
import com.vellevia.module.message.ui.activity.adapter.TopicMessageAdapter;
import com.vellevia.module.message.ui.activity.mvp.view.TopicMessageView;
import com.vellevia.module.message.ui.fragment.MentionTopicFragment;
import com.vellevia.module.message.ui.fragment.ReplyTopicFragment;
import com.vellevia.module.message.ui.fragment.RewardTopicFragment;

import java.util.ArrayList;

public class TopicMessagepresenter extends BasePresenter<TopicMessageView> {

    TopicMessageAdapter mTopicMessageAdapter;
    /**
     * Tab labels, passed to the adapter in the same order as the fragment list.
     */
    String[] title = { "回复", "打赏", "提到我"};

    public TopicMessagepresenter(TopicMessageView view) {
        super(view);
    }

    public void initViewPager(FragmentManager fm, ActivityTopicMessageBinding mBinding){
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity());
        ArrayList<Fragment> fragmentList=new ArrayList<>();
        MentionTopicFragment mentionTopicFragment= MentionTopicFragment.newInstance();
        ReplyTopicFragment replyTopicFragment= ReplyTopicFragment.newInstance();
        RewardTopicFragment rewardTopicFragment= RewardTopicFragment.newInstance();
        // The add order sets the page order (reply, reward, mention) to match the title positions;
        // the mention fragment is created first but added last.
        fragmentList.add(replyTopicFragment);
        fragmentList.add(rewardTopicFragment);
        fragmentList.add(mentionTopicFragment);
        title[0]="回复";
        mTopicMessageAdapter =new TopicMessageAdapter(fm,fragmentList,title);
        mBinding.vpTopicmessage.setAdapter(mTopicMessageAdapter);
        // The pager must have its adapter before the tab strip is bound to it, so the strip can
        // read the pages.
        mBinding.pstsTab.setViewPager(mBinding.vpTopicmessage);
    }



    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
