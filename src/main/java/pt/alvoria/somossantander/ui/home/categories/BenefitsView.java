/*
 * Operations the benefits view model performs on its web page view: loading and resetting pages,
 * toolbar setup, showing or hiding content, the error path and back navigation.
 */
package pt.alvoria.somossantander.ui.home.categories;

import pt.alvoria.somossantander.data.business.models.Category;

public interface BenefitsView {

    void loadUrl(String url);
    void resetWebView();

    void setupToolbar(Category category);
    void showContent();
    void hideContent();
    void showError();

    void goBack();
}
