package us.zoom.proguard;

import android.content.Context;

import us.zoom.videomeetings.R;

/** An entry of an app page's share sheet, on what it shares. */
public abstract class ShareAction implements IActionSheetAction {
    private final ShareInfo shareInfo;
    private final int labelRes;

    /**
     * Package-private, so only subclasses in this package can build actions.
     */
    ShareAction(ShareInfo shareInfo, int labelRes) {
        this.shareInfo = shareInfo;
        this.labelRes = labelRes;
    }

    /**
     * The same ShareInfo the action was built with.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelRes);
    }

    /** What is shared: a title, a link and, for a file, its path ("" for none). */
    public static class ShareInfo {
        private final String title;
        private final String url;
        private final String filePath;

        /**
         * Stored as given; no value is checked or defaulted, so null stays null.
         */
        public ShareInfo(String title, String url, String filePath) {
            this.title = title;
            this.url = url;
            this.filePath = filePath;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /** Copies the link. */
    public static class ShareActionCopy extends ShareAction {
        public ShareActionCopy(ShareInfo shareInfo) {
            super(shareInfo, R.string.zm_zapp_share_copy_link);
        }
    }

    /** Closes the sheet and goes on to send the app to contacts. */
    public static class ShareActionClose extends ShareAction {
        public ShareActionClose(ShareInfo shareInfo) {
            super(shareInfo, R.string.zm_zapp_share_send);
        }
    }

    /** Shares the file (or the link) with another app. */
    public static class ShareActionFile extends ShareAction {
        public ShareActionFile(ShareInfo shareInfo) {
            super(shareInfo, R.string.zm_zapp_share_file);
        }
    }
}
