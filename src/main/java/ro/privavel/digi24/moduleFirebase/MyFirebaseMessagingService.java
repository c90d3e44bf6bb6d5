/*
 * Receives push messages, checks their data payload, copies it into a NotificationModel, reports
 * that it arrived and shows a system notification that reopens MainActivity with the model
 * attached. onMessageReceived passes the message to parseNotificationData. That method calls
 * sendRequestNotificationReceived and then sendNotification only when every required key is
 * present. sendNotification registers the channel on Android O and later, builds the tap intent,
 * posts the notification under the numeric push_id and logs an analytics event through the Digi24
 * singleton. Exceptions from parsing or display are caught and logged, so a bad payload drops that
 * message without stopping the service.
 */
package ro.privavel.digi24.moduleFirebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Catches failures that the inner display catch does not cover, such as a non-numeric
        // article_id making Integer.parseInt throw during parsing.
        try{
            Log.d(TAG, "a venit notificare !!!!");

            parseNotificationData(remoteMessage);

        }catch (Exception e){
            Log.d(TAG, "a venit notificare ; eroare parsare : " + e.getMessage());
        }
    }




    private void parseNotificationData (RemoteMessage remoteMessage){

        // Starts true and is cleared by any missing required key; parsing still runs to the end,
        // so this one flag carries every check. The required keys are title, body, type,
        // ws_track_url and push_id, plus article_id and article_url when type is "article".
        boolean canDisplay = true;

        // Only the data payload is read; a message with nothing but a notification payload has an
        // empty map and ends in the last else.
        if(remoteMessage.getData().size() > 0){

            if(remoteMessage.getData() != null) {

                NotificationModel parsedNotification = new NotificationModel();

                Log.d(TAG, "" + remoteMessage.getData().toString());

                if (remoteMessage.getData().get("title") != null)
                    parsedNotification.title = remoteMessage.getData().get("title");
                else canDisplay = false;

                if (remoteMessage.getData().get("body") != null)
                    parsedNotification.subtitle = remoteMessage.getData().get("body");
                else canDisplay = false;




                if (remoteMessage.getData().get("type") != null)
                {
                    parsedNotification.type = remoteMessage.getData().get("type");

                    // Any other type is accepted without article fields, so articleId and
                    // articleUrl stay null.
                    if(parsedNotification.type.equals("article"))
                    {
                        if (remoteMessage.getData().get("article_id") != null)
                            parsedNotification.articleId = Integer.parseInt((String) remoteMessage.getData().get("article_id"));
                        else canDisplay = false;

                        if (remoteMessage.getData().get("article_url") != null)
                            parsedNotification.articleUrl = remoteMessage.getData().get("article_url");
                        else canDisplay = false;
                    }
                }
                else canDisplay = false;




                if (remoteMessage.getData().get("ws_track_url") != null)
                    parsedNotification.ws_track_url = remoteMessage.getData().get("ws_track_url");
                else canDisplay = false;

                if (remoteMessage.getData().get("push_id") != null)
                    parsedNotification.push_id = remoteMessage.getData().get("push_id");
                else canDisplay = false;




                if (canDisplay) {
                    try{

                        Log.d(TAG, "AFISARE !");

                        // Feedback is sent before display, so a receipt is still reported when
                        // building or posting the notification then fails and is caught below.
                        sendRequestNotificationReceived(parsedNotification);
                        sendNotification(parsedNotification);

                    }catch (Exception e){
                        Log.d(TAG, "notificare venita corect ; eroare afisare : " + e.getMessage());
                    }
                }
                else Log.d(TAG, "a venit notificare ; nasoale 3");
            }
            else Log.d(TAG, "a venit notificare ; nasoale 2");
        }
        else Log.d(TAG, "a venit notificare ; nasoale 1");
    }


    private void sendNotification(NotificationModel notification) {

        // Channels exist only from Android O on, and the builder below names "channel-01", so the
        // channel must be registered before notify; later messages register the same id again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT; //Set the importance level



            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        Intent intent = new Intent(this, MainActivity.class);
        // A service has no activity task, so NEW_TASK is needed to start an activity from it;
        // CLEAR_TASK then drops any existing task so MainActivity starts fresh with these extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notification_model", notification);

        // Concatenating with "" turns a null field into the text "null", so for non-article types
        // text_2 and text_3 carry "null".
        intent.putExtra("text_1", ""+notification.push_id);
        intent.putExtra("text_2", ""+notification.articleUrl);
        intent.putExtra("text_3", ""+notification.articleId);

        // Intents that differ only in their extras count as equal when PendingIntents are matched,
        // so a request code that changes over time keeps each notification's own extras. Masking
        // with 0xfffffff keeps the low 28 bits, so the code is never negative; FLAG_ONE_SHOT lets
        // the intent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, (int)(System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // BigTextStyle shows the whole body when the notification is expanded, rather than one
        // cut-off line.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "channel-01")
                        .setSmallIcon(R.mipmap.icon_notificare)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app))
                        .setContentTitle(notification.title)
                        .setContentText(notification.subtitle)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.subtitle))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Random generator = new Random();
        int n = generator.nextInt(100) + 1;

        Log.d(TAG, "id notificare setat : " + n);

        // The notification id is the numeric push_id, so a repeated push_id replaces the earlier
        // notification. A non-numeric value throws NumberFormatException, which
        // parseNotificationData catches after the receipt has already been sent.
        notificationManager.notify(Integer.parseInt(notification.push_id), notificationBuilder.build());


        // analytics title is cut to at most 32 characters
        String eventTitle = String.valueOf(notification.title);
        Bundle eventBundle = new Bundle();
        // The id is the text "null" for non-article types.
        eventBundle.putString("id", ""+notification.articleId);
        // The title is never null here because parseNotificationData requires it; for example, a
        // 40-character title keeps indices 0 to 31 and is then lowercased.
        eventBundle.putString("title", ""+eventTitle.substring(0, Math.min(32, eventTitle.length())).toLowerCase());

        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_notification_received", eventBundle);
    }




    /**
     * Reports the receipt with the "receive" action through the Digi24 singleton; it runs only
     * after the payload has passed validation.
     */
    private void sendRequestNotificationReceived(NotificationModel notification){
        Digi24.getInstance().sendNotificationFeedback(notification, "receive");
    }



}
