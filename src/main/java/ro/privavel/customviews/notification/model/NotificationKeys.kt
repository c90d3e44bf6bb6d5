/*
 * Defines the keys and action types that notification redirect models use.
 */
package ro.privavel.customviews.notification.model

enum class NotificationKeys
{
	// Renaming an entry changes its toString value, which is used as a map key.
	NOTIFICATION_VALUES,
	NOTIFICATION_TYPE,
	NOTIFICATION_TYPE_CROSS,
	REQUEST_CODE,
	ACTION_VALUES,
	ACTION_REDIRECT,
	ACTION_OPEN,
	ACTION_SET
}
