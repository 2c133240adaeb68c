/*
 * Connects PushActivity's layout to its fields at runtime: bind looks up ten required views by
 * resource id in source, stores each cast view on the target and attaches a debounced click
 * listener that forwards to the target's handler. The nine checkbox ids forward to onclickk and
 * the back id forwards to onclick. unbind clears the same ten fields that bind sets.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellevia.R;

/**
 * Generic over the activity type so a subclass of PushActivity can reuse this binder; ButterKnife
 * calls bind and unbind with the activity as target.
 */
public class PushActivity$$ViewBinder<T extends com.vellevia.ui.my.PushActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, the activity itself when bound with
   * ButterKnife.bind(this); the local view is reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names both
    // the field and the method so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.messagepush4, "field 'messagepush4' and method 'onclickk'");
    // castView casts to the field's declared type, CheckBox here, and fails with the field
    // description if the view is of another type.
    target.messagepush4 = finder.castView(view, R.id.messagepush4, "field 'messagepush4'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a rapid double tap, even across two boxes, reaches onclickk
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush6, "field 'messagepush6' and method 'onclickk'");
    target.messagepush6 = finder.castView(view, R.id.messagepush6, "field 'messagepush6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush3, "field 'messagepush3' and method 'onclickk'");
    target.messagepush3 = finder.castView(view, R.id.messagepush3, "field 'messagepush3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    // back is the only binding routed to onclick, which finishes the activity; the other nine
    // share onclickk and are told apart there by view id.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onclick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush2, "field 'messagepush2' and method 'onclickk'");
    target.messagepush2 = finder.castView(view, R.id.messagepush2, "field 'messagepush2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush9, "field 'messagepush9' and method 'onclickk'");
    target.messagepush9 = finder.castView(view, R.id.messagepush9, "field 'messagepush9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush1, "field 'messagepush1' and method 'onclickk'");
    target.messagepush1 = finder.castView(view, R.id.messagepush1, "field 'messagepush1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush5, "field 'messagepush5' and method 'onclickk'");
    target.messagepush5 = finder.castView(view, R.id.messagepush5, "field 'messagepush5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush7, "field 'messagepush7' and method 'onclickk'");
    target.messagepush7 = finder.castView(view, R.id.messagepush7, "field 'messagepush7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagepush8, "field 'messagepush8' and method 'onclickk'");
    target.messagepush8 = finder.castView(view, R.id.messagepush8, "field 'messagepush8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickk(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the activity stops holding the views; the click
   * listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.messagepush4 = null;
    target.messagepush6 = null;
    target.messagepush3 = null;
    target.back = null;
    target.messagepush2 = null;
    target.messagepush9 = null;
    target.messagepush1 = null;
    target.messagepush5 = null;
    target.messagepush7 = null;
    target.messagepush8 = null;
  }
}
