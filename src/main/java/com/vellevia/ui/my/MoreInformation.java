/*
 * Displays a read-only profile screen for one user whose data arrives as a serialized object in
 * the launching intent. initView reads that object under the "information" extra and copies each
 * field into the annotated views. Empty text fields get a fixed placeholder string, and each
 * favourites list is joined into a single line. The avatar is fetched through the shared image
 * loader configured here. initData does nothing.
 */
package com.vellevia.ui.my;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.EnumParam;
import com.vellevia.response.UserSelmedata;
import com.vellevia.util.DateUtils;
import com.vellevia.util.CircleImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class MoreInformation extends BaseActivity {
	/**
	 * Avatar view. Its border color is chosen later from the sex string.
	 */
	@ViewInject(R.id.moreinformation_txpic)
	CircleImageView moreinformation_txpic;
	/**
	 * Assigned in initView and used only for the avatar. The options on the next line turn on
	 * memory and disk caching with a plain bitmap displayer.
	 */
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	@ViewInject(R.id.moreinformation_name)
	TextView moreinformation_name;
	@ViewInject(R.id.moreinformation_sex)
	TextView moreinformation_sex;
	@ViewInject(R.id.moreinfomation_hobby)
	LinearLayout moreinfomation_hobby;
	@ViewInject(R.id.tv_moreinfomation_hobby)
	TextView tv_moreinfomation_hobby;
	@ViewInject(R.id.moreinfomation_birthday)
	LinearLayout moreinfomation_birthday;
	@ViewInject(R.id.tv_moreinfomation_birthday)
	TextView tv_moreinfomation_birthday;
	@ViewInject(R.id.moreinfomation_star)
	LinearLayout moreinfomation_star;
	@ViewInject(R.id.tv_moreinfomation_star)
	TextView tv_moreinfomation_star;
	@ViewInject(R.id.moreinfomation_from)
	LinearLayout moreinfomation_from;
	@ViewInject(R.id.tv_moreinfomation_from)
	TextView tv_moreinfomation_from;
	@ViewInject(R.id.moreinfomation_sign)
	LinearLayout moreinfomation_sign;
	@ViewInject(R.id.tv_moreinfomation_sign)
	TextView tv_moreinfomation_sign;
	@ViewInject(R.id.moreinfomation_company)
	LinearLayout moreinfomation_company;
	@ViewInject(R.id.tv_moreinfomation_company)
	TextView tv_moreinfomation_company;
	@ViewInject(R.id.moreinfomation_job)
	LinearLayout moreinfomation_job;
	@ViewInject(R.id.tv_moreinfomation_job)
	TextView tv_moreinfomation_job;
	/**
	 * Each of the five favourites views gets either a joined list or a second placeholder string,
	 * which differs from the one used by the text fields above.
	 */
	@ViewInject(R.id.lyt_Likeauthor)
	TextView likeauthor;
	@ViewInject(R.id.lyt_Likebooks)
	TextView likebooks;
	@ViewInject(R.id.lyt_Likemovie)
	TextView likemovie;
	@ViewInject(R.id.lyt_Likecartoon)
	TextView likecartoon;
	@ViewInject(R.id.lyt_Likegame)
	TextView likegame;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_moreinformation;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		imageLoader = ImageLoader.getInstance();
		// Initializes the shared loader with the library's default configuration, built from the
		// activity context, before displayImage is called below.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).displayer(new SimpleBitmapDisplayer())
				.build();

		// The code uses this object right away without a null check, so the caller must put a
		// UserSelmedata under this key.
		UserSelmedata userData = (UserSelmedata) getIntent()
				.getSerializableExtra("information");

		// The nickname fills both the title bar and the name view. When it is empty, neither view
		// is changed.
		if (!TextUtils.isEmpty(userData.getNickname())) {
			titleView.setTitle(userData.getNickname());
			moreinformation_name.setText(userData.getNickname());
		}
		// Only the first URL in the image list is loaded. A null or empty list, or an empty first
		// entry, leaves the avatar as the layout defines it.
		if (userData.getUserImgUrl() != null
				&& !userData.getUserImgUrl().isEmpty()
				&& !TextUtils.isEmpty(userData.getUserImgUrl().get(0))) {
			imageLoader.displayImage(userData.getUserImgUrl().get(0),
					moreinformation_txpic, options);
		}
		// A sex string equal to the literal below gives one border color, and any other non-empty
		// value gives the other. An empty string leaves both the border and the sex view
		// unchanged.
		if (!TextUtils.isEmpty(userData.getSexStr())) {
			if ("男".equals(userData.getSexStr())) {
				moreinformation_txpic.setBorderColor(0xFF3373DE);
			} else {
				moreinformation_txpic.setBorderColor(0xFFDE5160);
			}
			moreinformation_sex.setText(userData.getSexStr());
		}

		// The view named for hobby shows the wealth value, or the placeholder when that value is
		// empty.
		if (!TextUtils.isEmpty(userData.getWealthvalue())) {
			tv_moreinfomation_hobby.setText(userData.getWealthvalue());
		} else {
			tv_moreinfomation_hobby.setText("未知");
		}

		// The star view text comes from DateUtils.getStarSeat, which is given the birthday and the
		// pattern yyyy-MM-dd (for example "1990-05-01"). Without a birthday, both views show the
		// placeholder.
		if (!TextUtils.isEmpty(userData.getBirthday())) {
			tv_moreinfomation_birthday.setText(userData.getBirthday());
			tv_moreinfomation_star.setText(DateUtils.getStarSeat(
					userData.getBirthday(), "yyyy-MM-dd"));
		} else {
			tv_moreinfomation_birthday.setText("未知");
			tv_moreinfomation_star.setText("未知");
		}
		if (!TextUtils.isEmpty(userData.getCity())) {
			tv_moreinfomation_from.setText(userData.getCity());
		} else {
			tv_moreinfomation_from.setText("未知");
		}

		if (!TextUtils.isEmpty(userData.getAutograph())) {
			tv_moreinfomation_sign.setText(userData.getAutograph());
		} else {
			tv_moreinfomation_sign.setText("未知");
		}
		if (!TextUtils.isEmpty(userData.getCompany())) {
			tv_moreinfomation_company.setText(userData.getCompany());
		} else {
			tv_moreinfomation_company.setText("未知");
		}
		if (!TextUtils.isEmpty(userData.getIndustry())) {
			tv_moreinfomation_job.setText(userData.getIndustry());
		} else {
			tv_moreinfomation_job.setText("未知");
		}
		// Each value is trimmed and followed by a full-width comma, including the last one, so the
		// values " A" and "B " become "A，B，". An empty list shows the second placeholder. The same
		// steps repeat for books, movies, cartoons and games.
		if (userData.getLikeauthor().size() != 0) {
			StringBuilder label_sb = new StringBuilder();
			for (int i = 0; i < userData.getLikeauthor().size(); i++) {
				label_sb.append(
						userData.getLikeauthor().get(i).getValue().trim())
						.append("，");
			}
			likeauthor.setText(label_sb.toString());
		} else {
			likeauthor.setText("暂无");
		}

		if (userData.getLikebooks().size() != 0) {
			StringBuilder label_sb = new StringBuilder();
			for (int i = 0; i < userData.getLikebooks().size(); i++) {
				label_sb.append(
						userData.getLikebooks().get(i).getValue().trim())
						.append("，");
			}
			likebooks.setText(label_sb.toString());
		} else {
			likebooks.setText("暂无");
		}

		if (userData.getLikemovie().size() != 0) {
			StringBuilder label_sb = new StringBuilder();
			for (int i = 0; i < userData.getLikemovie().size(); i++) {
				label_sb.append(
						userData.getLikemovie().get(i).getValue().trim())
						.append("，");
			}
			likemovie.setText(label_sb.toString());
		} else {
			likemovie.setText("暂无");
		}

		if (userData.getLikecartoon().size() != 0) {
			StringBuilder label_sb = new StringBuilder();
			for (int i = 0; i < userData.getLikecartoon().size(); i++) {
				label_sb.append(
						userData.getLikecartoon().get(i).getValue().trim())
						.append("，");
			}
			likecartoon.setText(label_sb.toString());
		} else {
			likecartoon.setText("暂无");
		}

		if (userData.getLikegame().size() != 0) {
			StringBuilder label_sb = new StringBuilder();
			for (int i = 0; i < userData.getLikegame().size(); i++) {
				label_sb.append(
						userData.getLikegame().get(i).getValue().trim())
						.append("，");
			}
			likegame.setText(label_sb.toString());
		} else {
			likegame.setText("暂无");
		}

	}

	/**
	 * Left empty, because all the data this screen shows comes with the intent and is bound in
	 * initView.
	 */
	@Override
	protected void initData() {

	}

	
}
