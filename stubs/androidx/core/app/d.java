// Stand-in for androidx.core's notification builder: the platform's Notification.Builder does the work.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class d {
    public static class b_2 extends Notification.Builder {
        public b_2(Context context, String channelId) {
            super(context, channelId);
        }

        public b_2(Context context) {
            super(context);
        }

        public b_2 a(int icon) { return (b_2) setSmallIcon(icon); }
        public b_2 c(CharSequence title) { return (b_2) setContentTitle(title); }
        public b_2 b(CharSequence text) { return (b_2) setContentText(text); }
        public b_2 a(PendingIntent intent) { return (b_2) setContentIntent(intent); }
        public Notification a() { return build(); }
    }
}
