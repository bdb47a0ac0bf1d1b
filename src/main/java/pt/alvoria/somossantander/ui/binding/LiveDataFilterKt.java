package pt.alvoria.somossantander.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import i.x.c.l_2;
import i.x.d.k_2;

public final class LiveDataFilterKt {

    /**
     * Filter method for [LiveData] objects.
     */
    public static final <T> MediatorLiveData<T> filter(
            LiveData<T> $this$filter,
            l_2<? super T, Boolean> predicate) {
        k_2.b($this$filter, "$this$filter");
        k_2.b(predicate, "predicate");
        // Values that fail the predicate are dropped, so the result keeps its last accepted value.
        // A MediatorLiveData observes its source only while it has active observers of its own.
        final MediatorLiveData<T> result = new MediatorLiveData<>();
        result.addSource($this$filter, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (((Boolean) predicate.invoke(value)).booleanValue()) {
                    result.b(value);
                }
            }
        });
        return result;
    }
}
