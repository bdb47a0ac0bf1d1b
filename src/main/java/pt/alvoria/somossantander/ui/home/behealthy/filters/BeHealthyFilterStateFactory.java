package pt.alvoria.somossantander.ui.home.behealthy.filters;

import g.b.c;

/**
 * Every get() returns a new BeHealthyFilterState; nothing is cached here.
 */
public final class BeHealthyFilterStateFactory implements c<BeHealthyFilterState> {
  @Override
  public BeHealthyFilterState get() {
    return newInstance();
  }

  public static BeHealthyFilterState newInstance() {
    return new BeHealthyFilterState();
  }
}
