/*
 * Enum names, used through toString, serve as keys and type values in notification maps.
 */
package ro.privavel.digi24.tools.notification

enum class LocalNotificationKeys {
    NOTIFICATION_TYPE_FIREBASE,
    NOTIFICATION_TYPE_CROSS,
    NOTIFICATION_ID,
    NOTIFICATION_MODEL
}
