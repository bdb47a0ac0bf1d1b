/*
 * Converts commercial detail file DTOs into CommercialDetailItemFile variants chosen by the DTO's
 * type string. The list method first drops any DTO whose type, read by FileTypeSelector, is not
 * among the five supported strings, then maps the rest. map picks the variant by type, and for
 * file and audio entries it puts the ServerSetting host in front of the URL.
 */
package pt.alvoria.somossantander.mapping.commercial;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemFileDto;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.mapper.FilteredMapper;

@Singleton
public final class CommercialDetailItemFileMapper
implements FilteredMapper<CommercialDetailItemFileDto, CommercialDetailItemFile, String> {
	private final Function1<CommercialDetailItemFileDto, String> typeSelector =
			FileTypeSelector.INSTANCE;
	/**
	 * These strings must match the case labels in map. A type listed here but not handled there
	 * would pass the filter and then reach the exception.
	 */
	private final List<String> supportedTypes = CollectionsKt.listOf(new
			String[]{"YOUTUBE", "VIDEO", "FILE", "BUTTON", "AUDIO"});

	@Override
	public Function1<CommercialDetailItemFileDto, String> getTypeSelector() {
		return this.typeSelector;
	}

	@Override
	public Function1<CommercialDetailItemFileDto, Boolean> isSupported() {
		return FilteredMapperKt.createPredicate(this);
	}

	/**
	 * Goes through mapFiltered, so unknown types are skipped here instead of throwing as a direct
	 * call to map would.
	 */
	public List<CommercialDetailItemFile> mapList(List<CommercialDetailItemFileDto> values) {
		Intrinsics.checkParameterIsNotNull(values, "values");
		return FilteredMapperKt.mapFiltered(this, values);
	}

	@Override
	public CommercialDetailItemFile map(CommercialDetailItemFileDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String type = value.getType();
		CommercialDetailItemFile file;
		switch (type) {
			case "YOUTUBE":
				file = new CommercialDetailItemFile.Youtube(value.getTitle(), value.getUrl());
				return file;
			case "FILE": {
				// The url is appended to the host string as given, so the result is the host
				// followed by that url. YOUTUBE, VIDEO and BUTTON keep their url unchanged.
				String url = ServerSetting.host("https://cms.example", "") + value.getUrl();
				file = new CommercialDetailItemFile.Pdf(value.getTitle(), url);
				return file;
			}
			case "AUDIO": {
				String url = ServerSetting.host("https://cms.example", "") + value.getUrl();
				file = new CommercialDetailItemFile.Audio(value.getTitle(), url);
				return file;
			}
			case "VIDEO":
				file = new CommercialDetailItemFile.Vimeo(value.getTitle(), value.getUrl());
				return file;
			case "BUTTON":
				file = new CommercialDetailItemFile.Url(value.getTitle(), value.getUrl());
				return file;
			default:
				break;
		}

		throw new IllegalStateException("Unknown type: " +
				value.getType());
	}

	@Override
	public List<String> getSupportedTypes() {
		return this.supportedTypes;
	}
}
