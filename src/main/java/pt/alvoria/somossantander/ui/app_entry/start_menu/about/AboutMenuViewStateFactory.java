package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import g.b.c;

public final class AboutMenuViewStateFactory implements c<AboutMenuViewState> {
  @Override
  public AboutMenuViewState get() {
    // Returns a new instance on every call; nothing is cached.
    return newInstance();
  }

  public static AboutMenuViewState newInstance() {
    return new AboutMenuViewState();
  }
}
