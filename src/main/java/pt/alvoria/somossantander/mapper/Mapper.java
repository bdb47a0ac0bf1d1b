/*
 * Defines a one-way conversion from a From value to a To value, plus list helpers shared by the
 * implementing mappers.
 */
package pt.alvoria.somossantander.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface Mapper<From, To> {

	To map(From value);

	final class MapperKt {
		/**
		 * Maps every element in input order, so the result has the same size as values. The
		 * destination is presized to that count.
		 */
		public static <From, To> List<To> mapList(Mapper<From, To> mapper, List<? extends From> values) {
			Intrinsics.checkParameterIsNotNull(values, "values");
			ArrayList<To> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));

			Iterator<? extends From> iterator = values.iterator();

			while (iterator.hasNext()) {
				destination.add(mapper.map(iterator.next()));
			}

			return destination;
		}
	}

	final class DefaultImpls {
		public static <From, To> List<To> mapList(Mapper<From, To> mapper, List<? extends From> values) {
			return MapperKt.mapList(mapper, values);
		}

		/**
		 * Gives the same result as mapList, since both route to MapperKt.mapList.
		 */
		public static <From, To> List<To> mapAll(Mapper<From, To> mapper, List<? extends From> values) {
			return MapperKt.mapList(mapper, values);
		}
	}
}
