/*
 * Implements InterceptionApi by forwarding each call to the matching interceptor from the
 * InterceptorFactory given at construction, calling the factory getter on every call rather than
 * caching the interceptor. Arguments pass through unchanged, and fragment animation, animator and
 * dialog builder results are handed straight back to the caller. Touch listeners are the
 * exception: they bypass the factory and are stored in the shared TouchListenerRegistry.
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

import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.TouchListenerRegistry

internal class InterceptionApiImpl(
    private val interceptorFactory: InterceptorFactory,
) : InterceptionApi {
    /**
     * Without a client, only the WebView reaches the interceptor; the two-argument overload below
     * also passes the WebViewClient.
     */
    override fun instrumentWebView(webView: WebView) {
        interceptorFactory.getWebLoadInterceptor().interceptWebView(webView)
    }

    override fun instrumentWebView(
        webView: WebView,
        client: WebViewClient,
    ) {
        interceptorFactory.getWebLoadInterceptor().interceptWebView(webView, client)
    }

    override fun instrumentAlertDialogShow(
        builder: AlertDialog.Builder,
        dialog: AlertDialog,
    ) {
        interceptorFactory.getDialogInterceptor().onAlertDialogShown(builder, dialog)
    }

    override fun instrumentCompoundButtonListener(
        compoundButton: CompoundButton?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?,
    ) {
        // Null button or listener values are forwarded as they are, so any null handling rests
        // with the compound button interceptor.
        interceptorFactory.getCompoundButtonInterceptor().interceptView(
            compoundButton,
            onCheckedChangeListener,
        )
    }

    override fun instrumentDialogShow(dialog: Dialog) {
        interceptorFactory.getDialogInterceptor().onDialogShown(dialog)
    }

    /**
     * Returns the interceptor's Animation, which may be null, directly as the result.
     */
    override fun instrumentFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animation? =
        interceptorFactory.getFragmentInterceptor().interceptOnCreateFragmentAnimation(
            fragment,
            transit,
            enter,
            nextAnim = nextAnim,
            context,
        )

    override fun instrumentFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context,
    ): Animator? =
        interceptorFactory.getFragmentInterceptor().interceptOnCreateFragmentAnimator(
            fragment,
            transit,
            enter,
            nextAnim = nextAnim,
            context,
        )

    override fun instrumentFragmentView(
        fragment: Any,
        view: View,
    ) {
        interceptorFactory.getFragmentInterceptor().interceptFragmentView(fragment, view)
    }

    override fun instrumentOnDismissListener(
        dialog: Dialog,
        listener: DialogInterface.OnDismissListener,
    ) {
        // Hands both the dialog and its listener to the dialog interceptor.
        interceptorFactory.getDialogInterceptor().setOnDismissListener(dialog, listener)
    }

    override fun instrumentRadioGroupListener(
        radioGroup: RadioGroup?,
        onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?,
    ) {
        interceptorFactory.getRadioGroupInterceptor().interceptView(
            radioGroup,
            onCheckedChangeListener,
        )
    }

    override fun instrumentScrollListener(
        listView: AbsListView?,
        listener: AbsListView.OnScrollListener?,
    ) {
        // Passes a fixed true as the third argument for every scroll listener set through this
        // entry point.
        interceptorFactory.getListViewScrollInterceptor().interceptListView(
            listView,
            listener,
            true,
        )
    }

    /**
     * Returns whatever builder the dialog interceptor returns, not necessarily the one passed in.
     */
    override fun instrumentSetBuilderOnDismissListener(
        builder: AlertDialog.Builder,
        listener: DialogInterface.OnDismissListener,
    ): AlertDialog.Builder =
        interceptorFactory.getDialogInterceptor().setAlertDialogOnDismissListener(
            builder,
            listener,
        )

    override fun instrumentTableReload(
        view: View,
        adapter: Adapter,
    ) {
        // The interceptor takes the adapter first and the view second, the reverse of this
        // method's parameter order.
        interceptorFactory.getTableReloadInterceptor().interceptTableReload(adapter, view)
    }

    override fun instrumentTouchListener(
        view: View?,
        listener: View.OnTouchListener?,
    ) {
        // A null view or listener is silently ignored, so nothing is added to the registry and no
        // existing entry is removed.
        if (view != null && listener != null) {
            TouchListenerRegistry.add(view, listener)
        }
    }
}
