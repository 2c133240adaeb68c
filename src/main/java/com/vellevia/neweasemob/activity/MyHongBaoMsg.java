/*
 * Binds each UserMessage to a hongbao_record row, showing claim time, name, amount with a currency
 * suffix and an avatar loaded by Picasso. Tapping the avatar opens the user's own info screen or a
 * friend screen. The image_good button is shown only on row pos, and only when type is 1.
 */
package com.vellevia.neweasemob.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

class MyHongBaoMsg extends MyBaseAdapter<UserMessage> {

	/**
	 * pos is the index of the largest amount and type is 1 when every share is taken, both
	 * computed by HongbaoDetail.
	 */
	private int pos;
	private int type;

	public MyHongBaoMsg(Context context, List<UserMessage> list, int pos,
			int type) {
		super(context, list, R.layout.hongbao_record);
		this.pos = pos;
		this.type = type;
		System.out.println("最高的位置为：" + pos);
	}

	@Override
	public void onInitView(View view, int position) {
		TextView imge_time = (TextView) get(view, R.id.image_time);
		TextView image_name = (TextView) get(view, R.id.image_name);
		TextView image_vellevia = (TextView) get(view, R.id.image_vellevia);
		ImageView image_head = (ImageView) get(view, R.id.image_head);
		Button b = (Button) get(view, R.id.image_good);
		final UserMessage activitys = getItem(position);
		imge_time.setText(activitys.createtime);
		image_name.setText(activitys.userName);
		image_vellevia.setText(activitys.redamount + "橙瓜币");
		// When type is not 1 the button's visibility is not touched, so it keeps whatever the row
		// view already has.
		if (type == 1) {
			if (position == pos) {
				b.setVisibility(View.VISIBLE);
			} else {
				b.setVisibility(View.GONE);
			}
		}
		Picasso.with(context).load(activitys.headurl).into(image_head);
		image_head.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (activitys.userid.equals(MyApplication.getApplication()
						.get_userId())) {
					IntentUtil.gotoActivity(context, MyInfoAct.class);
				} else {
					Bundle bundle1 = new Bundle();
					bundle1.putString("friendid", activitys.userid);
					bundle1.putString("friendname", activitys.userName);
					IntentUtil.gotoActivity(context, UserInfoAct.class,
							bundle1);
				}
			}
		});
	}
}
