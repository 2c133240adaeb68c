/*
 * Lets Butter Knife bind a ViewHohler2: bind builds a
 * PersonalHomepageAdapter$ViewHohler2_ViewBinding, which fills the holder's view fields, and
 * returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalHomepageAdapter$ViewHohler2_ViewBinder implements ViewBinder<PersonalHomepageAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, PersonalHomepageAdapter.ViewHohler2 target,
      Object source) {
    return new PersonalHomepageAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
