/*
 * Keeps the app menu as an ObservableArrayList that UI bindings can watch, filled from a local
 * menu source and adjusted with survey data. loadMenu reads the menu items, title and survey count
 * together and updates flags and fields on the loaded items. It then rebuilds the shared list on
 * the main thread, with fixed entries placed before and after those items. observeSurveyChanges
 * runs separately and clears the survey notification in the current list whenever a survey state
 * arrives; menuItems is the state both paths share.
 */
package pt.alvoria.somossantander.repository2;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.state.StateBase;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.data.business.models.SurveyCount;

@Singleton
public class MenuRepository {
    /**
     * Local menu source from the other repository package. The full name keeps it apart from this
     * class, which has the same simple name.
     */
    private final pt.alvoria.somossantander.repository.MenuRepository localSource;
    private final SurveyViewModel surveysRepository;
    /**
     * Created empty in the constructor and refilled only by loadMenu, so it stays empty until a
     * load succeeds.
     */
    private final ObservableArrayList<MenuItem> menuItems;

    @Inject
    @SuppressLint("CheckResult")
    public MenuRepository(pt.alvoria.somossantander.repository.MenuRepository localSource, SurveyViewModel surveysRepository) {
        this.localSource = localSource;
        this.surveysRepository = surveysRepository;
        this.menuItems = new ObservableArrayList<>();
    }

    public Completable loadMenu() {
        // A failing survey count is replaced by a new SurveyCount, so the menu still loads when
        // surveys cannot be fetched.
        Single<SurveyCount> surveyCount = surveysRepository.getSurveyCount().onErrorResumeNext(Single.just(new SurveyCount()));

        return Single.zip(localSource.getMenuItems(), localSource.getMenuTitle(), surveyCount, (list, s, count) -> {
            // A null item list leaves menuItems untouched and the call still completes normally,
            // because ignoreElement discards the false result.
            if (list == null) return false;

            // Items are changed in place before they are copied into menuItems.
            updateMenuItems(list, count);
            // refresh the observable menu list on the main thread
            Completable.fromAction(() -> {
                menuItems.clear();
                // The list is rebuilt in a fixed order: the user and contacts entries first, then
                // the loaded items, then settings.
                menuItems.add(new MenuItem("user", -2));
                menuItems.add(new MenuItem("contacts", -1));
                menuItems.addAll(list);
                menuItems.add(new MenuItem("settings", 99999));
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).ignoreElement();
    }

    public ObservableArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }

    public Observable<StateBase> observeSurveyChanges() {
        // The preceding observeOn puts this loop on the main thread, the same thread that rebuilds
        // menuItems. The loop stops at the first surveyMain item.
        return surveysRepository.getSurveyStates().observeOn(AndroidSchedulers.mainThread())
            .doOnNext((Consumer<StateBase>) state -> {
                // when the surveys change, turn off the survey menu notification
                for (MenuItem item : menuItems) {
                    if (item.getType().equals("surveyMain")) {
                        item.setShowNotification(false);
                        break;
                    }
                }
            });
    }

    /**
     * Returns the first item whose type is "info", or null. The constant comes first in equals, so
     * an item with a null type is skipped.
     */
    private MenuItem findInfoItem(List<MenuItem> menuItems) {
        for (MenuItem item : menuItems) {
            if ("info".equals(item.getType())) {
                return item;
            }
        }

        return null;
    }

    private void updateMenuItems(List<MenuItem> menuItems, SurveyCount surveyCount) {
        for (MenuItem item : menuItems) {
            // With a count of 3, a surveyMain item shows its notification, and with 0 it is
            // hidden. An info item gets the id of the first info item as its urlPage, so a single
            // info item with id 12 gets "12". Other types are left unchanged.
            switch (item.getType()) {
                case "surveyMain":
                    item.setShowNotification(surveyCount.getCount() > 0);
                    break;
                case "digital":
                    item.setTitle("Escola de Cultura e Digital");
                    break;
                case "info":
                    MenuItem infoMenu = findInfoItem(menuItems);

                    if (infoMenu != null) {
                        item.setUrlPage(String.valueOf(infoMenu.getId()));
                    }

                    break;
            }
        }
    }
}
