/*
 * Dagger factory that builds ProfileDataMapper with no dependencies; the shared INSTANCE is only
 * the factory itself, since get, provideInstance and newProfileDataMapper each return a new mapper
 * on every call.
 */
package com.solmetix.findphone.data.entity.mapper;

import dagger.internal.Factory;

public final class ProfileDataMapper_Factory implements Factory<ProfileDataMapper> {
  private static final ProfileDataMapper_Factory INSTANCE = new ProfileDataMapper_Factory();

  @Override
  public ProfileDataMapper get() {
    return provideInstance();
  }

  public static ProfileDataMapper provideInstance() {
    return new ProfileDataMapper();
  }

  public static ProfileDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileDataMapper newProfileDataMapper() {
    return new ProfileDataMapper();
  }
}
