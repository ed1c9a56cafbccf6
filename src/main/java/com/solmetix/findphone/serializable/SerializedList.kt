/*
 * Gives a serialized list string its own type, which the JVM represents as a plain String where
 * possible.
 */
package com.solmetix.findphone.serializable

import kotlin.jvm.JvmInline

@JvmInline
value class SerializedList(val list: String)
