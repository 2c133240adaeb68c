/*
 * Fills the seven view fields of a SpellingRankListAdapter.ViewHohler when constructed: the name,
 * rank, number, target-number and coins text views, the avatar, and the coin row layout. unbind
 * nulls every field and then the target, so the holder stops referencing the item's views.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

public class SpellingRankListAdapter$ViewHohler_ViewBinding<T extends SpellingRankListAdapter.ViewHohler>
    implements Unbinder {
  protected T target;

  public SpellingRankListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class throws here, naming the quoted
    // field, so the item layout must provide all seven ids.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.headImageView = finder.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'headImageView'", HeadImageView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTrgNumber = finder.findRequiredViewAsType(source, R.id.tv_trg_number, "field 'tvTrgNumber'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvCoins = finder.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the holder's references to the row's views.
    target.tvName = null;
    target.headImageView = null;
    target.tvRank = null;
    target.tvNumber = null;
    target.tvTrgNumber = null;
    target.llLayout = null;
    target.tvCoins = null;

    this.target = null;
  }
}
