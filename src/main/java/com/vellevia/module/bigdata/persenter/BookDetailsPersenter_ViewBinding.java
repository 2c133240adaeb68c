/*
 * Binds views found by id in a source object onto the fields of a BookDetailsPersenter target, and
 * clears those same fields on unbind. The constructor looks up each id through the Butter Knife
 * Finder and stores the target so that unbind can reach it later. Most lookups also cast the found
 * view to the field's widget type. unbind works once per binding, because it nulls the target
 * reference at its end and then throws on any later call. Each field written in the constructor is
 * nulled again in unbind, so adding, removing or renaming a view means editing both lists
 * together.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.NoScrollViewPager;
import com.widget.RatingBar;

/**
 * The bound type is generic so the same binding code serves BookDetailsPersenter and any subclass
 * of it without casts at the call site.
 */
public class BookDetailsPersenter_ViewBinding<T extends BookDetailsPersenter> implements Unbinder {
  /**
   * Holds the object whose fields were filled, so unbind can clear them. It is non-null between
   * construction and unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Every lookup passes the same source to the Finder, so all ids below must resolve within it.
   * Each lookup is a required one, so a missing id makes the binding fail at this point rather
   * than leaving a null field.
   */
  public BookDetailsPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description is used only to name the field in the failure message when the
    // id is not found or has the wrong type.
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar, "field 'imBookAvatar'", ImageView.class);
    target.im_guanzhu = finder.findRequiredViewAsType(source, R.id.im_guanzhu, "field 'im_guanzhu'", ImageView.class);
    target.im_guanzhuno = finder.findRequiredViewAsType(source, R.id.im_guanzhuno, "field 'im_guanzhuno'", ImageView.class);
    target.llLike = finder.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvLianxi = finder.findRequiredViewAsType(source, R.id.tv_lianxi, "field 'tvLianxi'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookNames = finder.findRequiredViewAsType(source, R.id.tv_book_names, "field 'tvBookNames'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    // The expected type here is the project's own com.widget.RatingBar, not
    // android.widget.RatingBar, so the layout must declare that class for the cast check to pass.
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvBriefIntro = finder.findRequiredViewAsType(source, R.id.tv_brief_intro, "field 'tvBriefIntro'", TextView.class);
    target.tvDsc = finder.findRequiredViewAsType(source, R.id.tv_dsc, "field 'tvDsc'", TextView.class);
    target.tvComments = finder.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.recyclerListLeable = finder.findRequiredViewAsType(source, R.id.recycler_list_leable, "field 'recyclerListLeable'", RecyclerView.class);
    target.recyclerListBook = finder.findRequiredViewAsType(source, R.id.recycler_list_book, "field 'recyclerListBook'", RecyclerView.class);
    target.llRelated = finder.findRequiredViewAsType(source, R.id.ll_related, "field 'llRelated'", LinearLayout.class);
    target.llRankkkkk = finder.findRequiredViewAsType(source, R.id.ll_rankkkkk, "field 'llRankkkkk'", LinearLayout.class);
    target.llRanks = finder.findRequiredViewAsType(source, R.id.ll_ranks, "field 'llRanks'", LinearLayout.class);
    target.tv_rank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    // These five fields use findRequiredView without a type argument, so the result is a plain
    // View with no cast. The target fields must therefore accept a View.
    target.vJinjdu1 = finder.findRequiredView(source, R.id.v_jinjdu1, "field 'vJinjdu1'");
    target.vJinjdu2 = finder.findRequiredView(source, R.id.v_jinjdu2, "field 'vJinjdu2'");
    target.vJinjdu3 = finder.findRequiredView(source, R.id.v_jinjdu3, "field 'vJinjdu3'");
    target.vJinjdu4 = finder.findRequiredView(source, R.id.v_jinjdu4, "field 'vJinjdu4'");
    target.vJinjdu5 = finder.findRequiredView(source, R.id.v_jinjdu5, "field 'vJinjdu5'");
    target.tvRankNumber = finder.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'tvRankNumber'", TextView.class);
    target.tvVisitsss = finder.findRequiredViewAsType(source, R.id.tv_visitsss, "field 'tvVisitsss'", TextView.class);
    target.tvRankName = finder.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llCompetition = finder.findRequiredViewAsType(source, R.id.ll_competition, "field 'llCompetition'", LinearLayout.class);
    target.imCompetition = finder.findRequiredViewAsType(source, R.id.im_competition, "field 'imCompetition'", ImageView.class);
    target.imTwentyCompetition = finder.findRequiredViewAsType(source, R.id.im_twenty_competition, "field 'imTwentyCompetition'", ImageView.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The expected type here is the project's NoScrollViewPager, so a plain ViewPager in the
    // layout would fail the type check.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tv_read = finder.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tvRecAll = finder.findRequiredViewAsType(source, R.id.tv_rec_all, "field 'tvRecAll'", TextView.class);
    target.tvStorage = finder.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvQdBuyCount = finder.findRequiredViewAsType(source, R.id.tv_qd_buy_count, "field 'tvQdBuyCount'", TextView.class);
    target.tvWapFansCount = finder.findRequiredViewAsType(source, R.id.tv_wap_fans_count, "field 'tvWapFansCount'", TextView.class);
    target.imIsBestBook = finder.findRequiredViewAsType(source, R.id.im_is_best_book, "field 'imIsBestBook'", ImageView.class);
    target.tvBookStar = finder.findRequiredViewAsType(source, R.id.tv_book_star, "field 'tvBookStar'", TextView.class);
    target.rbr2 = finder.findRequiredViewAsType(source, R.id.rbr2, "field 'rbr2'", RatingBar.class);
    target.rlBooks3s = finder.findRequiredViewAsType(source, R.id.rl_books3s, "field 'rlBooks3s'", RelativeLayout.class);
    target.rlBooks3 = finder.findRequiredViewAsType(source, R.id.rl_books3, "field 'rlBooks3'", RelativeLayout.class);
    target.tvComments3s = finder.findRequiredViewAsType(source, R.id.tv_comments3s, "field 'tvComments3s'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local variable so the check and the nulling below all work on one
    // reference.
    T target = this.target;
    // A second call to unbind ends here with an exception, because the end of the first call
    // cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field drops the target's references to the views, so the target no longer
    // keeps the view hierarchy reachable after unbind.
    target.imBookAvatar = null;
    target.im_guanzhu = null;
    target.im_guanzhuno = null;
    target.llLike = null;
    target.tvLianxi = null;
    target.tvBookName = null;
    target.tvBookNames = null;
    target.tvAuthorName = null;
    target.rbr = null;
    target.tvBriefIntro = null;
    target.tvDsc = null;
    target.tvComments = null;
    target.recyclerListLeable = null;
    target.recyclerListBook = null;
    target.llRelated = null;
    target.llRankkkkk = null;
    target.llRanks = null;
    target.tv_rank = null;
    target.vJinjdu1 = null;
    target.vJinjdu2 = null;
    target.vJinjdu3 = null;
    target.vJinjdu4 = null;
    target.vJinjdu5 = null;
    target.tvRankNumber = null;
    target.tvVisitsss = null;
    target.tvRankName = null;
    target.rlBg = null;
    target.llCompetition = null;
    target.imCompetition = null;
    target.imTwentyCompetition = null;
    target.tab = null;
    target.viewpager = null;
    target.llLayout = null;
    target.tv_read = null;
    target.tvRecAll = null;
    target.tvStorage = null;
    target.tvQdBuyCount = null;
    target.tvWapFansCount = null;
    target.imIsBestBook = null;
    target.tvBookStar = null;
    target.rbr2 = null;
    target.rlBooks3s = null;
    target.rlBooks3 = null;
    target.tvComments3s = null;

    // The reference is cleared last, after all the fields are nulled. This marks the binding as
    // used and makes any later unbind throw.
    this.target = null;
  }
}
