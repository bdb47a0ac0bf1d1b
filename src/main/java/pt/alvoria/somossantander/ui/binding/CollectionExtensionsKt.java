package pt.alvoria.somossantander.ui.binding;

import java.util.Collection;
import java.util.List;

import i.x.c.l_2;
import i.x.c.p;
import i.x.d.k_2;

public final class CollectionExtensionsKt {

    /**
     * Deep equal compares the collections
     */
    public static final <T> boolean deepEqualTo(
            Collection<? extends T> $this$deepEqualTo,
            Collection<? extends T> other,
            p<? super T, ? super T, Boolean> compare)
    {
        k_2.b($this$deepEqualTo, "$this$deepEqualTo");
        k_2.b(other, "other");
        k_2.b(compare, "compare");
        // The same instance returns true without calling compare. Different sizes return false
        // before compare runs. compare always receives one element from each collection.
        if ($this$deepEqualTo != other) {
            if (($this$deepEqualTo.size() != other.size()) ||
                    i.b0.f_2.a(
                            i.b0.f_2.a(
                                    i.b0.f_2.a(i.s.h_2.a((Iterable) $this$deepEqualTo),
                                            i.s.h_2.a((Iterable) other)),
                                    new l_2<i.h_2<? extends T, ? extends T>, Boolean>() {
                                        @Override
                                        public Boolean invoke(i.h_2<? extends T, ? extends T> pair) {
                                            k_2.b(pair, "<name for destructuring parameter 0>");
                                            T e1 = pair.a();
                                            T e2 = pair.b();
                                            return (Boolean) compare.invoke(e1, e2);
                                        }
                                    }), Boolean.valueOf(false))
            ) return false;
        }

        return true;
    }

    public static final <T> boolean clearAndAddAll(
            List<T> $this$clearAndAddAll,
            Collection<? extends T> elements) {
        k_2.b($this$clearAndAddAll, "$this$clearAndAddAll");
        k_2.b(elements, "elements");
        // Clears first, so passing the list itself as elements leaves it empty. The result is
        // false whenever elements is empty, even though the list was cleared.
        $this$clearAndAddAll.clear();
        return $this$clearAndAddAll.addAll(elements);
    }
}
