/*
 * Fills a message row holder's content text, image and time fields by id from the row view when
 * constructed, and nulls them again on unbind. Dropping the target last makes a second unbind
 * throw instead of passing silently.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MaziMessageAdapter$ViewHohler_ViewBinding<T extends MaziMessageAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MaziMessageAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here at bind time, not
    // at first use.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvTime = null;

    this.target = null;
  }
}
