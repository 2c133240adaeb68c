/*
 * Wires a CommunityFragment's views for ButterKnife. bind looks up each required view in the
 * source by id, casts it into the matching field of the target, and routes the list's item clicks
 * to the target's onItemClick. unbind clears the same fields, so bind has to run before the
 * fragment touches them.
 */
package com.vellevia.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.ui.refresh.RefreshListView;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the item-click listener, so the description names both
    // for the error ButterKnife reports when the id is absent.
    view = finder.findRequiredView(source, R.id.mlistview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.mlistview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes all four arguments on unchanged, so the fragment receives the list's own
          // position, and header rows count toward that position.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.zhishixianshi, "field 'one'");
    target.one = finder.castView(view, R.id.zhishixianshi, "field 'one'");
    view = finder.findRequiredView(source, R.id.backTop, "field 'backTop'");
    target.backTop = finder.castView(view, R.id.backTop, "field 'backTop'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.tuceng, "field 'tucheng'");
    target.tucheng = finder.castView(view, R.id.tuceng, "field 'tucheng'");
    view = finder.findRequiredView(source, R.id.create_group, "field 'create_group'");
    target.create_group = finder.castView(view, R.id.create_group, "field 'create_group'");
  }

  /**
   * Sets every field that bind filled back to null. The item-click listener placed on the list is
   * not removed here.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.one = null;
    target.backTop = null;
    target.tv_search = null;
    target.tucheng = null;
    target.create_group = null;
  }
}
