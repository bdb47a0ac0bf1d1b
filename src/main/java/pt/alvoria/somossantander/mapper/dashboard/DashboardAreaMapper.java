/*
 * Converts one commercial area DTO into a DashboardArea. Null name, director and message text
 * become empty strings, the start and end texts are parsed into LocalDate, and the KPI list is
 * mapped through DashboardAreaKpiMapper. DashboardInfoMapper calls mapList on the response's list
 * of areas.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.DashboardArea;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class DashboardAreaMapper implements Mapper<DashboardAreaDto, DashboardArea> {

    private final DashboardAreaKpiMapper kpiMapper;

    public DashboardAreaMapper(final DashboardAreaKpiMapper dashboardAreaKpiDtoDomainMapper) {
        this.kpiMapper = dashboardAreaKpiDtoDomainMapper;
    }

    public List<DashboardArea> mapList(final List<DashboardAreaDto> values) {
        return Mapper.DefaultImpls.mapList(this, values);
    }

    @Override
    public DashboardArea map(final DashboardAreaDto value) {
        // The area id passes through unchanged. LocalDate.parse expects ISO yyyy-MM-dd text and
        // throws on other formats, so one bad date aborts the mapping of the whole area.
        return new DashboardArea(
                value.getCommercialAreaId(),
                value.getCommercialAreaName() != null ? value.getCommercialAreaName() : "",
                value.getDirectorName() != null ? value.getDirectorName() : "",
                value.getMessageField() != null ? value.getMessageField() : "",
                org.threeten.bp.LocalDate.parse(value.getStartDate()),
                org.threeten.bp.LocalDate.parse(value.getEndDate()),
                this.kpiMapper.mapList(value.getKpis())
        );
    }
}
