/*
 * Fills the five view fields of a PkTeamListAdapter.ViewHohler from its row views and clears them
 * again on unbind; until then the binding keeps the holder as its target.
 */
package com.vellevia.mazi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class PkTeamListAdapter$ViewHohler_ViewBinding<T extends PkTeamListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so it throws if the id is missing from the row or the view has
   * another class; the row layout must keep these five ids and types.
   */
  public PkTeamListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by setting target to null, so a second call lands here and throws;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTeamName = null;
    target.tvMember = null;
    target.tvIntegral = null;
    target.circleImageView = null;

    this.target = null;
  }
}
