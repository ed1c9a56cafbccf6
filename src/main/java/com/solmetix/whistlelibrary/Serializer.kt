/*
 * Wraps a single lenient Gson instance that turns objects into JSON strings and back, using the
 * given class as the type.
 */
package com.solmetix.whistlelibrary

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class Serializer {

    private val gson  = GsonBuilder().setLenient().create()

    fun serialize(obj: Any, clazz: Class<*>): String {
        return gson.toJson(obj, clazz)
    }

    fun <T> deserialize(string: String, clazz: Class<T>): T {
        return gson.fromJson(string, clazz)
    }
}
