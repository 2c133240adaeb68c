/*
 * Shows menu entries, each as a cell with a name, an icon loaded through ImageUtil, and two marker
 * views, v1 and v2. One layout serves every position; onBind sets the text and icon, then toggles
 * v1 according to the position.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;

import java.util.List;

public class TaoShuFiveAdapter extends BaseRecyclerAdapter<TaoShuHomePageNewBean.ResultBean.MenusBean> {


    public TaoShuFiveAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.MenusBean> mdatas) {
        super(context, mdatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_taoshu_five, null);
        return new ViewHohler(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageNewBean.ResultBean.MenusBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tv_cate.setText(bean.getName());
        ImageUtil.loadAsBitmap(bean.getIcon(), hohler.im_cover, R.drawable.image_defults);
        // The two tests amount to position % 3 == 1 or position % 3 == 2, so v1 shows at positions
        // 1, 2, 4, 5 and hides at 0, 3, 6. For position 4, 4 + 1 - 2 = 3 and 3 % 3 == 0. v2 is
        // hidden in both branches.
        if ((position + 1 - 2) % 3 == 0||(position+1)%3==0) {
            hohler.v1.setVisibility(View.VISIBLE);
            hohler.v2.setVisibility(View.GONE);
        } else {
            hohler.v1.setVisibility(View.GONE);
            hohler.v2.setVisibility(View.GONE);
        }


    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cate)
        TextView tv_cate;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.v2)
        View v2;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
