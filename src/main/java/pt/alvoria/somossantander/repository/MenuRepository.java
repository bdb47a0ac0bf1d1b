/*
 * Reads the menu entries and a menu title string, forwarding both calls to the remote menu source.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.MenuItem;

public class MenuRepository {
    private final pt.alvoria.somossantander.remote.MenuRepository dataSource;

    @Inject
    public MenuRepository(pt.alvoria.somossantander.remote.MenuRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<MenuItem>> getMenuItems() {
        return dataSource.getMenuItems();
    }

    /**
     * The title comes from the source's getUsefulInfoId call, returned unchanged.
     */
    public Single<String> getMenuTitle() {
        return dataSource.getUsefulInfoId();
    }
}
