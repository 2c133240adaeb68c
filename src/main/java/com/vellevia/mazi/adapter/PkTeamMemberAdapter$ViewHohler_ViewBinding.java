/*
 * Assigns the nine view fields of a PkTeamMemberAdapter.ViewHohler from a member row and nulls
 * them on unbind; the binding holds the holder in target until then.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class PkTeamMemberAdapter$ViewHohler_ViewBinding<T extends PkTeamMemberAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another class in the row makes it throw,
   * so any layout change has to keep these ids and types.
   */
  public PkTeamMemberAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_noadd = finder.findRequiredViewAsType(source, R.id.tv_noadd, "field 'tv_noadd'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.ll_caozuo = finder.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'll_caozuo'", LinearLayout.class);
    target.tv_duizhang = finder.findRequiredViewAsType(source, R.id.tv_duizhang, "field 'tv_duizhang'", TextView.class);
    target.tv_numberd = finder.findRequiredViewAsType(source, R.id.tv_numberd, "field 'tv_numberd'", TextView.class);
    target.tv_numberw = finder.findRequiredViewAsType(source, R.id.tv_numberw, "field 'tv_numberw'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tv_noadd = null;
    target.circleImageView = null;
    target.ll_caozuo = null;
    target.tv_duizhang = null;
    target.tv_numberd = null;
    target.tv_numberw = null;
    target.tv_status = null;
    target.tvRank = null;

    this.target = null;
  }
}
