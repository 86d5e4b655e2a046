/*
 * Subclassing TypeToken keeps the full List<CourseExpiryNotificationModel> type so Gson can
 * deserialize it.
 */
package app.billing.ui;

import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CourseExpiryNotificationListToken extends TypeToken<List<CourseExpiryNotificationModel>> {}
