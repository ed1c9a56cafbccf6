/*
 * Bundles a permission id string with name and description string resources and a
 * PermissionRequestType.
 */
package com.solmetix.findphone.entity

data class Permission(
    val id: String,
    val nameId: Int,
    val descId: Int,
    val permissionRequestType: PermissionRequestType
)
