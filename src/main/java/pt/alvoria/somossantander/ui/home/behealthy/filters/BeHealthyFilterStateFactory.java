/*
 * Dagger factory with no dependencies: get and newInstance each build a new BeHealthyFilterState.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

public final class BeHealthyFilterStateFactory implements Factory<BeHealthyFilterState> {
  @Override
  public BeHealthyFilterState get() {
    return newInstance();
  }

  public static BeHealthyFilterState newInstance() {
    return new BeHealthyFilterState();
  }
}
