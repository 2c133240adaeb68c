/*
 * Fills the two view fields of a ViewHohler2, the id text view and the avatar, when it is
 * constructed, and nulls them in unbind. The binding keeps the holder as its target only until
 * that first unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

public class SpellTeamAdapterList$ViewHohler2_ViewBinding<T extends SpellTeamAdapterList.ViewHohler2>
    implements Unbinder {
  protected T target;

  public SpellTeamAdapterList$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source or the view has another class,
    // the call fails here, and the quoted field text appears in the error.
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.headImageView = finder.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'headImageView'", HeadImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so any later call reaches this check and throws;
    // each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvId = null;
    target.headImageView = null;

    this.target = null;
  }
}
