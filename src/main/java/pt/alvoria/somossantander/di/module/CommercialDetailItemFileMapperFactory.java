/*
 * Supplies CommercialDetailItemFileMapper objects. get() calls the static provide method, which
 * takes a new mapper from MapperModule and throws NullPointerException if the module returns null.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemFileMapper;

public final class CommercialDetailItemFileMapperFactory implements Factory<CommercialDetailItemFileMapper> {
  public static CommercialDetailItemFileMapperFactory create() {
    // InstanceHolder is initialised only on first access here, so the JVM's class-initialisation
    // lock makes this one shared factory lazy and thread-safe without explicit synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static CommercialDetailItemFileMapper provideCommercialDetailItemFileMapper() {
    CommercialDetailItemFileMapper commercialDetailItemFileMapper = MapperModule.INSTANCE.provideCommercialDetailItemFileMapper();
    Preconditions.checkNotNull(commercialDetailItemFileMapper, "Cannot return null from a non-@Nullable @Provides method");
    return commercialDetailItemFileMapper;
  }

  @Override
  public CommercialDetailItemFileMapper get() {
    return provideCommercialDetailItemFileMapper();
  }

  private static final class InstanceHolder {
    private static final CommercialDetailItemFileMapperFactory INSTANCE = new CommercialDetailItemFileMapperFactory();
  }
}
