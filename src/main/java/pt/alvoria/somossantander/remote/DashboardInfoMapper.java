/*
 * Unwraps a DashboardResponse into its DashboardInfoDto for CommercialRepository.getDashboard, and
 * requires the payload to be present.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.DashboardResponse;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;

final class DashboardInfoMapper<T, R> implements Function {
    public static final DashboardInfoMapper INSTANCE = new DashboardInfoMapper();


    public final DashboardInfoDto apply(DashboardResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        DashboardInfoDto data = it.getData();
        // A missing payload throws a NullPointerException, which fails the Single instead of
        // emitting null; the throw after it is never reached.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return data;
    }

    @Override
    public Object apply(Object o) {
        return apply((DashboardResponse) o);
    }
}
