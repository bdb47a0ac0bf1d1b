/*
 * Extends Mapper with a support test, so a list can be narrowed to the items the mapper accepts
 * before any of them is mapped.
 */
package pt.alvoria.somossantander.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface SupportedMapper<From, To> extends Mapper<From, To> {

	Function1<From, Boolean> isSupported();

	final class SupportedMapperKt {
		// Keeps only the values the mapper supports, then maps them.
		public static <From, To> List<To> mapSupported(SupportedMapper<From, To> mapper, List<? extends From> values) {
			Intrinsics.checkParameterIsNotNull(values, "values");
			ArrayList<From> supported = new ArrayList<>();

			for (From item : values) {
				// isSupported() is fetched again for each item. An item that fails the test is
				// dropped and never passed to map.
				if ((Boolean) mapper.isSupported().invoke(item)) {
					supported.add(item);
				}
			}

			// Example: five inputs with two supported give a two-element result, kept in input
			// order.
			ArrayList<To> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supported, 10));

			Iterator<From> iterator = supported.iterator();

			while (iterator.hasNext()) {
				destination.add(mapper.map(iterator.next()));
			}

			return destination;
		}
	}
}
