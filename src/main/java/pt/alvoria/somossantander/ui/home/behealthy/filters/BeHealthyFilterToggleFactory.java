/*
 * Creates BeHealthyFilterToggle instances for injection; get and create return a new, hidden
 * toggle on every call.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class BeHealthyFilterToggleFactory implements Factory<BeHealthyFilterToggle> {
  @Override
  public BeHealthyFilterToggle get() {
    return create();
  }

  public static BeHealthyFilterToggle create() {
    return new BeHealthyFilterToggle();
  }
}
