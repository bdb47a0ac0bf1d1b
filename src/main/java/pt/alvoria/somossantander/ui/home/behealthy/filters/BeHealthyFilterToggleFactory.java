package pt.alvoria.somossantander.ui.home.behealthy.filters;

import g.b.c;

@SuppressWarnings("WeakerAccess")
public final class BeHealthyFilterToggleFactory implements c<BeHealthyFilterToggle> {
  /**
   * Returns a new toggle on every call.
   */
  public static BeHealthyFilterToggle create() {
    return new BeHealthyFilterToggle();
  }
}
