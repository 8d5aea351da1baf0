/*
 * Opens the system share chooser for plain text and logs an analytics SHARE event once the user
 * picks a target. share stores the analytics object in a companion field and gives the chooser a
 * broadcast PendingIntent aimed at this receiver, carrying the category and title. onReceive then
 * reads that field and the extras and logs the chosen component. It returns without logging if
 * share has not set the field in the same process.
 */
package au.com.renralia.app.starframework.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics

class ShareAction : BroadcastReceiver() {
    /**
     * Filled from the broadcast extras in onReceive; an absent extra leaves it empty.
     */
    private var categoryShare = ""
    private var titleShare = ""
    lateinit var analytics: StarAnalytics

    private companion object {
        const val EXTRA_CATEGORY = "share_category"
        const val EXTRA_TITLE = "share_title"
        /**
         * Kept in the companion so that the receiver instance the system creates for the broadcast
         * can reach the object passed to share.
         */
        var lastAnalytics: StarAnalytics? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        analytics = lastAnalytics ?: return
        categoryShare = intent.getStringExtra(EXTRA_CATEGORY) ?: ""
        titleShare = intent.getStringExtra(EXTRA_TITLE) ?: ""

        // API 33 and up use the typed getParcelableExtra, and older releases use the untyped form;
        // the extra holds the component the chooser filled in.
        val clickedComponent =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            }
            else { intent.getParcelableExtra<ComponentName>(
                Intent.EXTRA_CHOSEN_COMPONENT)
            })

        // No event is logged when the chooser supplied no component.
        if (clickedComponent != null) {
            analytics.logEvent(
                EventAnalytics.SHARE,
                hashMapOf(
                    Pair(
                        ParamAnalytics.METHOD,
                        clickedComponent.toShortString()
                    ),
                    Pair(
                        ParamAnalytics.CONTENT_TYPE,
                        categoryShare
                    ),
                    Pair(
                        ParamAnalytics.ITEM_DETAIL,
                        titleShare
                    )
                )
            )
        }
    }

    fun share(context: Context, textToShare: String, category: String, title: String, starAnalytics: StarAnalytics) {
        lastAnalytics = starAnalytics
        val intent = Intent()

        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, textToShare)
        intent.type = "text/plain"

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each share
        // overwrites the previous category and title extras. On Android 12 and up, FLAG_MUTABLE
        // lets the chooser add the chosen component to the broadcast.
        context.startActivity(
            Intent.createChooser(
                intent,
                "Share via",

                // Category and title are sent with the broadcast intent so that they can be attached to
                // the analytics event in onReceive.
                PendingIntent.getBroadcast(
                    context,
                    1,
                    Intent(context, ShareAction::class.java)
                        .putExtra(EXTRA_CATEGORY, category)
                        .putExtra(EXTRA_TITLE, title),
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
                ).intentSender
            )
        )
    }
}
