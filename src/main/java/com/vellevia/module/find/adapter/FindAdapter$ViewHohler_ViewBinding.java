/*
 * Fills the progress bar and title fields of a FindAdapter.ViewHohler from the source by layout
 * id, and sets both back to null on unbind. The target is dropped after clearing, so calling
 * unbind twice throws IllegalStateException.
 */
package com.vellevia.module.find.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.MyProgressBar;

public class FindAdapter$ViewHohler_ViewBinding<T extends FindAdapter.ViewHohler>
  implements Unbinder
{
  protected T target;

  public FindAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Fails if the id is missing or the view has another class.
    target.myProgressBar = finder.findRequiredViewAsType(source, R.id.pro, "field 'myProgressBar'", MyProgressBar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.myProgressBar = null;
    target.tvTitle = null;
    this.target = null;
  }
}
