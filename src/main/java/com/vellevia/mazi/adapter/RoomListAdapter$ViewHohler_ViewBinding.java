/*
 * Finds the nine views of a room-list row by resource id, assigns them to the holder's fields, and
 * clears them again on unbind. All binding happens in the constructor. unbind may run once
 * afterwards, since it drops the holder reference.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class RoomListAdapter$ViewHohler_ViewBinding<T extends RoomListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Any id absent from the source view, or bound to a view of another class, makes the lookup
   * throw, so the row layout must define all nine ids.
   */
  public RoomListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imType = finder.findRequiredViewAsType(source, R.id.im_type, "field 'imType'", ImageView.class);
    target.imPwd = finder.findRequiredViewAsType(source, R.id.im_pwd, "field 'imPwd'", ImageView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.room_type = finder.findRequiredViewAsType(source, R.id.room_type, "field 'room_type'", ImageView.class);
    target.tv_room_type = finder.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imType = null;
    target.imPwd = null;
    target.tvId = null;
    target.tvName = null;
    target.tv_type = null;
    target.rlBg = null;
    target.room_type = null;
    target.tv_room_type = null;
    target.tvTime = null;

    // The holder reference is dropped last, so the null check above catches a repeated call.
    this.target = null;
  }
}
