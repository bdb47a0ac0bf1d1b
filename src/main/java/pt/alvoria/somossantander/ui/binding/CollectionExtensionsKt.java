/*
 * Kotlin-style extension helpers: the receiver comes as the first parameter (named $this$...), and
 * each method starts by null-checking its non-null parameters. deepEqualTo compares two
 * collections position by position with a caller-supplied predicate, and clearAndAddAll replaces a
 * list's contents in place.
 */
package pt.alvoria.somossantander.ui.binding;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionExtensionsKt {

    /**
     * Deep equal compares the collections
     */
    public static final <T> boolean deepEqualTo(
            Collection<? extends T> $this$deepEqualTo,
            Collection<? extends T> other,
            Function2<? super T, ? super T, Boolean> compare)
    {
        Intrinsics.checkParameterIsNotNull($this$deepEqualTo, "$this$deepEqualTo");
        Intrinsics.checkParameterIsNotNull(other, "other");
        Intrinsics.checkParameterIsNotNull(compare, "compare");
        // The same reference short-circuits to true without calling compare at all.
        if ($this$deepEqualTo != other) {
            // Sizes must match first. Then both collections are zipped in iteration order into
            // pairs, each pair is mapped through compare, and the lazy sequence is searched for a
            // false, stopping at the first one. Example: [1,2] against [1,3] with equality maps to
            // true, false; contains(false) is true, so the method returns false. Order matters, so
            // for sets the result follows their iteration order.
            if (($this$deepEqualTo.size() != other.size()) ||
                    kotlin.sequences.SequencesKt.contains(
                            kotlin.sequences.SequencesKt.map(
                                    kotlin.sequences.SequencesKt.zip(kotlin.collections.CollectionsKt.asSequence((Iterable) $this$deepEqualTo),
                                            kotlin.collections.CollectionsKt.asSequence((Iterable) other)),
                                    new Function1<kotlin.Pair<? extends T, ? extends T>, Boolean>() {
                                        @Override
                                        public Boolean invoke(kotlin.Pair<? extends T, ? extends T> pair) {
                                            Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                                            T e1 = pair.getFirst();
                                            T e2 = pair.getSecond();
                                            return (Boolean) compare.invoke(e1, e2);
                                        }
                                    }), Boolean.valueOf(false))
            ) return false;
        }

        // Reached for the same reference, or for equal sizes where compare returned true for every
        // pair; two empty collections also land here.
        return true;
    }

    public static final <T> boolean clearAndAddAll(
            List<T> $this$clearAndAddAll,
            Collection<? extends T> elements) {
        Intrinsics.checkParameterIsNotNull($this$clearAndAddAll, "$this$clearAndAddAll");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // Returns addAll's result, which is false when elements is empty even though the list was
        // still cleared.
        $this$clearAndAddAll.clear();
        return $this$clearAndAddAll.addAll(elements);
    }
}
