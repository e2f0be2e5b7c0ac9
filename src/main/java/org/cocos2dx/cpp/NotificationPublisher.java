/*
 * Posts a fixed reminder notification each time a broadcast reaches this receiver, without reading
 * the incoming intent. On Android 8.0 (API 26) and later it first registers a high-importance
 * channel, because notifications there must name a channel; older versions build one without a
 * channel. Both branches attach a tap action that opens AppActivity and post under the same id.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.playNfun.matchingobjecteducational.R;

public class NotificationPublisher extends BroadcastReceiver {
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "channel-01";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            // Running this on every broadcast does not duplicate the channel, because re-creating
            // an existing channel id leaves that single channel in place.
            notificationManager.createNotificationChannel(channel);
            Notification.Builder notificationBuilder = new Notification.Builder(context, channelID)
                   .setSmallIcon(R.mipmap.ic_launcher)
                   .setContentTitle("Let's Play Matching Object Educational Game").setContentText("Enjoying...");
            Intent notificationIntent = new Intent(context, AppActivity.class);
            // If AppActivity is already running, tapping brings the existing instance forward and
            // clears activities above it instead of stacking a new copy.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, 0);
            notificationBuilder.setContentIntent(pendingNotificationIntent);
            // The fixed id 1 makes each new broadcast replace the previously shown notification
            // rather than add another.
            notificationManager.notify(1, notificationBuilder.build());
        } else {
            Notification.Builder notificationBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Let's Play Matching Object Educational Game").setContentText("Enjoying...");
            Intent notificationIntent = new Intent(context, AppActivity.class);
            // If a matching pending intent already exists, it is kept but given this intent's
            // extras.
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingNotificationIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, notificationBuilder.build());
        }
    }
}
