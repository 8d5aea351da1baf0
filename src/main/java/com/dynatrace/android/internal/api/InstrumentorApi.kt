/*
 * Static hooks, marked @JvmStatic so Java bytecode can call them as plain static methods, that
 * route UI events and listener installs into the session replay tracking layer. Most hooks drop
 * the call when a required argument is null, then hand the values to
 * TrackingManager.interceptionApi, which receives the app's own listener, client or adapter. The
 * drawer hooks report straight to trackingApi instead. A few listener hooks forward nulls
 * unchanged. startReplayProcess starts the replay service only after a version match and a process
 * check.
 */
package com.dynatrace.android.internal.api

import android.animation.Animator
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.ListAdapter
import android.widget.RadioGroup
import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayServiceManager
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import kotlin.jvm.JvmStatic

// The instrument method calls from the agent injected code
object InstrumentorApi {

    @JvmStatic
    fun setOnCheckedChangedListener(
        radioGroup: RadioGroup?,
        installedListener: RadioGroup.OnCheckedChangeListener?
    ) {
        // Both arguments are forwarded as they are, even when null, so null handling is left to
        // the interceptor.
        TrackingManager.interceptionApi.instrumentRadioGroupListener(radioGroup, installedListener)
    }

    @JvmStatic
    fun setOnCheckedChangedListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) {
        TrackingManager.interceptionApi.instrumentCompoundButtonListener(
            compoundButton,
            onCheckedChangeListener
        )
    }

    @JvmStatic
    fun fragmentViewCreated(fragment: Any, view: View?, savedInstanceState: Bundle?) {
        if (view != null) {
            // A fragment whose view is null is ignored, and the saved state bundle is not passed
            // on.
            TrackingManager.interceptionApi.instrumentFragmentView(fragment, view)
        }
    }

    @JvmStatic
    fun onAlertDialogBuilderShow(builder: AlertDialog.Builder?): AlertDialog? {
        if (builder == null) return null
        // The dialog is created here instead of calling builder.show(), so the interceptor sees
        // both the builder and the dialog before display. The order create, instrument, show must
        // hold, and returning the dialog gives the caller the same value builder.show() would
        // return.
        val dialog = builder.create()
        TrackingManager.interceptionApi.instrumentAlertDialogShow(builder, dialog)
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun onCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context?
    ): Animation? {
        // With no context, null is returned without consulting the interceptor; otherwise the
        // interceptor's Animation, which may be null, goes back to the fragment.
        if (context == null) return null
        return TrackingManager.interceptionApi.instrumentFragmentAnimation(
            fragment, transit, enter, nextAnim, context
        )
    }

    @JvmStatic
    fun onCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context?
    ): Animator? {
        // Same null-context rule as the Animation hook, applied to the Animator variant.
        if (context == null) return null
        return TrackingManager.interceptionApi.instrumentFragmentAnimator(
            fragment, transit, enter, nextAnim, context
        )
    }

    @JvmStatic
    fun onDialogShow(dialog: Dialog?) {
        if (dialog == null) return
        TrackingManager.interceptionApi.instrumentDialogShow(dialog)
    }

    @JvmStatic
    fun onNavigationDrawerClosed(drawerView: View?) {
        if (drawerView != null) {
            // The drawer view is wrapped in UIView before being reported; a null view reports
            // nothing.
            TrackingManager.trackingApi.trackNavigationDrawerClosed(UIView(drawerView))
        }
    }

    @JvmStatic
    fun onNavigationDrawerOpened(drawerView: View?) {
        if (drawerView != null) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(UIView(drawerView))
        }
    }

    @JvmStatic
    fun setAdapter(tableView: View?, adapter: ListAdapter?) {
        if (tableView != null && adapter != null) {
            // Fires only when both the list view and its adapter are present.
            TrackingManager.interceptionApi.instrumentTableReload(tableView, adapter)
        }
    }

    @JvmStatic
    fun setAlertDialogBuilderOnDismissListener(
        builder: AlertDialog.Builder?,
        listener: DialogInterface.OnDismissListener?
    ): AlertDialog.Builder? {
        // Returns the builder from the interceptor only when both values are present; otherwise
        // the listener is set on the builder directly and the builder is returned.
        if (builder != null && listener != null) {
            return TrackingManager.interceptionApi.instrumentSetBuilderOnDismissListener(
                builder,
                listener
            )
        }
        // A null builder yields null. A null listener is set on the builder as it is, replacing
        // any previous one.
        return builder?.setOnDismissListener(listener)
    }

    @JvmStatic
    fun setOnDismissListener(dialog: Dialog?, listener: DialogInterface.OnDismissListener?) {
        if (dialog != null && listener != null) {
            // If either value is null the hook does nothing, so no listener is installed through
            // this path.
            TrackingManager.interceptionApi.instrumentOnDismissListener(dialog, listener)
        }
    }

    @JvmStatic
    fun setOnScrollListener(
        listView: AbsListView?,
        onScrollListener: AbsListView.OnScrollListener?
    ) {
        // As with the checked-change hooks, null values are passed through unchanged.
        TrackingManager.interceptionApi.instrumentScrollListener(listView, onScrollListener)
    }

    @JvmStatic
    fun setOnTouchListener(sourceView: View?, installedListener: View.OnTouchListener?) {
        TrackingManager.interceptionApi.instrumentTouchListener(sourceView, installedListener)
    }

    @JvmStatic
    fun setWebViewClient(webView: WebView?, webViewClient: WebViewClient?) {
        if (webView != null && webViewClient != null) {
            // This overload also hands over the app's client; trackWebView below uses the
            // single-argument form.
            TrackingManager.interceptionApi.instrumentWebView(webView, webViewClient)
        }
    }

    @JvmStatic
    fun startReplayProcess(application: Application) {
        // The agent and the replay module must report identical full version strings. On a
        // mismatch the reason is logged at debug level and the service is not started.
        if (Version.getFullVersion() != SessionReplayVersion.getFullVersion()) {
            Log.d(
                "dtxSessionReplay",
                "Versions incompatible: " +
                    "Agent version ${Version.getFullVersion()} " +
                    "with SessionReplay version ${SessionReplayVersion.getFullVersion()}"
            )
            return
        }

        // Even with matching versions, the service starts only when isInternalProcess() is true;
        // otherwise the call returns silently.
        if (ProcessAnalyzer.isInternalProcess()) {
            SessionReplayServiceManager.start(application)
        }
    }

    @JvmStatic
    fun trackWebView(webView: WebView?) {
        if (webView != null) {
            // Instruments the web view alone, without any WebViewClient; a null view is ignored.
            TrackingManager.interceptionApi.instrumentWebView(webView)
        }
    }
}
