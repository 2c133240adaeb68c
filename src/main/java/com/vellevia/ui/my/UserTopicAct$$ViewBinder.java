/*
 * Connects the activity's views and string resource to its fields when bound, and clears the view
 * fields when unbound. `bind` looks up the list view and forwards its item clicks to
 * `UserTopicAct.onItemClick`. It then looks up the topic-count text view and reads the
 * `praise_scan_time` string from the context's resources.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.ui.refresh.RefreshListView;

public class UserTopicAct$$ViewBinder<T extends com.vellevia.ui.my.UserTopicAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same list view serves both the field and the click handler, so it is looked up once and
    // reused for the listener below.
    view = finder.findRequiredView(source, R.id.mlistview, "field 'listView' and method 'onItemClick'");
    target.listView = (RefreshListView) finder.castView(view, R.id.mlistview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes the four click arguments unchanged, so the activity sees the same position and
          // id as the list reported.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_topic_num, "field 'tv_topic_num'");
    target.tv_topic_num = (TextView) finder.castView(view, R.id.tv_topic_num, "field 'tv_topic_num'");
    target.praise_scan_time = finder.getContext(source).getResources().getString(R.string.praise_scan_time);
  }

  @Override
  public void unbind(T target) {
    // Only the two view fields are cleared; the string field keeps its value after unbinding.
    target.listView = null;
    target.tv_topic_num = null;
  }
}
