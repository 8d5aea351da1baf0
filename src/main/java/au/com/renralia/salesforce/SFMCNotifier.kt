/*
 * Builds notifications for Salesforce Marketing Cloud push messages. createNotificationBuilder
 * reads the inbox badge count, calls MessagesHandler.refreshMessages(true) and waits. It then has
 * initNotificationBuilder fill the shared notificationBuilder, whose tap opens SplashActivity with
 * the message's custom keys and a chosen action type as extras. For a valid media URL,
 * addImageNotificationBuilder loads the picture with Coil into the image field, and addImageUrl
 * attaches it, so initNotificationBuilder must run before addImageUrl. The companion creates the
 * notification channel on API 26+ when it is missing.
 */
package au.com.renralia.salesforce

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.webkit.URLUtil
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Logger
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class SFMCNotifier : CoroutineScope {

    /**
     * Coroutines started through this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Only initNotificationBuilder assigns this, so reading it earlier (in addImageUrl or in
     * createNotificationBuilder's return) throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Written by addImageNotificationBuilder and read by addImageUrl; it is null when loading
     * fails or the result is not a BitmapDrawable.
     */
    var image: Bitmap? = null

    private var currentCount = 0

    fun addImageNotificationBuilder(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        val mediaUrl = notificationMessage.mediaUrl()
        // Blocks the calling thread until Coil finishes, so image is set by the time this method
        // returns.
        runBlocking {
            val loader = ImageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(mediaUrl)
                .allowHardware(false) // Disable hardware bitmaps.
                .build()
            // A failed request yields an ErrorResult rather than a SuccessResult, so the safe cast
            // gives null and image becomes null.
            val result = (loader.execute(request) as? SuccessResult)?.drawable
            image = (result as? BitmapDrawable)?.bitmap
        }
    }

    fun addImageUrl() {
        val builder = notificationBuilder
        // Does nothing without a picture, which keeps the BigTextStyle from
        // initNotificationBuilder; otherwise BigPictureStyle replaces that style.
        image?.let {
            builder.setLargeIcon(it)
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(it)
            )
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun initNotificationBuilder(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.notif_channel_id)
            )

        val intent = Intent(context, SplashActivity::class.java)

        val customKeys: Map<String, String> = notificationMessage.customKeys()
        // Custom keys are copied first, so the fixed extras below overwrite any custom key with
        // the same name.
        customKeys.forEach {
            intent.putExtra(it.key, it.value)
        }
        intent.putExtra(IS_PUSH, "true")
        intent.putExtra(TITLE, notificationMessage.title())
        intent.putExtra(CONTENT, notificationMessage.url())
        intent.putExtra("messageId", notificationMessage.id())

        // Checks run in order: no custom keys means OPEN_APP even when a URL is present, and any
        // isOffer key wins over a URL; for example, keys {isOffer=1} with a URL give OPEN_INBOX.
        val type = when {
            customKeys.isEmpty() -> NotificationActionType.OPEN_APP
            customKeys["isOffer"] != null -> NotificationActionType.OPEN_INBOX
            !notificationMessage.url().isNullOrEmpty() -> NotificationActionType.OPEN_URL
            else -> NotificationActionType.UNKNOWN
        }

        intent.putExtra("action", type.name)

        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(notificationMessage.title())
        builder.setContentText(notificationMessage.alert())
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage.alert()))
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        builder.setTicker(TICKER)
        builder.setContentInfo(CONTENT_INFO)
        builder.setPriority(Notification.PRIORITY_HIGH)

        // A random request code keeps each notification's PendingIntent separate, so one tap does
        // not reuse another notification's extras.
        val contentIntent = PendingIntent.getActivity(
            context,
            SecureRandom().nextInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The SDK's analytics redirect wraps contentIntent, and a tap goes through that redirect.
        builder.setContentIntent(
            NotificationManager.redirectIntentForAnalytics(
                context,
                contentIntent,
                notificationMessage,
                true
            )
        )
        notificationBuilder = builder
    }

    fun createNotificationBuilder(
        context: Context,
        notificationMessage: NotificationMessage
    ): NotificationCompat.Builder {

        currentCount = BadgeManager.getInstance(context).inboxCount.getIntValue()
        MessagesHandler.refreshMessages(true)


        // The caller is blocked for a fixed 3000 ms wait, then for building the notification and,
        // when there is media, for image loading plus a further 1000 ms; join makes sure
        // addImageUrl has run before the builder is returned.
        runBlocking {
            delay(3000L)
            initNotificationBuilder(context, notificationMessage)
            // URLUtil.isValidUrl is false for a null or empty URL, so messages without media skip
            // image loading.
            if (URLUtil.isValidUrl(notificationMessage.mediaUrl())) {
                val job = launch {
                    addImageNotificationBuilder(context, notificationMessage)
                    delay(1000L)
                    addImageUrl()
                }
                Logger.d("SFMC", "adding image ${notificationMessage.mediaUrl()}")
                job.join()
            }
        }

        return notificationBuilder
    }

    companion object {
        const val IS_PUSH = "isPush"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val TICKER = "The Star"
        const val CONTENT_INFO = "The Star Information"

        /**
         * Returns the channel id whether or not the channel had to be created here.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun createNotificationChannel(context: Context): String {
            val channelId = context.getString(R.string.notif_channel_id)
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // An existing channel is left untouched, so changing its name, description or
            // importance here does not reach devices that already have it.
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                val channelName = context.getString(R.string.notif_channel_name)
                val channelDescription = context.getString(R.string.notif_channel_description)
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = channelDescription
                channel.setShowBadge(true)
                mNotificationManager.createNotificationChannel(channel)
            }
            return channelId
        }
    }

}
