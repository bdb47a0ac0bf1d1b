/*
 * Static setters that assign a CategoriesView's injected presenter and animation helper; this
 * works because those fields are package-private in this package.
 */
package pt.alvoria.somossantander.ui.home.categories;

import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;

public final class CategoriesViewInjector {
  public static void injectPresenter(CategoriesView instance, CategoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimationHelper(CategoriesView instance, ViewAnimations animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
