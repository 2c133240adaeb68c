/*
 * Connects the views of a MyTopicInfoAct layout to its fields and sends their events back to it.
 * bind looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. Taps on the delete and select-all labels go to OnClick, the four radio buttons report to
 * onCheckedChanged, and list rows report taps to onItemClick. bind also reads the tips string from
 * resources. unbind nulls every view field and leaves that string in place.
 */
package com.vellevia.ui.my;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vellevia.R;
import com.vellevia.ui.refresh.RefreshListView;

public class MyTopicInfoAct$$ViewBinder<T extends MyTopicInfoAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so every view looked up here must exist in the
    // layout; the quoted description is only used to word that failure.
    view = finder.findRequiredView(source, R.id.titlePraiseNum, "field 'titlePraiseNum'");
    target.titlePraiseNum = (TextView) finder.castView(view, R.id.titlePraiseNum, "field 'titlePraiseNum'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnClick'");
    target.tv_delete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    // A debouncing listener drops a click that comes too soon after another handled click, so a
    // fast double tap on delete reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlereplyNum, "field 'titlereplyNum'");
    target.titlereplyNum = (TextView) finder.castView(view, R.id.titlereplyNum, "field 'titlereplyNum'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'my_name'");
    target.my_name = (TextView) finder.castView(view, R.id.my_name, "field 'my_name'");
    // All four radio buttons feed the same onCheckedChanged, which tells them apart by comparing
    // the button with its own fields, so each cast must land in the matching field.
    view = finder.findRequiredView(source, R.id.replytopicNum, "field 'replytopicNum' and method 'onCheckedChanged'");
    target.replytopicNum = (RadioButton) finder.castView(view, R.id.replytopicNum, "field 'replytopicNum'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0,p1);
        }
      });
    view = finder.findRequiredView(source, R.id.my_icon, "field 'my_icon'");
    target.my_icon = (ImageView) finder.castView(view, R.id.my_icon, "field 'my_icon'");
    // Row taps pass parent, row view, position and id through unchanged; the target resolves the
    // item itself.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = (RefreshListView) finder.castView(view, R.id.listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0,p1,p2,p3);
        }
      });
    view = finder.findRequiredView(source, R.id.lyt_edit, "field 'lyt_edit'");
    // lyt_edit is kept as a plain View, so it needs no cast.
    target.lyt_edit = view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'OnClick'");
    target.tv_all = (TextView) finder.castView(view, R.id.tv_all, "field 'tv_all'");
    // The select-all label shares OnClick with the delete label; OnClick switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlescanNum, "field 'titlescanNum'");
    target.titlescanNum = (TextView) finder.castView(view, R.id.titlescanNum, "field 'titlescanNum'");
    view = finder.findRequiredView(source, R.id.topicnum, "field 'topicnum' and method 'onCheckedChanged'");
    target.topicnum = (RadioButton) finder.castView(view, R.id.topicnum, "field 'topicnum'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0,p1);
        }
      });
    view = finder.findRequiredView(source, R.id.collectionNum, "field 'collectionNum' and method 'onCheckedChanged'");
    target.collectionNum = (RadioButton) finder.castView(view, R.id.collectionNum, "field 'collectionNum'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0,p1);
        }
      });
    view = finder.findRequiredView(source, R.id.draftNum, "field 'draftNum' and method 'onCheckedChanged'");
    target.draftNum = (RadioButton) finder.castView(view, R.id.draftNum, "field 'draftNum'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0,p1);
        }
      });
    // The string comes from the context's resources when bind runs; it is not a view, which is why
    // unbind does not clear it.
    Resources res = finder.getContext(source).getResources();
    target.my_topic_tips = res.getString(R.string.my_topic_tips);
  }

  @Override
  public void unbind(T target) {
    // Dropping the view references lets the target outlive its layout without holding on to it;
    // the listeners set in bind stay attached to the views.
    target.titlePraiseNum = null;
    target.tv_delete = null;
    target.titlereplyNum = null;
    target.my_name = null;
    target.replytopicNum = null;
    target.my_icon = null;
    target.listView = null;
    target.lyt_edit = null;
    target.tv_all = null;
    target.titlescanNum = null;
    target.topicnum = null;
    target.collectionNum = null;
    target.draftNum = null;
  }
}
