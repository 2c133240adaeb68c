/*
 * Screen for browsing and searching communities, with its list setup and search handling left to
 * MoreCommunityPresenter. launchAct opens it from any activity without extras. doAction hands the
 * presenter to the binding, has it set up two recycler views from the same binding and attaches
 * search handling to the input_search box. A result for request code 2 that comes back OK and
 * flags IsGroupCreate closes this screen as well.
 */
package com.vellevia.module.communitys.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityMorecommunityBinding;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;
import com.vellevia.module.communitys.mvp.view.MoreCommunityView;

public class MoreCommunity extends BaseActivity implements MoreCommunityView {

    protected MoreCommunityPresenter mPresenter;
    protected ActivityMorecommunityBinding mBinding;

    public static void launchAct(Activity activity) {
        Intent intent = new Intent(activity, MoreCommunity.class);
        activity.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and kept, so later calls return the same presenter that doAction and the
        // binding use.
        if (mPresenter == null) {
            mPresenter = new MoreCommunityPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_morecommunity;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(getActivity(),mBinding);
        mPresenter.initRecyclerView1(getActivity(),mBinding);
        // The search box is looked up by id rather than through the binding, and the presenter
        // gets both to act on its editor action.
        ClearEditText classify_search = (ClearEditText) findViewById(R.id.input_search);
        mPresenter.getOnEditorAction(classify_search,mBinding);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close this screen once a group has been created
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The flag defaults to false, so an OK result without it keeps this screen open.
            boolean isFinish = data.getBooleanExtra("IsGroupCreate", false);
            if (isFinish) {
                this.finish();
            }
        }
    }
}
