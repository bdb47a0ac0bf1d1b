/*
 * Supplies KpiArrowItemMapper objects to Dagger. get() delegates to the static
 * provideArrowItemMapper, which asks MapperModule's shared instance for a mapper and rejects a
 * null result. The factory holds no state, so one lazily created instance serves every caller.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapper.dashboard.KpiArrowItemMapper;

public final class ArrowItemMapperFactory implements Factory<KpiArrowItemMapper> {
  public static ArrowItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KpiArrowItemMapper provideArrowItemMapper() {
    KpiArrowItemMapper kpiArrowItemMapper = MapperModule.INSTANCE.provideArrowItemMapper();
    Preconditions.checkNotNull(kpiArrowItemMapper, "Cannot return null from a non-@Nullable @Provides method");
    return kpiArrowItemMapper;
  }

  @Override
  public KpiArrowItemMapper get() {
    return provideArrowItemMapper();
  }

  private static final class InstanceHolder {
    private static final ArrowItemMapperFactory INSTANCE = new ArrowItemMapperFactory();
  }
}
