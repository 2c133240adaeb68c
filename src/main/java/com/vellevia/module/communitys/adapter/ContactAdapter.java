/*
 * Binds a community's member list for a RecyclerView with sticky section headers: each
 * CommunityUser becomes one row, and rows that share a flag value share one header. Row binding
 * turns the user's fields into avatar, name and badges, and wires a tap that opens either the
 * viewer's own profile or the tapped member's profile. Header binding turns the flag into a role
 * title and icon, and uses the viewer's rolename and isLoad to decide whether the shenqing view is
 * hidden.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.lib.adapter.BaseAdapter;
import com.vellevia.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityUser;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter<CommunityUser, ContactAdapter.ContactViewHolder>
		implements StickyRecyclerHeadersAdapter<ContactAdapter.HeadViewHolder> {
	/**
	 * Passed unchanged into the profile screen's bundle when another member's row is tapped.
	 */
	private int communityid;
	private Context mContext;
	/**
	 * The viewer's role as a numeric string; header binding compares it with each header's flag,
	 * and the value "7" hides shenqing outright.
	 */
	private String rolename;
	public boolean isLoad;
	/**
	 * Kept alongside the copy handed to the base adapter; getPositionForSection reads names from
	 * this list while bounding its loop by getItemCount().
	 */
	private List<CommunityUser> mLists = new ArrayList<>();
	/**
	 * One options object shared by every bind, set again to the same placeholder and error image
	 * on each call.
	 */
	RequestOptions options = new RequestOptions();
	/**
	 * Read from storage once, when the adapter is created; rows compare their user id with this
	 * one to find the viewer's own entry.
	 */
	public LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
	public ContactAdapter(Context ct, List<CommunityUser> mLists, int communityid, String rolename,boolean isLoad) {
		this.mLists = mLists;
		this.communityid = communityid;
		this.mContext = ct;
		this.rolename = rolename;
		this.isLoad = isLoad;
		addAll(mLists);
	}

	@Override
	public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact,
				parent, false);
		return new ContactViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ContactViewHolder holder, final int position) {
		// A row whose user name is empty is hidden as a whole, and none of its other views are
		// bound.
		if (TextUtils.isEmpty(getItem(position).getUserName())) {
			holder.fans_community.setVisibility(View.GONE);
		} else {
			holder.fans_community.setVisibility(View.VISIBLE);
			holder.mName.setText(getItem(position).getUserName());
			options.placeholder(R.drawable.image_defult).error(R.drawable.image_defult);
			Glide.with(mContext).load(getItem(position).getHeadurl()).apply(options).into(holder.mCircleImageView);
			// Sex "1" gets one border colour; every other value, including an unknown code, gets
			// the other.
			if (getItem(position).getSex().equals("1")) {
				holder.mCircleImageView
						.setBorderColor(mContext.getResources().getColor(R.color.cl_de3360));
			} else {
				holder.mCircleImageView
						.setBorderColor(mContext.getResources().getColor(R.color.cl_3373de));
			}
			if (!TextUtils.isEmpty(getItem(position).getShort_header())) {
				holder.is_renzheng.setVisibility(View.VISIBLE);
			} else {
				holder.is_renzheng.setVisibility(View.GONE);
			}
			// The wealth tier names joined into one string; contains() is a substring test, so a
			// tier passes if its text occurs anywhere in it.
			String level = "地主小资富商土豪财团寡头帝国";
			if (!TextUtils.isEmpty(getItem(position).getWealthsystem())
					&& level.contains(getItem(position).getWealthsystem())) {
				holder.contribution.setImageResource(
						ContributeLevel.getLevelIcon1(getItem(position).getWealthsystem()));
				holder.contribution.setVisibility(View.VISIBLE);
			} else {
				holder.contribution.setVisibility(View.GONE);
			}
			if (getItem(position).getWhetherthegag() == 1) {
				holder.jinyan.setVisibility(View.VISIBLE);
			} else {
				holder.jinyan.setVisibility(View.GONE);
			}
			// Binding the viewer's own row also stores its role name under "my_role_name", so that
			// stored value changes only when this row is bound.
			if (loginResponse.getUserid().equals(getItem(position).getUserid())) {
				holder.my.setVisibility(View.VISIBLE);
				SpUtil.putString(mContext, "my_role_name", getItem(position).getRoleName());
			} else {
				holder.my.setVisibility(View.GONE);
			}
			// The listener captures the position and looks the item up again on click, so it acts
			// on whatever item sits at that position when tapped.
			holder.fans_community.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getItem(position).getUserid().equals(loginResponse.getUserid())) {
						mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("friend", getItem(position).getUserid());
						bundle.putString("nikename", getItem(position).getUserName());
						bundle.putInt("communityid", communityid);
						bundle.putString("iszhiwei", getItem(position).getRoleName());
						IntentUtil.gotoActivity(mContext, UserInfoActivity.class, bundle);
					}
				}
			});
		}
	}

	@Override
	public long getHeaderId(int i) {
		// Rows with equal flag values fall under the same header; the same flag picks the header's
		// title in onBindHeaderViewHolder.
		return getItem(i).getFlag();
	}

	@Override
	public HeadViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header,
				parent, false);
		return new HeadViewHolder(view) {
		};
	}

	@Override
	public void onBindHeaderViewHolder(HeadViewHolder holder, int position) {
		TextView textView = holder.head_name;
		ImageView imageView = holder.iv_rolename;
		TextView shenqing = holder.shenqing;
		// This method only ever hides shenqing and the role icon, never shows them, so they keep
		// whatever visibility the layout or an earlier bind of this holder gave them.
		if (!isLoad || rolename.equals("7")) {
			shenqing.setVisibility(View.GONE);
		}
		try {
			String showValue = String.valueOf(getItem(position).getFlag());
			// Hides shenqing when the viewer's rank number is not above the header's: rolename "2"
			// under flag 3 gives 2 <= 3 and hides it, while rolename "5" under flag 3 leaves it as
			// it was.
			if (!TextUtils.isEmpty(rolename) && !TextUtils.isEmpty(showValue) && Integer.parseInt(rolename) <= Integer.parseInt(showValue)){
				shenqing.setVisibility(View.GONE);
			}
			// Flags 1 to 6 each map to a title, and flags 1 to 5 to an icon; flags 1 and 6 also
			// hide shenqing, and any other flag leaves the header's text as it was.
			if ("1".equals(showValue)) {
				textView.setText("会长");
				imageView.setImageResource(R.drawable.position1_normal);
				shenqing.setVisibility(View.GONE);
			} else if ("2".equals(showValue)) {
				textView.setText("副会长");
				imageView.setImageResource(R.drawable.position_fu);
			} else if ("3".equals(showValue)) {
				textView.setText("堂主");
				imageView.setImageResource(R.drawable.position3_normal);
			} else if ("4".equals(showValue)) {
				textView.setText("组长");
				imageView.setImageResource(R.drawable.position5);
			} else if ("5".equals(showValue)) {
				textView.setText("干事");
				imageView.setImageResource(R.drawable.position2);
			} else if ("6".equals(showValue)) {
				textView.setText("普通成员");
				imageView.setVisibility(View.GONE);
				shenqing.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// a non-numeric role name leaves the header as it is
		}
	}

	public class ContactViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView mCircleImageView;
		public TextView mName;
		public ImageView renzheng;
		public TextView tv_caifuzhi;
		public ImageView contribution;
		public Button jinyan;
		public TextView my;
		public RelativeLayout fans_community;
		public ImageView is_renzheng;


		public ContactViewHolder(View itemView) {
			super(itemView);
			mName = (TextView) itemView.findViewById(R.id.my_name);
			mCircleImageView = (CircleImageView) itemView.findViewById(R.id.my_icon);
			// Field names and view ids are crossed: renzheng holds the view with id is_renzheng,
			// and is_renzheng holds the one with id renzheng, which is the view onBindViewHolder
			// toggles.
			renzheng = (ImageView) itemView.findViewById(R.id.is_renzheng);
			tv_caifuzhi = (TextView) itemView.findViewById(R.id.my_level);
			contribution = (ImageView) itemView.findViewById(R.id.my_contribution);
			jinyan = (Button) itemView.findViewById(R.id.stop);
			my = (TextView) itemView.findViewById(R.id.my_user);
			fans_community = (RelativeLayout) itemView.findViewById(R.id.fans_community);
			is_renzheng = (ImageView) itemView.findViewById(R.id.renzheng);
		}
	}

	public class HeadViewHolder extends RecyclerView.ViewHolder {
		public TextView head_name;
		public ImageView iv_rolename;
		public TextView shenqing;

		public HeadViewHolder(View itemView) {
			super(itemView);
			head_name = (TextView) itemView.findViewById(R.id.head_name);
			iv_rolename = (ImageView) itemView.findViewById(R.id.community_rolename);
			shenqing = (TextView) itemView.findViewById(R.id.shenqing);
		}
	}

	/**
	 * Returns the index of the first member whose user name equals section exactly (case
	 * sensitive, by linear scan), or -1 when none does.
	 */
	public int getPositionForSection(String section) {
		for (int i = 0; i < getItemCount(); i++) {
			String sortStr = mLists.get(i).getUserName();
			if (sortStr.equals(section)) {
				return i;
			}
		}
		return -1;
	}

}
