/*
 * Lets Butter Knife bind a ViewHohler1: bind creates a
 * PersonalHomepageAdapter$ViewHohler1_ViewBinding, which looks up the holder's views at once, and
 * returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalHomepageAdapter$ViewHohler1_ViewBinder implements ViewBinder<PersonalHomepageAdapter.ViewHohler1> {
  @Override public Unbinder bind(Finder finder, PersonalHomepageAdapter.ViewHohler1 target,
      Object source) {
    return new PersonalHomepageAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
