package coreapp;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose title, text, small icon and content intent the caller sets as
 * fields; build hands them on.
 */
public final class NotificationBuilderCompat extends NotificationCompat.Builder {
  public CharSequence contentTitle;
  public CharSequence contentText;
  public PendingIntent contentIntent;
  public final Notification baseNotification = new Notification();

  public NotificationBuilderCompat(Context context, String channelId) {
    super(context, channelId);
  }

  public static CharSequence limitLength(CharSequence text) {
    return limitCharSequenceLength(text);
  }

  @Override
  public Notification build() {
    setContentTitle(contentTitle);
    setContentText(contentText);
    setContentIntent(contentIntent);
    setSmallIcon(baseNotification.icon);
    return super.build();
  }
}
