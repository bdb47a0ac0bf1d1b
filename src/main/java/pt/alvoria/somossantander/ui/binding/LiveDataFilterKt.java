/*
 * Derives a MediatorLiveData that republishes only the source values the predicate accepts.
 */
package pt.alvoria.somossantander.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFilterKt {

    /**
     * Filter method for [LiveData] objects.
     */
    public static final <T> MediatorLiveData<T> filter(
            LiveData<T> $this$filter,
            Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull($this$filter, "$this$filter");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        final MediatorLiveData<T> result = new MediatorLiveData<>();
        // The mediator observes the source only while it has active observers of its own. A
        // rejected value leaves the previous value in place, and setValue must run on the main
        // thread.
        result.addSource($this$filter, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (((Boolean) predicate.invoke(value)).booleanValue()) {
                    result.setValue(value);
                }
            }
        });
        return result;
    }
}
