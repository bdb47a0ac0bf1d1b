/*
 * Dagger factory without dependencies; get and newInstance each create a new
 * BeHealthyTipsFilterState.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

public final class BeHealthyTipsFilterStateFactory implements Factory<BeHealthyTipsFilterState> {
  @Override
  public BeHealthyTipsFilterState get() {
    return newInstance();
  }

  public static BeHealthyTipsFilterState newInstance() {
    return new BeHealthyTipsFilterState();
  }
}
