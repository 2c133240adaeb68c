/*
 * Creates the ButterKnife binding for a BigCoffeeLiveAdapter.ViewHohler, which looks up the
 * holder's views in the given source through the finder.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCoffeeLiveAdapter$ViewHohler_ViewBinder
  implements ViewBinder<BigCoffeeLiveAdapter.ViewHohler>
{
  public Unbinder bind(Finder finder, BigCoffeeLiveAdapter.ViewHohler target, Object source)
  {
    return new BigCoffeeLiveAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
