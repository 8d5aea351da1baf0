/*
 * Stands in for InterceptionApi before the tracking layer is ready. Methods that only observe,
 * such as dialog show, table reload and fragment view, do nothing. Methods that are given a
 * listener or client still attach it to its target, so the app keeps its own behavior.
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

import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview.tryWebViewClient

/**
 * Empty implementation of Interception API used while Tracking Manager is not initialized.
 * Nothing is tracked; given listeners and clients are still set on their targets.
 */
internal class UninitializedInterceptionApiImpl : InterceptionApi {
    override fun instrumentWebView(webView: WebView) {
    }

    /**
     * The client is handed to the tryWebViewClient extension rather than set directly on the
     * WebView.
     */
    override fun instrumentWebView(webView: WebView, client: WebViewClient) {
        webView.tryWebViewClient(client)
    }

    /**
     * A null view skips the call. A null listener is passed on, and View.setOnTouchListener(null)
     * clears any existing touch listener.
     */
    override fun instrumentTouchListener(view: View?, listener: View.OnTouchListener?) {
        view?.setOnTouchListener(listener)
    }

    /**
     * Same null handling as the touch listener: a null list view is skipped, and a null listener
     * is forwarded as is.
     */
    override fun instrumentScrollListener(listView: AbsListView?, listener: AbsListView.OnScrollListener?) {
        listView?.setOnScrollListener(listener)
    }

    override fun instrumentDialogShow(dialog: Dialog) {
    }

    /**
     * A null button is skipped. A null listener is forwarded, which clears the existing
     * checked-change listener.
     */
    override fun instrumentCompoundButtonListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) {
        compoundButton?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun instrumentRadioGroupListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?
    ) {
        radioGroup?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun instrumentTableReload(view: View, adapter: Adapter) {
    }

    override fun instrumentAlertDialogShow(builder: AlertDialog.Builder, dialog: AlertDialog) {
    }

    override fun instrumentFragmentView(fragment: Any, view: View) {
    }

    /**
     * Returns null, so this layer provides no animator of its own for the fragment transition.
     */
    override fun instrumentFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animator? {
        return null
    }

    /**
     * Returns null, so no Animation is supplied for the fragment transition.
     */
    override fun instrumentFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animation? {
        return null
    }

    /**
     * Returns the builder from setOnDismissListener, so the caller's builder call chain continues
     * unchanged.
     */
    override fun instrumentSetBuilderOnDismissListener(
        builder: AlertDialog.Builder,
        listener: DialogInterface.OnDismissListener
    ): AlertDialog.Builder {
        return builder.setOnDismissListener(listener)
    }

    /**
     * The listener is still attached, so dismiss callbacks reach the app even though nothing is
     * tracked.
     */
    override fun instrumentOnDismissListener(dialog: Dialog, listener: DialogInterface.OnDismissListener) {
        dialog.setOnDismissListener(listener)
    }
}
