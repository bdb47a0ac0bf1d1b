/*
 * Declares a singleton-scoped injector for SomosSantanderApp, and ComponentBuilder leaves
 * AndroidInjector.Factory's create method abstract.
 */
package pt.alvoria.somossantander.di;

import javax.inject.Singleton;

import dagger.android.AndroidInjector;
import pt.alvoria.somossantander.SomosSantanderApp;

@Singleton
public interface AppComponent extends AndroidInjector<SomosSantanderApp> {

  abstract class ComponentBuilder implements AndroidInjector.Factory<SomosSantanderApp> {
  }
}
