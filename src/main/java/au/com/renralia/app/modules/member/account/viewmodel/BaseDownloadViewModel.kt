/*
 * Downloads a file through the system DownloadManager into the public Downloads folder and, when
 * the completion broadcast arrives, opens the finished file in a viewer app as a PDF.
 * registerDownloadManager must run before the other methods, because it sets the lateinit
 * receiver, context reference and DownloadManager that they use. downloadFile builds and enqueues
 * a request. The receiver then records the broadcast's download id, and the cursor query reads
 * that download's status and local URI. Success leads to a FileProvider content URI and an
 * ACTION_VIEW intent, a failed status to showTryAgain, and onOpenDownloadedAttachment reports
 * whether the viewer launch went ahead.
 */
package au.com.renralia.app.modules.member.account.viewmodel

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.R
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseDownloadViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The viewer intent always uses this type, whatever mimeType was passed to downloadFile.
     */
    val pdfMimeType: String = "application/pdf"
    /**
     * Posted true only when the queried download's status is STATUS_FAILED.
     */
    val showTryAgain = MutableLiveData<Boolean>()

    private val _onOpenDownloadedAttachment = MutableStateFlow(false)
    val onOpenDownloadedAttachment: StateFlow<Boolean> = _onOpenDownloadedAttachment

    /**
     * Set from the completion broadcast's extra, and 0 when the extra is missing; the cursor query
     * filters on it.
     */
    var downloadId = 0L
    private lateinit var attachmentDownloadCompleteReceive: BroadcastReceiver
    private lateinit var downloadManager: DownloadManager
    private lateinit var request: DownloadManager.Request
    private lateinit var vmContext: WeakReference<Context>

    /**
     * The receiver only accepts the completion broadcast from a sender holding this permission.
     */
    private val requiredPermission: String = "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS"

    /**
     * opens downloaded attachment
     */
    private fun openDownloadedAttachment(context: Context, attachmentUri: Uri) {
        val attachmentFile = attachmentUri.toFile()
        try {
            // FileProvider turns the file into a content URI under this authority and throws
            // IllegalArgumentException for a file outside its configured paths, which the second
            // catch handles.
            val pdfUri = FileProvider.getUriForFile(
                context,
                "au.com.renralia.app.provider",
                attachmentFile
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(pdfUri, pdfMimeType)
            // Assigning flags replaces any earlier ones. NEW_TASK is added next because the
            // context may be the receiver's context rather than an Activity.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Set true before the launch, so if startActivity throws, the catch below resets it to
            // false.
            _onOpenDownloadedAttachment.value = true
            context.startActivity(intent)

        } catch (exception: ActivityNotFoundException) {
            _onOpenDownloadedAttachment.value = false

            Logger.d(message = exception.message.toString())
            Util.showToastMessage(
                Util.getString(R.string.player_activity_statement_pdf_error)
            )
            Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
        } catch (exception: IllegalArgumentException) {
            _onOpenDownloadedAttachment.value = false

            Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters only while the weakly held context is still alive.
        vmContext.get()?.unregisterReceiver(attachmentDownloadCompleteReceive)
    }

    internal fun registerDownloadManager(context: Context, activity: StarBaseActivity<*, *>?) {
        vmContext = WeakReference(context)

        attachmentDownloadCompleteReceive = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if ((DownloadManager.ACTION_DOWNLOAD_COMPLETE == action)) {
                    downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    openDownloadedAttachment(context)
                }
            }
        }

        // The main-looper Handler makes onReceive, and so the cursor query and viewer launch, run
        // on the main thread.
        vmContext.get()?.registerReceiver(
            attachmentDownloadCompleteReceive,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            requiredPermission,
            Handler(Looper.getMainLooper()),
            /**
             * make the receiver exported, because its needed to from different apps.
             */
            Context.RECEIVER_EXPORTED
        )
        downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @SuppressLint("Range")
    internal fun openDownloadedAttachment(context: Context) {
        val query = DownloadManager.Query().setFilterById(downloadId)

        val cur: Cursor = downloadManager.query(query)
        if (cur.moveToFirst()) {
            val columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val columnUri = cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            // A completed download may still have no local URI, hence the nullable path.
            val path: String? = cur.getString(columnUri)
            val status = cur.getInt(columnIndex)

            // Pending, running and paused statuses match neither branch, so nothing happens for
            // them.
            if (status == DownloadManager.STATUS_SUCCESSFUL && path != null) {
                openDownloadedAttachment(context, Uri.parse(path))
            } else if (status == DownloadManager.STATUS_FAILED) {
                showTryAgain.postValue(true)
            }
        }
        // Closed on every path, including an empty cursor when no download matches downloadId.
        cur.close()
    }

    internal fun downloadFile(
        context: Context,
        url: String,
        fileName: String,
        mimeType: String? = null,
        vararg headers: Pair<String, String>
    ) {
        request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The file name is both the notification title and the file name in Downloads, for example
        // "statement.pdf".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        mimeType?.let { type -> request.setMimeType(type) }

        // Each pair becomes an HTTP header, e.g. Pair("Authorization", value) sends
        // "Authorization: value" with the request.
        for (header in headers) {
            request.addRequestHeader(header.first, header.second)
        }
        startDownload()
    }

    internal fun startDownload(): Long {
        // Returns the id DownloadManager assigns; downloadFile ignores it, and downloadId is
        // filled from the broadcast instead.
        return downloadManager.enqueue(request)
    }
}
