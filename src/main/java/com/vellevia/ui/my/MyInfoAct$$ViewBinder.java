/*
 * Binds MyInfoAct's view fields to the views inside source and sends clicks on five of them to
 * MyInfoAct.onClick. bind looks up each view by its resource id, checks it against the field's
 * declared type, stores it on target, and attaches a debouncing click listener where the field is
 * also a click target. unbind later clears the same fields on target so the activity stops holding
 * its views. The lookups are independent, so their order only matters when a view is absent: the
 * call then stops at that view and leaves every field before it set.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellevia.R;
import com.vellevia.util.WordWrapView;

public class MyInfoAct$$ViewBinder<T extends MyInfoAct> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, normally the activity itself after its layout has
   * been set, and final target lets the anonymous listeners below call back into it. If any
   * required id cannot be found, binding stops with an error naming the field instead of leaving
   * that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error text, which is why it names both the field
    // and the click method that depend on this id.
    view = finder.findRequiredView(source, R.id.btn_add_friend, "field 'btn_add_friend' and method 'onClick'");
    // castView checks the found view against the field's type (ImageView here) and fails with the
    // field name if the layout gives this id a different widget.
    target.btn_add_friend = finder.castView(view, R.id.btn_add_friend, "field 'btn_add_friend'");
    // ButterKnife's debouncing listener ignores quick repeat clicks. It then calls target.onClick
    // with the clicked view, and that method picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids and field names often differ, as with tv_Likebooks stored in lytLikebooks; the @Bind
    // annotation on the field decides the pairing, not the id's name.
    view = finder.findRequiredView(source, R.id.tv_Likebooks, "field 'lytLikebooks'");
    target.lytLikebooks = finder.castView(view, R.id.tv_Likebooks, "field 'lytLikebooks'");
    view = finder.findRequiredView(source, R.id.tv_wealthsystem, "field 'tvWealthsystem'");
    target.tvWealthsystem = finder.castView(view, R.id.tv_wealthsystem, "field 'tvWealthsystem'");
    view = finder.findRequiredView(source, R.id.tv_topic_isfriend, "field 'tv_topic_isfriend'");
    target.tv_topic_isfriend = finder.castView(view, R.id.tv_topic_isfriend, "field 'tv_topic_isfriend'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.leavelloder, "field 'leave'");
    target.leave = finder.castView(view, R.id.leavelloder, "field 'leave'");
    // lyt_activity is declared as a plain View, so the found view is stored directly with no type
    // check.
    view = finder.findRequiredView(source, R.id.lyt_activity, "field 'lyt_activity'");
    target.lyt_activity = view;
    view = finder.findRequiredView(source, R.id.tv_Likemovie, "field 'lytLikemovie'");
    target.lytLikemovie = finder.castView(view, R.id.tv_Likemovie, "field 'lytLikemovie'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.lyt_Likeauthor, "field 'lytLikeauthor'");
    target.lytLikeauthor = finder.castView(view, R.id.lyt_Likeauthor, "field 'lytLikeauthor'");
    view = finder.findRequiredView(source, R.id.infomation_cartoon, "field 'infomation_cartoon'");
    target.infomation_cartoon = finder.castView(view, R.id.infomation_cartoon, "field 'infomation_cartoon'");
    view = finder.findRequiredView(source, R.id.tv_comm_num, "field 'tv_comm_num'");
    target.tv_comm_num = finder.castView(view, R.id.tv_comm_num, "field 'tv_comm_num'");
    // Another plain View field that is also a click target; a click on it goes to the same onClick
    // as the add-friend button.
    view = finder.findRequiredView(source, R.id.lyt_comm_num, "field 'lyt_comm_num' and method 'onClick'");
    target.lyt_comm_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infomation_job, "field 'infomation_job'");
    target.infomation_job = finder.castView(view, R.id.infomation_job, "field 'infomation_job'");
    view = finder.findRequiredView(source, R.id.infomation_isnotfriend, "field 'infomation_isnotfriend'");
    target.infomation_isnotfriend = finder.castView(view, R.id.infomation_isnotfriend, "field 'infomation_isnotfriend'");
    view = finder.findRequiredView(source, R.id.tv_community_isfriend, "field 'tv_community_isfriend'");
    target.tv_community_isfriend = finder.castView(view, R.id.tv_community_isfriend, "field 'tv_community_isfriend'");
    view = finder.findRequiredView(source, R.id.tv_label_isfriend, "field 'tv_label_isfriend'");
    target.tv_label_isfriend = finder.castView(view, R.id.tv_label_isfriend, "field 'tv_label_isfriend'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_orangemeloncoin, "field 'tvOrangemeloncoin'");
    target.tvOrangemeloncoin = finder.castView(view, R.id.tv_orangemeloncoin, "field 'tvOrangemeloncoin'");
    view = finder.findRequiredView(source, R.id.infomation_isfriend, "field 'infomation_isfriend'");
    target.infomation_isfriend = finder.castView(view, R.id.infomation_isfriend, "field 'infomation_isfriend'");
    view = finder.findRequiredView(source, R.id.tv_orangemeloncoin_title, "field 'tvOrangemeloncoin_title'");
    target.tvOrangemeloncoin_title = finder.castView(view, R.id.tv_orangemeloncoin_title, "field 'tvOrangemeloncoin_title'");
    view = finder.findRequiredView(source, R.id.lyt_like, "field 'lyt_like'");
    target.lyt_like = finder.castView(view, R.id.lyt_like, "field 'lyt_like'");
    view = finder.findRequiredView(source, R.id.infomation_from, "field 'infomation_from'");
    target.infomation_from = finder.castView(view, R.id.infomation_from, "field 'infomation_from'");
    view = finder.findRequiredView(source, R.id.tv_contribution, "field 'tv_contribution'");
    target.tv_contribution = finder.castView(view, R.id.tv_contribution, "field 'tv_contribution'");
    view = finder.findRequiredView(source, R.id.sc_bar, "field 'sc_bar'");
    target.sc_bar = finder.castView(view, R.id.sc_bar, "field 'sc_bar'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_zodiac, "field 'tvZodiac'");
    target.tvZodiac = finder.castView(view, R.id.tv_zodiac, "field 'tvZodiac'");
    view = finder.findRequiredView(source, R.id.tv_autograph, "field 'tvAutograph'");
    target.tvAutograph = finder.castView(view, R.id.tv_autograph, "field 'tvAutograph'");
    view = finder.findRequiredView(source, R.id.dots_ll, "field 'dotLl'");
    target.dotLl = finder.castView(view, R.id.dots_ll, "field 'dotLl'");
    // The topic row is cast to RelativeLayout and is both stored and clickable; the activity's
    // onClick gives it the same action as lyt_topic_num.
    view = finder.findRequiredView(source, R.id.infomation_topic_isfriend, "field 'infomation_topic_isfriend' and method 'onClick'");
    target.infomation_topic_isfriend = finder.castView(view, R.id.infomation_topic_isfriend, "field 'infomation_topic_isfriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renzheng_isfriend, "field 'tv_renzheng_isfriend'");
    target.tv_renzheng_isfriend = finder.castView(view, R.id.tv_renzheng_isfriend, "field 'tv_renzheng_isfriend'");
    view = finder.findRequiredView(source, R.id.tv_Likecartoon, "field 'lytLikecartoon'");
    target.lytLikecartoon = finder.castView(view, R.id.tv_Likecartoon, "field 'lytLikecartoon'");
    view = finder.findRequiredView(source, R.id.inster, "field 'inster'");
    target.inster = finder.castView(view, R.id.inster, "field 'inster'");
    view = finder.findRequiredView(source, R.id.infomation_movie, "field 'infomation_movie'");
    target.infomation_movie = finder.castView(view, R.id.infomation_movie, "field 'infomation_movie'");
    view = finder.findRequiredView(source, R.id.infomation_sign, "field 'infomation_sign'");
    target.infomation_sign = finder.castView(view, R.id.infomation_sign, "field 'infomation_sign'");
    view = finder.findRequiredView(source, R.id.tv_certifiedname, "field 'tvCertifiedname'");
    target.tvCertifiedname = finder.castView(view, R.id.tv_certifiedname, "field 'tvCertifiedname'");
    view = finder.findRequiredView(source, R.id.infomation_author, "field 'infomation_author'");
    target.infomation_author = finder.castView(view, R.id.infomation_author, "field 'infomation_author'");
    view = finder.findRequiredView(source, R.id.lyt_activity1, "field 'lyt_activity1'");
    target.lyt_activity1 = view;
    view = finder.findRequiredView(source, R.id.infomation_renzheng_isfriend, "field 'infomation_renzheng_isfriend'");
    target.infomation_renzheng_isfriend = finder.castView(view, R.id.infomation_renzheng_isfriend, "field 'infomation_renzheng_isfriend'");
    view = finder.findRequiredView(source, R.id.infomation_contribution, "field 'infomation_contribution'");
    target.infomation_contribution = finder.castView(view, R.id.infomation_contribution, "field 'infomation_contribution'");
    view = finder.findRequiredView(source, R.id.lyt_topic_num, "field 'lyt_topic_num' and method 'onClick'");
    target.lyt_topic_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wealthvalue, "field 'tvWealthvalue'");
    target.tvWealthvalue = finder.castView(view, R.id.tv_wealthvalue, "field 'tvWealthvalue'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.infomation_star, "field 'infomation_star'");
    target.infomation_star = finder.castView(view, R.id.infomation_star, "field 'infomation_star'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    // activity_join fills infomation_games, and activity_kouhao below fills lytLikegame. The
    // activity looks up both ids again in initView.
    view = finder.findRequiredView(source, R.id.activity_join, "field 'infomation_games'");
    target.infomation_games = finder.castView(view, R.id.activity_join, "field 'infomation_games'");
    view = finder.findRequiredView(source, R.id.infomation_label_isfriend, "field 'infomation_label_isfriend'");
    target.infomation_label_isfriend = finder.castView(view, R.id.infomation_label_isfriend, "field 'infomation_label_isfriend'");
    // top_news_viewpager is a LinearLayout that only holds the photo carousel the activity builds
    // at run time.
    view = finder.findRequiredView(source, R.id.top_news_viewpager, "field 'addViewPager'");
    target.addViewPager = finder.castView(view, R.id.top_news_viewpager, "field 'addViewPager'");
    view = finder.findRequiredView(source, R.id.activity_kouhao, "field 'lytLikegame'");
    target.lytLikegame = finder.castView(view, R.id.activity_kouhao, "field 'lytLikegame'");
    // Last of the five clickable views; together with lyt_comm_num it opens the community list.
    view = finder.findRequiredView(source, R.id.infomation_community_isfriend, "field 'infomation_community_isfriend' and method 'onClick'");
    target.infomation_community_isfriend = finder.castView(view, R.id.infomation_community_isfriend, "field 'infomation_community_isfriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infomation_company, "field 'infomation_company'");
    target.infomation_company = finder.castView(view, R.id.infomation_company, "field 'infomation_company'");
    view = finder.findRequiredView(source, R.id.infomation_book, "field 'infomation_book'");
    target.infomation_book = finder.castView(view, R.id.infomation_book, "field 'infomation_book'");
    view = finder.findRequiredView(source, R.id.tv_topic_num, "field 'tv_topic_num'");
    target.tv_topic_num = finder.castView(view, R.id.tv_topic_num, "field 'tv_topic_num'");
  }

  /**
   * Sets to null every field that bind assigned, one line per field, so a field added to bind also
   * needs a line here. The click listeners stay on the views; only target's references to them are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.btn_add_friend = null;
    target.lytLikebooks = null;
    target.tvWealthsystem = null;
    target.tv_topic_isfriend = null;
    target.renzheng = null;
    target.leave = null;
    target.lyt_activity = null;
    target.lytLikemovie = null;
    target.tvCompany = null;
    target.lytLikeauthor = null;
    target.infomation_cartoon = null;
    target.tv_comm_num = null;
    target.lyt_comm_num = null;
    target.infomation_job = null;
    target.infomation_isnotfriend = null;
    target.tv_community_isfriend = null;
    target.tv_label_isfriend = null;
    target.tvIndustry = null;
    target.tvOrangemeloncoin = null;
    target.infomation_isfriend = null;
    target.tvOrangemeloncoin_title = null;
    target.lyt_like = null;
    target.infomation_from = null;
    target.tv_contribution = null;
    target.sc_bar = null;
    target.tvId = null;
    target.tvZodiac = null;
    target.tvAutograph = null;
    target.dotLl = null;
    target.infomation_topic_isfriend = null;
    target.tv_renzheng_isfriend = null;
    target.lytLikecartoon = null;
    target.inster = null;
    target.infomation_movie = null;
    target.infomation_sign = null;
    target.tvCertifiedname = null;
    target.infomation_author = null;
    target.lyt_activity1 = null;
    target.infomation_renzheng_isfriend = null;
    target.infomation_contribution = null;
    target.lyt_topic_num = null;
    target.tvWealthvalue = null;
    target.tvName = null;
    target.tvSex = null;
    target.infomation_star = null;
    target.tvFrom = null;
    target.infomation_games = null;
    target.infomation_label_isfriend = null;
    target.addViewPager = null;
    target.lytLikegame = null;
    target.infomation_community_isfriend = null;
    target.infomation_company = null;
    target.infomation_book = null;
    target.tv_topic_num = null;
  }
}
