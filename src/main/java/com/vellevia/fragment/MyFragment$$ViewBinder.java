/*
 * Connects a MyFragment's views to its fields and its click handler. bind looks up each view by
 * resource id in source, casts five of them into the matching fields and gives eight of them a
 * debounced listener that forwards the click to target.onClick. img_qr_code is both a field and a
 * click source. unbind clears only the fields. MyFragment triggers this through ButterKnife.bind
 * in initView, so the fields stay null until then.
 */
package com.vellevia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellevia.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a missing
    // view is reported at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.my_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.my_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.my_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.my_account, "field 'tvRole'");
    target.tvRole = finder.castView(view, R.id.my_account, "field 'tvRole'");
    // One lookup serves both the field and the listener, so the description names both uses for
    // the error message.
    view = finder.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode' and method 'onClick'");
    target.imgQrCode = finder.castView(view, R.id.img_qr_code, "field 'imgQrCode'");
    // Every listener calls the same target.onClick, which tells the views apart by id, so adding a
    // clickable id needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.my_id, "field 'tvId'");
    // Views that only take clicks are not kept in fields; the listener holds the only reference to
    // target.
    view = finder.findRequiredView(source, R.id.my_group_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_friend_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_msg_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_topic_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_charge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lyt_my_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five fields are nulled; the listeners set in bind stay on their views and still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvName = null;
    target.tvRole = null;
    target.imgQrCode = null;
    target.tvId = null;
  }
}
