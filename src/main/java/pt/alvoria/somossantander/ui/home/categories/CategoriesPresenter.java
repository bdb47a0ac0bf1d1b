/*
 * Holds the categories shown by a categories view and forwards user clicks to a listener. setView
 * must be called before setCategories, because setCategories copies the list and then immediately
 * asks the view to build its item views. hasCategories tells the view whether there is anything to
 * animate. A "more" click or a category click is dropped while no listener is set.
 */
package pt.alvoria.somossantander.ui.home.categories;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class CategoriesPresenter extends ErrorHandlingViewModel<CategoriesContract> {

    private CategoriesContract view;
    private List<Category> categories;
    private CategoriesListener listener;

    @Inject public CategoriesPresenter(LogoutHandler logoutHandler) {
        super(logoutHandler);
    }

    public void setView(CategoriesContract view) {
        this.view = view;
    }

    /**
     * False both before any setCategories call and after an empty list was set.
     */
    boolean hasCategories() {
        return categories != null && !categories.isEmpty();
    }

    public View.OnClickListener getMoreClickListener() {
        return v -> {
            if (listener != null) {
                listener.onMoreClicked();
            }
        };
    }

    void setListener(CategoriesListener listener) {
        this.listener = listener;
    }

    /**
     * The position is not passed on; only the item reaches the listener.
     */
    void onCategoryClicked(Category item, int position) {
        if (listener != null) {
            listener.onCategorySelected(item);
        }
    }

    public void setCategories(List<Category> categories) {
        // The copy keeps hasCategories from changing with later edits to the caller's list. The
        // view still receives the caller's list.
        this.categories = new ArrayList<>(categories);
        view.addCategoryViews(categories);
    }

    public interface CategoriesListener {
        void onMoreClicked();
        void onCategorySelected(Category category);
    }
}
