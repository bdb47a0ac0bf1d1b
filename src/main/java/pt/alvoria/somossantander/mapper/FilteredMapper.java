/*
 * Lets a mapper accept only inputs whose selected type appears in its supported type list.
 * createPredicate builds the isSupported test from getTypeSelector and getSupportedTypes.
 * mapFiltered passes the list to mapSupported, which filters with that test before mapping.
 */
package pt.alvoria.somossantander.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public interface FilteredMapper<From, To, Type> extends SupportedMapper<From, To> {

	List<Type> getSupportedTypes();

	Function1<From, Type> getTypeSelector();

	final class FilteredMapperKt {
		// A value is supported when its selected type is one of the supported types.
		public static <From, To, Type> Function1<From, Boolean> createPredicate(final FilteredMapper<From, To, Type> mapper) {
			final class ContainsPredicate extends Lambda<Boolean> implements Function1<From, Boolean> {
				@Override
				public Boolean invoke(From it) {
					// Both getters are read on each call, and matching uses the list's contains,
					// so equals decides whether a type counts as supported.
					return mapper.getSupportedTypes().contains(mapper.getTypeSelector().invoke(it));
				}

				ContainsPredicate() {
					super(1);
				}
			}
			return new ContainsPredicate();
		}

		public static <From, To, Type> List<To> mapFiltered(FilteredMapper<From, To, Type> mapper, List<? extends From> values) {
			Intrinsics.checkParameterIsNotNull(values, "values");
			return SupportedMapper.SupportedMapperKt.mapSupported(mapper, values);
		}
	}
}
