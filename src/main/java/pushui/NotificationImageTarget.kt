package pushui

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import notify.NotificationBuilder
import push.PushNotification

/** Posts the push notification once its image has loaded, or without the image when it fails. */
class NotificationImageTarget(
    @JvmField val builder: NotificationBuilder,
    @JvmField val owner: Any?,
    @JvmField val notification: PushNotification,
    @JvmField val manager: NotificationManager
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.picture = resource
        manager.notify(notification.id, builder.build())
    }

    /**
     * Posts without a picture, so a failed image load does not drop the notification.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        manager.notify(notification.id, builder.build())
    }

    /**
     * Nothing to release: the bitmap went to the builder, not into a view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
