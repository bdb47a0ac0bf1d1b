/*
 * Sets SurveyListView's package-private presenter field directly, with no checks.
 */
package pt.alvoria.somossantander.ui.home.survey;

public final class SurveyListViewInjector {
    public static void injectPresenter(SurveyListView instance, SurveyListPresenter presenter) {
        instance.presenter = presenter;
    }
}
