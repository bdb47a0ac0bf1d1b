/*
 * Builds a new AboutMenuViewState on every get call, reaching its package-private constructor from
 * the same package.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import dagger.internal.Factory;

public final class AboutMenuViewStateFactory implements Factory<AboutMenuViewState> {
  @Override
  public AboutMenuViewState get() {
    return newInstance();
  }

  public static AboutMenuViewState newInstance() {
    return new AboutMenuViewState();
  }
}
