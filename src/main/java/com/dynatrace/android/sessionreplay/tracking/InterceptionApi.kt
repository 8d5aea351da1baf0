/*
 * Declares the instrumentation entry points for Android UI event sources: WebView loading, dialog
 * showing and dismissing, fragment animations and views, compound button, radio group and list
 * scroll listeners, adapter reloads and touch listeners. Each method takes the affected Android
 * object plus, where relevant, the listener or client involved.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.CompoundButton
import android.widget.RadioGroup

interface InterceptionApi {
    fun instrumentWebView(webView: WebView)

    /**
     * Overload that also receives the WebViewClient.
     */
    fun instrumentWebView(
        webView: WebView,
        client: WebViewClient,
    )

    fun instrumentAlertDialogShow(
        builder: AlertDialog.Builder,
        dialog: AlertDialog,
    )

    /**
     * The button and listener are nullable, so implementations must accept null for either.
     */
    fun instrumentCompoundButtonListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?,
    )

    fun instrumentDialogShow(dialog: Dialog)

    /**
     * The fragment is typed as Any, so any fragment class can be passed; the result is nullable.
     */
    fun instrumentFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animation?

    fun instrumentFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animator?

    fun instrumentFragmentView(
        fragment: Any,
        view: View,
    )

    fun instrumentOnDismissListener(
        dialog: Dialog,
        listener: DialogInterface.OnDismissListener,
    )

    fun instrumentRadioGroupListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?,
    )

    fun instrumentScrollListener(
        listView: AbsListView?,
        listener: AbsListView.OnScrollListener?,
    )

    /**
     * Returns an AlertDialog.Builder, the same return type as the builder's own
     * setOnDismissListener.
     */
    fun instrumentSetBuilderOnDismissListener(
        builder: AlertDialog.Builder,
        listener: DialogInterface.OnDismissListener,
    ): AlertDialog.Builder

    fun instrumentTableReload(
        view: View,
        adapter: Adapter,
    )

    fun instrumentTouchListener(
        view: View?,
        listener: View.OnTouchListener?,
    )
}
