package downloadmodel;

/** One download of a group. */
public class DownloadItem {
    /**
     * id is zero until it is set; nothing here assigns it.
     */
    public int id;
}
