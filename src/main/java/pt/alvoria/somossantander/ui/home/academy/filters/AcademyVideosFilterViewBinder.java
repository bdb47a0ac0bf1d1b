/*
 * Gives the filter view its view model by writing the view's field directly, without any check or
 * change notification.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

public final class AcademyVideosFilterViewBinder {
    public static void bindViewModel(AcademyVideosFilterView view, AcademyVideosFilterViewModel viewModel) {
        view.viewModel = viewModel;
    }
}
