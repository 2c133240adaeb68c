/*
 * Creates the binding for a PersonalColumnAdapter row holder: bind puts target, finder and source
 * into a new ViewBinding and returns it as the Unbinder.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalColumnAdapter$ViewHohler_ViewBinder implements ViewBinder<PersonalColumnAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PersonalColumnAdapter.ViewHohler target, Object source) {
    return new PersonalColumnAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
