package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import g.b.c;

public final class ApplyViewStateFactory implements c<ApplyViewState> {
  @Override
  public ApplyViewState get() {
    // Each call builds a fresh ApplyViewState; nothing is cached.
    return newInstance();
  }

  public static ApplyViewState newInstance() {
    return new ApplyViewState();
  }
}
