package pushui;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import push.PushNotification;

/**
 * Subclassing keeps the List<PushNotification> type argument available to Gson at runtime.
 */
public final class NotificationListTypeToken extends TypeToken<List<PushNotification>> {
}
