package pt.alvoria.somossantander.ui.home.behealthy.filters;

import g.b.c;

/**
 * Every get() returns a new BeHealthyTipsFilterState; nothing is cached here.
 */
public final class BeHealthyTipsFilterStateFactory implements c<BeHealthyTipsFilterState> {
  @Override
  public BeHealthyTipsFilterState get() {
    return newInstance();
  }

  public static BeHealthyTipsFilterState newInstance() {
    return new BeHealthyTipsFilterState();
  }
}
