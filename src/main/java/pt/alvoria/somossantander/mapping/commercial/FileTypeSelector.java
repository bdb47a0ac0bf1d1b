/*
 * Supplies the type string of a commercial detail file DTO as a shared, stateless function.
 * CommercialDetailItemFileMapper uses it as the key that its filter checks against the supported
 * types.
 */
package pt.alvoria.somossantander.mapping.commercial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemFileDto;

final class FileTypeSelector extends Lambda<String> implements Function1<CommercialDetailItemFileDto, String> {
	public static final FileTypeSelector INSTANCE = new FileTypeSelector();

	@Override
	public final String invoke(CommercialDetailItemFileDto it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it.getType();
	}

	FileTypeSelector() {
		super(1);
	}
}
