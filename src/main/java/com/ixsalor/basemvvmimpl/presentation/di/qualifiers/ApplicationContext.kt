package com.ixsalor.basemvvmimpl.presentation.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the application's Context, as against an activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
