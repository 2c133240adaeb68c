/*
 * Lets Butter Knife bind a ViewHohler3: bind builds a
 * PersonalHomepageAdapter$ViewHohler3_ViewBinding, which fills the holder's view fields, and
 * returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalHomepageAdapter$ViewHohler3_ViewBinder implements ViewBinder<PersonalHomepageAdapter.ViewHohler3> {
  @Override public Unbinder bind(Finder finder, PersonalHomepageAdapter.ViewHohler3 target,
      Object source) {
    return new PersonalHomepageAdapter$ViewHohler3_ViewBinding<>(target, finder, source);
  }
}
