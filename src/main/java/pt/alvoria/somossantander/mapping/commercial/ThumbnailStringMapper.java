/*
 * Turns a thumbnail DTO into a full image URL by appending the URL of its smartphone size to the
 * ServerSetting host string. The result is null when no such URL exists.
 */
package pt.alvoria.somossantander.mapping.commercial;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.networking.responses.commercial.SizeDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDtoKt;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class ThumbnailStringMapper implements Mapper<ThumbnailDto, String> {
	@Override
	public String map(ThumbnailDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		SizeDto smartphoneSize = ThumbnailDtoKt.getSmartphoneSize(value);
		StringBuilder url = (new StringBuilder()).append(ServerSetting.host("https://cms.example", ""));
		String sizeUrl;
		if (smartphoneSize != null) {
			sizeUrl = smartphoneSize.getUrl();
		} else {
			sizeUrl = null;
		}

		// If the smartphone size is missing, or that size has no URL, the method ends here with
		// null, so callers never get the bare host string.
		if (sizeUrl == null) {
			return null;
		}

		return url.append(sizeUrl).toString();
	}
}
