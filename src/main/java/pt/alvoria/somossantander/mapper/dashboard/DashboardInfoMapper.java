/*
 * Top of the dashboard mapping chain. It copies the super-director flag and maps the commercial
 * areas through DashboardAreaMapper, which in turn maps each area's KPIs and their items.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.DashboardInfo;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class DashboardInfoMapper implements Mapper<DashboardInfoDto, DashboardInfo> {

    private final DashboardAreaMapper dashboardAreaMapper;

    public DashboardInfoMapper(final DashboardAreaMapper dashboardAreaDtoDomainMapper) {
        this.dashboardAreaMapper = dashboardAreaDtoDomainMapper;
    }

    @Override
    public DashboardInfo map(final DashboardInfoDto value) {
        // Because the chain is nested, one call converts the whole response into domain models at
        // once.
        return new DashboardInfo(
                value.isSuperDiretor(),
                this.dashboardAreaMapper.mapList(value.getCommercialAreas())
        );
    }
}
