/*
 * Connects the views of the default anonymous layout with images to the fields of
 * EssenceAdapter.ViewHohler2 and releases them again. The constructor resolves thirteen ids in
 * source through the finder; unbind nulls the same fields and then its own target, so it must
 * follow construction and runs only once.
 */
package com.vellevia.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

/**
 * target is non-null between construction and unbind; null afterwards marks the bindings as
 * cleared.
 */
public class EssenceAdapter$ViewHohler2_ViewBinding<T extends EssenceAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  /**
   * Each id is required and typed: a missing id or a view of another class stops the bind with an
   * exception naming the quoted field, after the earlier fields have been assigned.
   */
  public EssenceAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarDelete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombarDelete'", LinearLayout.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    // tv_head and tv_name are plain TextViews here; the adapter writes the first character of the
    // nickname into tv_head.
    target.tv_head = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  /**
   * Guards against a second call with IllegalStateException, then clears each field so the holder
   * keeps no view references.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.bottombarDelete = null;
    target.imFeed = null;
    target.tv_head = null;
    target.tv_name = null;

    // Set last so the null check above catches any later call.
    this.target = null;
  }
}
