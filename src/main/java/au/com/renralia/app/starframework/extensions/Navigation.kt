/*
 * Extensions for moving between screens: navigation-component moves inside fragments and
 * activities, starting another activity, and handing URLs to other apps by scheme. Every
 * navigation call and every external launch catches its exception and logs it, so a failed move
 * leaves the user on the current screen instead of crashing. Fragment moves use the slide
 * animations from navOptions. openUri sends PDFs to an in-app web document screen and dial, SMS,
 * mail and other links to openApp.
 */
package au.com.renralia.app.starframework.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util

const val ERROR_MESSAGE = "Navigating has not worked as expected due to "

/**
 * Errors such as an unknown action id or a fragment with no NavController are only logged, not
 * rethrown.
 */
fun Fragment.navigate(@IdRes actionId: Int, bundle: Bundle? = null) {
    try {
        findNavController().navigate(actionId, bundle, navOptions().build())
    } catch (e: Exception) {
        Logger.e(ERROR_MESSAGE + e.message)
    }
}

/**
 * Unlike the Fragment version, these Activity moves pass no NavOptions, so they do not use the
 * slide animations.
 */
fun Activity.navigate(@IdRes viewId: Int, @IdRes actionId: Int) {
    try {
        findNavController(viewId).navigate(actionId)
    } catch (e: Exception) {
        Logger.e(ERROR_MESSAGE + e.message)
    }
}

fun Activity.navigate(@IdRes viewId: Int, navDirections: NavDirections) {
    try {
        findNavController(viewId).navigate(navDirections)
    } catch (e: Exception) {
        Logger.e(ERROR_MESSAGE + e.message)
    }
}

/**
 * Returns the unbuilt builder so callers can add further options before calling build.
 */
fun navOptions(): NavOptions.Builder {
    return NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
}

fun Activity.navigateToActivity(destActivityClass: Class<out AppCompatActivity>, bundle: Bundle? = null, finishCurrent: Boolean = false) {
    val intent = Intent(this, destActivityClass)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
    // finish runs after startActivity, so the new screen is already launched when this one closes.
    if (finishCurrent) {
        finish()
    }
}

/**
 * A launch that throws, for example when no installed app handles the intent, is logged with its
 * URI and shown to the user as a toast.
 */
private fun openApp(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        Logger.i("Error :: " + e + " " +  intent.data)
        Util.showLongToastMessage(R.string.no_app_found)
    }
}

/** This is used for opening url outside application **/
fun openUri(context: Context, url: String, title: Int = R.string.page_title_empty) {
    Logger.i("OpenUri :: " + url)
    if (url.endsWith(context.getString(R.string.pdf_extension))) { // Open pdf using webview
        // getActivity may return null for a non-activity context, in which case nothing opens.
        context.getActivity()?.startSlideIn(WebDocumentActivity::class.java, title, url)
    } else {
        // The scheme is the text before the first colon, so "tel:123" is compared as "tel"; a URL
        // with no colon yields the whole string and falls to the view branch.
        when (url.substringBefore(":")) {
            context.getString(R.string.tel) -> {
                openApp(context, Intent(Intent.ACTION_DIAL, Uri.parse(url.trim())))
            }
            context.getString(R.string.sms_to) -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url.trim()))
                // Pinning the default SMS app skips the chooser; when none is set the system picks
                // a handler.
                val defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context)
                if (defaultSmsPackageName != null) {
                    intent.setPackage(defaultSmsPackageName)
                }
                openApp(context, intent)
            }
            context.getString(R.string.mail_to) -> {
                openApp(context, Intent(Intent.ACTION_SENDTO, Uri.parse(url.trim())))
            }
            else -> {
                openApp(context, Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())))
            }
        }
    }
}
