/*
 * Creates the ButterKnife binding for a FindAdapter.ViewHohler, looking up its views in the given
 * source through the finder.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindAdapter$ViewHohler_ViewBinder
  implements ViewBinder<FindAdapter.ViewHohler>
{
  public Unbinder bind(Finder finder, FindAdapter.ViewHohler target, Object source)
  {
    return new FindAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
