/*
 * Serializable holder for one push message's fields, filled by MyFirebaseMessagingService and
 * passed whole to MainActivity as an intent extra.
 */
package ro.privavel.digi24.moduleFirebase;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    public String title;
    public String type;
    public String subtitle;
    public String open;
    public String url;
    public String ws_track_url;
    public String push_id;
    public Integer articleId;
    public String articleUrl;

    public NotificationModel() {
    }

}
