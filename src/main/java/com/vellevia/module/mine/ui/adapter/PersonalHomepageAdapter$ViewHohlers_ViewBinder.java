/*
 * Lets Butter Knife bind a ViewHohlers title holder: bind builds a
 * PersonalHomepageAdapter$ViewHohlers_ViewBinding, which fills its three view fields, and returns
 * it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalHomepageAdapter$ViewHohlers_ViewBinder implements ViewBinder<PersonalHomepageAdapter.ViewHohlers> {
  @Override public Unbinder bind(Finder finder, PersonalHomepageAdapter.ViewHohlers target,
      Object source) {
    return new PersonalHomepageAdapter$ViewHohlers_ViewBinding<>(target, finder, source);
  }
}
