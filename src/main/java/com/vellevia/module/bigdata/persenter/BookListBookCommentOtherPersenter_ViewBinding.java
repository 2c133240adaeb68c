/*
 * Lets ButterKnife fill and clear the presenter's sixteen header view fields. The constructor
 * looks up each id in the source and assigns the view to the matching field. unbind sets the same
 * fields back to null, so any code in the presenter that touches them afterwards sees null.
 */
package com.vellevia.module.bigdata.persenter;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookListBookCommentOtherPersenter_ViewBinding<T extends BookListBookCommentOtherPersenter> implements Unbinder {
  /**
   * The target is kept so that unbind can clear its fields later. It is set to null once that is
   * done.
   */
  protected T target;

  public BookListBookCommentOtherPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted field name is used in that error message.
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvSumbit = finder.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvNumbers = finder.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", CheckBox.class);
    target.llMore = finder.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvNumberPl = finder.findRequiredViewAsType(source, R.id.tv_number_pl, "field 'tvNumberPl'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCover = null;
    target.tvSumbit = null;
    target.tvBookName = null;
    target.tvCategory = null;
    target.tvAuthor = null;
    target.tvAdd = null;
    target.tvCancel = null;
    target.tvScore = null;
    target.tvNumbers = null;
    target.rbr = null;
    target.etComment = null;
    target.tvNumber = null;
    target.rlBottom = null;
    target.rb1 = null;
    target.llMore = null;
    target.tvNumberPl = null;

    // Dropping the target makes unbind a one-time call and releases the binding's hold on the
    // presenter.
    this.target = null;
  }
}
