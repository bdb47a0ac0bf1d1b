/*
 * Screen contract that the home presenter drives. The show methods switch what is on screen, the
 * category methods receive repository data or errors, and the rest toggle controls. It extends
 * AlertDialogShower, so the same object also shows dialogs.
 */
package pt.alvoria.somossantander.ui.home;

import java.util.List;

import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.data.business.models.Category;

public interface HomeView extends AlertDialogShower {
    void showMenu();

    void showUnknownState();

    void showRetry();

    void showEmpty();

    void showHealthy();

    void hideProgress();

    void showCategoryItem(Category categories);

    void showMessage(String text);

    /**
     * Receives the repository's cached categories after each successful load.
     */
    void showCategoryList(List<Category> categories);

    void showError(Throwable throwable);

    void showCategoryDetail(Category category);

    void setBenefitsVisible(boolean visible);

    void onCardClicked();

    void setSwipeEnabled(boolean enabled);

    void showWelcome();

    void showNews();

    void showBenefits();

    void showWarning();

    void showCategories();

    void showInfo();

    void showSettings();

    void showSubsidies();

    void showSearchResults();

    void showLogin();

    void showProfile();

    void showSearch();

    void showNewsFeed();

    void showFavorites();

    void showSortOptions();

    void showContacts();

    void openBenefitsUrl(String url);
}
