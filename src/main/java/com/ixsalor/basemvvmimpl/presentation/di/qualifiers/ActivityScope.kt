/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.ixsalor.basemvvmimpl.presentation.di.qualifiers

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
