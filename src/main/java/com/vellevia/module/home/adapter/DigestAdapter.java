/*
 * Binds digest dynamics into ItemDigestListviewBinding rows. Each row gets its position, its item
 * and the shared DigestPersenter. It then sets a certification badge from short_header and an
 * avatar border color from the user name and sex.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemDigestListviewBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.home.mvp.presenter.DigestPersenter;
import com.vellevia.util.ContributeLevel;

import java.util.List;

public class DigestAdapter extends CommonRecyclerViewAdapter<CommunitysDynamic, ItemDigestListviewBinding> {

    /**
     * Shared by every row and passed to each binding as its presenter.
     */
    private DigestPersenter mPresenter;

    public DigestAdapter(Context context, int resId, List<CommunitysDynamic> dataList, DigestPersenter mPresenter) {
        super(context, resId, dataList);
        this.mPresenter = mPresenter;
    }

    @Override
    public void bindData(int position, ItemDigestListviewBinding binding, CommunitysDynamic data) {
        binding.setPosition(position);
        binding.setResponse(data);
        binding.setPresenter(mPresenter);

        // A result of -1 hides the badge. Any other result is used directly as a drawable resource
        // id for tvUserNameDesc.
        if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
            binding.tvUserNameDesc.setVisibility(View.GONE);
        } else {
            binding.tvUserNameDesc.setVisibility(View.VISIBLE);
            binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
        }

        // This exact user name gets its own border color before sex is checked. equals is called
        // on data.userName and on getSex(), so both must be non-null.
        if (data.userName.equals("橙瓜君")) {
            binding.civUserIcon.setBorderColor(0xfff39d01);
        } else {
            // Sex "0" picks the first border color, and every other sex value picks the second.
            if (data.getSex().equals("0")) {
                binding.civUserIcon.setBorderColor(0xff3373de);
            } else {
                binding.civUserIcon.setBorderColor(0xffde5160);
            }
        }

    }

    @Override
    public int getBRId(int position) {
        // Same id for every position: 281 is the row's position variable, which bindData sets.
        return 281;
    }
}
