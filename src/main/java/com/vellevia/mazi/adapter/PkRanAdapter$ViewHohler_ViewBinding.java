/*
 * Fills the six view fields of a PkRanAdapter.ViewHohler from its item view and clears them on
 * unbind. Every lookup in the constructor is required, so a missing id or wrong view type fails at
 * bind time. unbind nulls the same fields, drops the target and throws if called again.
 */
package com.vellevia.mazi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class PkRanAdapter$ViewHohler_ViewBinding<T extends PkRanAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public PkRanAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTeamName = null;
    target.tvMember = null;
    target.tvIntegral = null;
    target.circleImageView = null;
    target.tvRank = null;

    this.target = null;
  }
}
