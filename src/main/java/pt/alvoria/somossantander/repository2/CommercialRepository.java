/*
 * Turns remote dashboard, commercial section and ranking responses into domain models, and also
 * serves a fixed region list. Each remote call is subscribed on the io scheduler and mapped there,
 * and nothing switches to the main thread, so callers receive results on an io thread unless they
 * add observeOn. Mapping goes through the injected mappers, except for commercial items, which are
 * built here with a thumbnail map from buildThumbnailUrls. Each returned Single passes a Kotlin
 * null check before it is handed back.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.data.business.models.dashboard.DashboardInfo;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingArea;
import pt.alvoria.somossantander.data.networking.responses.commercial.CommercialItemDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.SizeDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardInfoMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingAreaMapper;

@Singleton
public final class CommercialRepository {
    /**
     * The remote source of dashboard, commercial section, section detail and ranking responses.
     */
    private final pt.alvoria.somossantander.remote.CommercialRepository commercialService;
    /**
     * Used only by getDashboardInfo.
     */
    private final DashboardInfoMapper dashboardInfoMapper;
    /**
     * Used only by getRankingArea.
     */
    private final DashboardRankingAreaMapper rankingAreaMapper;
    /**
     * Used only by getCommercialDetails, which maps whole lists with it.
     */
    private final CommercialDetailItemMapper commercialDetailMapper;

    @Inject
    public CommercialRepository(
            pt.alvoria.somossantander.remote.CommercialRepository comService,
            DashboardInfoMapper dashboardInfoDtoDomainMapper,
            DashboardRankingAreaMapper dashboardRankingAreaDtoDomainMapper,
            CommercialDetailItemMapper commercialDetailItemDtoDomainMapper) {
        // Each dependency is passed to Intrinsics.checkParameterIsNotNull with its parameter name before any field is set.
        Intrinsics.checkParameterIsNotNull(comService, "comService");
        Intrinsics.checkParameterIsNotNull(dashboardInfoDtoDomainMapper, "dashboardInfoDtoDomainMapper");
        Intrinsics.checkParameterIsNotNull(dashboardRankingAreaDtoDomainMapper, "dashboardRankingAreaDtoDomainMapper");
        Intrinsics.checkParameterIsNotNull(commercialDetailItemDtoDomainMapper, "commercialDetailItemDtoDomainMapper");
        this.commercialService = comService;
        this.dashboardInfoMapper = dashboardInfoDtoDomainMapper;
        this.rankingAreaMapper = dashboardRankingAreaDtoDomainMapper;
        this.commercialDetailMapper = commercialDetailItemDtoDomainMapper;
    }

    /**
     * The mapper runs on the io thread set by subscribeOn, and an exception thrown by the mapper
     * surfaces as the Single's error.
     */
    public final Single<DashboardInfo> getDashboardInfo() {
        // Fetches the dashboard DTO and maps it to the domain model
        Single result = ((Single) this.commercialService.getDashboard().subscribeOn(Schedulers.io()))
                .map((Function) (new Function() {
                    // The typed form of the mapping; the Object overload below casts its input and
                    // forwards it here so that the raw Function can call it.
                    public final DashboardInfo apply(DashboardInfoDto values) {
                        Intrinsics.checkParameterIsNotNull(values, "values");
                        return dashboardInfoMapper.map(values);
                    }
                    // Bridges the raw Function type: an input that is not a DashboardInfoDto would
                    // throw ClassCastException here.
                    public Object apply(Object value) {
                                DashboardInfoDto dto = (DashboardInfoDto) value;
                                return this.apply(dto);
                                }
                }));
        Intrinsics.checkExpressionValueIsNotNull(result, "comService\n             …omainMapper.map(values) }");
        return result;
    }

    /**
     * Builds one CommercialItem per DTO, in list order, from the DTO's id, title and color plus a
     * map from crop size to URL for its thumbnail.
     */
    public final Single<List<CommercialItem>> getCommercialItems() {
        Single result = ((Single) this.commercialService.getCommercialSections().subscribeOn(Schedulers.io()))
                .map((Function)
                        (new Function() {
                            public final List apply(List list) {
                                Intrinsics.checkParameterIsNotNull(list, "list");
                                // collectionSizeOrDefault returns the list's own size because a
                                // List is a Collection, so the ArrayList is presized exactly; the
                                // 10 applies only to iterables that are not collections. An empty
                                // input gives an empty list.
                                Collection items = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10)));
                                Iterator iterator = list.iterator();

                                while(iterator.hasNext()) {
                                    CommercialItemDto item = (CommercialItemDto)iterator.next();
                                    CommercialItem commercialItem = new CommercialItem(item.getId(), item.getTitle(), item.getColor(), buildThumbnailUrls(item.getThumbnail()));
                                    items.add(commercialItem);
                                }

                                return (List)items;
                            }

                            // Casts the raw input to List and forwards it to the typed apply.
                            public Object apply(Object value) {
                                        List dtos = (List)value;
                                        return this.apply(dtos);
                                        }
                        }));
        Intrinsics.checkExpressionValueIsNotNull(result, "comService\n             …nail(item.thumbnail)) } }");
        return result;
    }

    /**
     * Requests the detail items of one section, passing the id as given, and maps the whole list
     * in one mapList call.
     */
    public final Single<List<CommercialDetailItem>> getCommercialDetails(int sectionId) {
        Single result = ((Single)this.commercialService.getCommercialDetail(sectionId).subscribeOn(Schedulers.io()))
                .map((Function) (new Function() {
                    public final List apply(List items) {
                        Intrinsics.checkParameterIsNotNull(items, "items");
                        return commercialDetailMapper.mapList(items);
                    }
                    public Object apply(Object value) {
                                List dtos = (List) value;
                                return this.apply(dtos);
                                }
                }));
        Intrinsics.checkExpressionValueIsNotNull(result, "comService.fetchSectionD…DomainMapper.map(items) }");
        return result;
    }

    /**
     * A null thumbnail yields an empty map, so items without a thumbnail still get a non-null map.
     */
    private final HashMap<String, String> buildThumbnailUrls(ThumbnailDto dto) {
        HashMap urls = new HashMap();
        if (dto != null) {
            Iterable sizes = dto.getSizes();

            // Adds one entry per size: sizes with crop sizes small and large give a two-entry map,
            // and each value is the media base followed by that size's url.
            for (Iterator iterator = sizes.iterator(); iterator.hasNext(); ) {
                SizeDto size = (SizeDto)iterator.next();
                // Keyed by crop size, so if two sizes share a crop size, the later one wins. The
                // DTO url is appended to the media base and must be a path relative to it; an
                // absolute URL would end up prefixed a second time.
                urls.put(size.getCropSize(), ServerSetting.host("https://cms.example", "") + size.getUrl());
            }
        }

        return urls;
    }

    /**
     * Fetches the ranking for the given region and area ids and maps it on the io thread with the
     * ranking area mapper.
     */
    public final Single<DashboardRankingArea> getRankingArea(int regionId, int areaId) {
        Single result = ((Single) this.commercialService.getRanking(regionId, areaId).subscribeOn(Schedulers.io()))
                .map((Function) (new Function() {
                    public final DashboardRankingArea apply(DashboardRankingAreaDto value) {
                        Intrinsics.checkParameterIsNotNull(value, "value");
                        return rankingAreaMapper.map(value);
                    }

                    public Object apply(Object value) {
                                DashboardRankingAreaDto dto = (DashboardRankingAreaDto) value;
                                return this.apply(dto);
                                }
                }));
        Intrinsics.checkExpressionValueIsNotNull(result, "comService\n             …DomainMapper.map(value) }");
        return result;
    }

    /**
     * Serves a fixed list with no network call: four regions holding 13, 13, 4 and 2 names, in
     * that order. fromCallable builds a fresh list on each subscription, on the subscribing
     * thread, since no scheduler is set.
     */
    public final Single<List<Region>> getRegions() {
        Single result = Single.fromCallable((Callable)(new Callable() {
            public final List call() {
                // Each Region is constructed from a label and its list of names, and listOf keeps
                // the order written here.
                return CollectionsKt.listOf(new Region[]{new Region("Norte", CollectionsKt.listOf(new String[]{"Aveiro Norte", "Aveiro Sul e Bairrada", "Beira Interior", "Grande Coimbra", "Grande Viseu", "Litoral Norte e Alto Minho", "Minho Central", "Porto Centro e Gaia", "Porto Norte e Grande Porto", "Porto Oeste e Matosinhos", "Trás-os-Montes e Alto Douro", "Vale do Ave", "Vale do Sousa e Tâmega"})), new Region("Sul", CollectionsKt.listOf(new String[]{"Amadora-Loures", "Barlavento e Costa Alentejana", "Leiria-Fátima", "Linha Cascais Sintra", "Lisboa Avenidas", "Lisboa Centro", "Lisboa Ribeirinha", "Margem Sul", "Oeste", "Ribatejo-Alto Alentejo", "Setúbal e Baixo Alentejo", "Sotavento Algarvio", "Vale do Tejo"})), new Region("Ilhas", CollectionsKt.listOf(new String[]{"Açores Central e Ocidental", "Açores Oriental", "Madeira Este", "Madeira Oeste"})), new Region("Sem Categoria", CollectionsKt.listOf(new String[]{"Próximo Norte", "Próximo Sul"}))});
            }
        }));
        // Throws only if result is null, which fromCallable never returns; the message is used
        // only when the check fails.
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable {\n  …CategoryRegion)\n        }");
        return result;
    }
}
