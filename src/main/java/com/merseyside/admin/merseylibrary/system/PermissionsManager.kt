package com.merseyside.admin.merseylibrary.system

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionsManager {

    /**
     * True when every one of permissions is granted.
     */
    fun isPermissionsGranted(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmName("isPermissionsGrantedVararg")
    fun isPermissionsGranted(context: Context, vararg permissions: String): Boolean =
        isPermissionsGranted(context, permissions)

    /**
     * Asks for permissions through fragment; the answer comes to its onRequestPermissionsResult
     * with requestCode.
     */
    fun verifyStoragePermissions(fragment: Fragment, permissions: Array<out String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }
}
