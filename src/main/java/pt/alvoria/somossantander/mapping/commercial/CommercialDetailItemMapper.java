/*
 * Builds a CommercialDetailItem from its DTO, delegating the thumbnail to ThumbnailStringMapper
 * and the files to CommercialDetailItemFileMapper, both supplied through the constructor. Missing
 * parts become defaults rather than errors: no thumbnail gives a null URL, no files give an empty
 * list, and no title gives an empty string.
 */
package pt.alvoria.somossantander.mapping.commercial;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;
import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemFileDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class CommercialDetailItemMapper
implements Mapper<CommercialDetailItemDto, CommercialDetailItem> {
	private final CommercialDetailItemFileMapper fileMapper2;
	private final ThumbnailStringMapper thumbnailMapper;

	public List<CommercialDetailItem> mapList(List<CommercialDetailItemDto> values) {
		Intrinsics.checkParameterIsNotNull(values, "values");
		// Maps each item with map, keeping their order and count.
		return MapperKt.mapList(this, values);
	}

	@Override
	public CommercialDetailItem map(CommercialDetailItemDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		ThumbnailDto thumbnail = value.getThumbnail();
		// A present thumbnail can still map to null when it has no smartphone-size URL.
		String thumbnailUrl = thumbnail != null ? this.thumbnailMapper.map(thumbnail) : null;
		List<CommercialDetailItemFileDto> fileDtos = value.getFiles();
		List<CommercialDetailItemFile> files;
		// Uses the file mapper's filtering list method, so files with unsupported types are left
		// out of the item.
		if (fileDtos == null || (files = this.fileMapper2.mapList(fileDtos)) == null) {
			files = CollectionsKt.emptyList();
		}

		String title = value.getTitle();
		if (title == null) {
			title = "";
		}

		return new CommercialDetailItem(thumbnailUrl, files, title);
	}

	/**
	 * Both collaborators are required, and a null argument is rejected before either field is set.
	 */
	public CommercialDetailItemMapper(CommercialDetailItemFileMapper
			commercialDetailItemFileDtoDomainMapper, ThumbnailStringMapper
			thumbnailDtoStringMapper) {
		Intrinsics.checkParameterIsNotNull(commercialDetailItemFileDtoDomainMapper,
				"commercialDetailItemFileDtoDomainMapper");
		Intrinsics.checkParameterIsNotNull(thumbnailDtoStringMapper, "thumbnailDtoStringMapper");
		this.fileMapper2 = commercialDetailItemFileDtoDomainMapper;
		this.thumbnailMapper = thumbnailDtoStringMapper;
	}
}
