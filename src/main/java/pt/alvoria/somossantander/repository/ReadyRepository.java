/*
 * Reads ready items either by page or by type, forwarding each call to the remote source with its
 * argument unchanged.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.ReadyItem;

public class ReadyRepository {
    private final pt.alvoria.somossantander.remote.ReadyRepository dataSource;

    @Inject
    public ReadyRepository(pt.alvoria.somossantander.remote.ReadyRepository datasource) {
        this.dataSource = datasource;
    }

    /**
     * Paged items come from the source's getCompanyItems.
     */
    public Single<List<ReadyItem>> getReadyItems(int page) {
        return dataSource.getCompanyItems(page);
    }

    /**
     * The type number goes to the source's getReadyItems as is.
     */
    public Single<List<ReadyItem>> getReadyItemsByType(int type) {
        return dataSource.getReadyItems(type);
    }
}
