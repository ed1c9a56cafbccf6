/*
 * A singleton holding the permission descriptors the app asks for. Each one pairs an Android
 * manifest permission with string resources for its title and description, and all of them use the
 * REQUEST_PERMISSION request type.
 */
package com.solmetix.findphone.utils

import android.Manifest
import com.solmetix.findphone.R
import com.solmetix.findphone.entity.Permission
import com.solmetix.findphone.entity.PermissionRequestType.REQUEST_PERMISSION

object PermissionHelper {
    val foregroundCameraPermission = Permission(
            Manifest.permission.FOREGROUND_SERVICE_CAMERA,
               R.string.permission_foreground_camera_title,
                R.string.permission_foreground_camera_desc,
                REQUEST_PERMISSION)
    val cameraPermission = Permission(
            Manifest.permission.CAMERA,
            R.string.permission_camera_title,
            R.string.permission_camera_description,
            REQUEST_PERMISSION
    )

    val microphoneRecordPermission = Permission(
            Manifest.permission.RECORD_AUDIO,
            R.string.permission_record_audio_title,
            R.string.permission_record_audio_desc,
            REQUEST_PERMISSION
    )

    val readExternalStoragePermission = Permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            R.string.permission_read_external_storage_title,
            R.string.permission_read_external_storage_desc,
            REQUEST_PERMISSION
    )

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33). On older versions
     * the platform never prompts for it.
     */
    val postNotificationPermission = Permission(
            Manifest.permission.POST_NOTIFICATIONS,
            R.string.permission_post_notification_title,
            R.string.permission_post_notification_desc,
            REQUEST_PERMISSION
    )
}
