/*
 * Wraps one SharedPreferences file behind typed getters and savers. The file name is chosen by a
 * Builder. Saves use apply, so they return before the write reaches disk.
 */
package com.ixsalor.basemvvmimpl.presentation.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes one SharedPreferences file. Without a file name it is the app's default file;
 * a shared file is named after the package, as other components of the app name theirs.
 */
class PreferenceManager private constructor(private val prefs: SharedPreferences) {

    fun contains(key: String) = prefs.contains(key)

    /**
     * The elvis operator keeps the result non-null even when getString gives null.
     */
    fun getStringPreference(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun getIntPreference(key: String, defValue: Int) = prefs.getInt(key, defValue)

    fun getBoolPreference(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    fun savePreference(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun savePreference(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun savePreference(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    class Builder {
        private var context: Context? = null
        private var filename: String? = null
        private var isShared = false

        fun setContext(context: Context?) = apply { this.context = context }

        fun setFilename(filename: String) = apply { this.filename = filename }

        fun setShared(isShared: Boolean) = apply { this.isShared = isShared }

        fun build(): PreferenceManager {
            // build fails without a context, and setContext(null) counts as none.
            val context = context ?: throw IllegalArgumentException("No context")
            // For package p and filename f, the name is p_preferences with no filename, p.f when
            // shared, and f otherwise. setShared has no effect without a filename.
            val name = when {
                filename == null -> "${context.packageName}_preferences"
                isShared -> "${context.packageName}.$filename"
                else -> filename
            }
            return PreferenceManager(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        }
    }
}
