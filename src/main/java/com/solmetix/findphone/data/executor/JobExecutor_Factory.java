package com.solmetix.findphone.data.executor;

import dagger.internal.Factory;

/**
 * Supplies a new JobExecutor on every get; AppModule's provider keeps the one instance.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return provideInstance();
  }

  public static JobExecutor provideInstance() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
