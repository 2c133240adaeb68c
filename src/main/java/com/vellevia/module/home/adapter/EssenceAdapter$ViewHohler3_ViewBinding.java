/*
 * Connects the views of the default anonymous text-only layout to the fields of
 * EssenceAdapter.ViewHohler3 and releases them again. It binds ten ids, none of them image areas,
 * since those rows carry no pictures. unbind must follow construction and may run only once.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class EssenceAdapter$ViewHohler3_ViewBinding<T extends EssenceAdapter.ViewHohler3> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed; a missing id or wrong view class aborts the bind with an
   * exception naming the quoted field.
   */
  public EssenceAdapter$ViewHohler3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarDelete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombarDelete'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.tv_head = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  /**
   * Throws IllegalStateException if already cleared, otherwise nulls all ten fields and finally
   * target, so a repeat call fails at the check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.bottombarRetweet = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.bottombarDelete = null;
    target.bottombarAttitude = null;
    target.imFeed = null;
    target.tv_head = null;
    target.tv_name = null;

    this.target = null;
  }
}
