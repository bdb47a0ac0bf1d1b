/*
 * Builds a new ApplyViewState on every get call, reaching its package-private constructor from the
 * same package.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import dagger.internal.Factory;

public final class ApplyViewStateFactory implements Factory<ApplyViewState> {
  @Override
  public ApplyViewState get() {
    return newInstance();
  }

  public static ApplyViewState newInstance() {
    return new ApplyViewState();
  }
}
