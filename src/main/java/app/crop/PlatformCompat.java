package app.crop;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Helpers that keep calls to newer platform APIs in a class of their own.
 */
public abstract class PlatformCompat {

    /** Creates a ScrollCaptureTarget. */
    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        // Requires API 31.
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    /** Clears the view's render effect. */
    public static void clearViewRenderEffect(View view) {
        // Passing null removes any effect that was set on the view.
        view.setRenderEffect(null);
    }

    /** Clears the RenderNode's render effect. */
    public static void clearRenderNodeEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    /** Creates an empty builder for remote collection items. */
    public static RemoteViews.RemoteCollectionItems.Builder newRemoteCollectionItemsBuilder() {
        // Items are added through addRemoteItem, and the count and stable-id settings are applied
        // through the with* helpers.
        return new RemoteViews.RemoteCollectionItems.Builder();
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        // The flags are ContentInfo.FLAG_* bits.
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // The source is one of the ContentInfo.SOURCE_* constants.
        return new ContentInfo.Builder(clip, source);
    }

    /** Sets the link on the ContentInfo.Builder. */
    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static RemoteViews.RemoteCollectionItems.Builder withViewTypeCount(RemoteViews.RemoteCollectionItems.Builder builder) {
        // Declares that every item uses a single layout type.
        return builder.setViewTypeCount(1);
    }

    public static RemoteViews.RemoteCollectionItems.Builder withStableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        // With stable ids on, each item's id is expected to identify it across updates.
        return builder.setHasStableIds(true);
    }

    public static void addRemoteItem(RemoteViews.RemoteCollectionItems.Builder builder, long id, RemoteViews remoteViews) {
        // Each item is added under its own id, which stable ids keep across updates.
        builder.addItem(id, remoteViews);
    }

    public static void setExpedited(JobInfo.Builder jobBuilder) {
        // Marks the job as expedited, which limits which other constraints it may use.
        jobBuilder.setExpedited(true);
    }

    public static MediaRecorder newMediaRecorder(Context context) {
        // The context-taking constructor requires API 31.
        return new MediaRecorder(context);
    }
}
