package push;

/** A push message's payload, as the server sends it and as the notification list stores it. */
public class PushNotification {
    /**
     * Also the id the notification is posted under, so a repeated id replaces the notification
     * already shown.
     */
    public int id;
    public String heading;
    public String message;
    public String title;
    public String notificationType;
    public String itemType;
    public String itemId;
    public String tileType;
    public String url;
    public String imageUrl;
    public String phoneNumber;
    public String courseId;
    public String folderFlag;
    public String roomId;
    public String ytFlag;
    public String datetime;
    public String doubt;
    public String exam_id;
    public int doubtNumber;
    public boolean isSticky;
    public boolean showOpenAction;
    public long timeoutAfter;
}
