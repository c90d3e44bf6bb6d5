/*
 * A mutable model that is stored as JSON inside a notification. The dismiss receiver reads pushId,
 * trackingUrl and notificationFromFirebase from it.
 */
package ro.privavel.digi24.tools.notification

class FirebaseNotificationModel {
    var redirect: String? = ""
    var url: String = ""
    var redirectType: String = ""
    var pushId: String = ""
    var trackingUrl: String = ""
    var isCross = false
    var crossTag: String = ""
    var notificationFromFirebase = false
}
