/*
 * Supplies the WhistleDatabase held by a RoomModule: get() passes through provideInstance to the
 * static proxy, which asks the module and rejects a null result. The factory stores no database,
 * so each get() calls the module method again and any reuse depends on the module.
 */
package com.solmetix.findphone.presentation.di.module;

import com.solmetix.findphone.data.db.WhistleDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideWhistleDatabase$app_releaseFactory implements Factory<WhistleDatabase> {
  private final RoomModule module;

  public RoomModule_ProvideWhistleDatabase$app_releaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public WhistleDatabase get() {
    return provideInstance(module);
  }

  public static WhistleDatabase provideInstance(RoomModule module) {
    return proxyProvideWhistleDatabase$app_release(module);
  }

  public static RoomModule_ProvideWhistleDatabase$app_releaseFactory create(RoomModule module) {
    return new RoomModule_ProvideWhistleDatabase$app_releaseFactory(module);
  }

  public static WhistleDatabase proxyProvideWhistleDatabase$app_release(RoomModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers never receive a null database.
    return Preconditions.checkNotNull(instance.provideWhistleDatabase$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
