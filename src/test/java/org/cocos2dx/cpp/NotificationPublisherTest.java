/*
 * Robolectric test that broadcasts to NotificationPublisher twice and expects one high-importance
 * reminder, with launcher icon and fixed text, whose tap reopens AppActivity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.playNfun.matchingobjecteducational.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {
    @Test
    public void reminderReplacesItselfAndOpensTheGame() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        // The second broadcast checks that a repeat post replaces the first instead of adding
        // another.
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        // Broadcasts are delivered on the main looper, so it must be drained before the manager is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        var manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        // The reminder is expected under notification id 1.
        var notification = shadowOf(manager).getNotification(1);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.getChannelId()).getImportance());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals("Let's Play Matching Object Educational Game", shadowOf(notification).getContentTitle());
        assertEquals("Enjoying...", shadowOf(notification).getContentText());
        // Sending the content intent simulates a tap; Robolectric records the started activity
        // instead of launching it.
        notification.contentIntent.send();
        var opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        // Exactly these two flags bring an existing game activity forward rather than stacking a
        // new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opened.getFlags());
    }
}
