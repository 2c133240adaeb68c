/*
 * Assigns the six view fields of a UserViewHolder from a layout source by resource id, and
 * releases them again. The constructor resolves each id with a required, typed lookup, so a
 * missing or mistyped view makes binding fail. unbind nulls the same six fields and then the
 * target reference, which makes any second unbind throw.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class UserViewHolder_ViewBinding<T extends UserViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only record that the binding
   * was released.
   */
  protected T target;

  public UserViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The class passed here must match the view in the layout, or the lookup fails.
    target.tvAttestation = finder.findRequiredViewAsType(source, R.id.tv_attestation, "field 'tvAttestation'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvAdd = null;
    target.tvCancel = null;
    target.tvAttestation = null;

    this.target = null;
  }
}
