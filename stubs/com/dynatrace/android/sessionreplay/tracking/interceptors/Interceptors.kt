// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the interceptor contracts the tree's
// implementations (interceptors/impl) fulfil, in the form those implementations and their callers use.
package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.ListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor

interface ViewInterceptor<T : View> {
    fun interceptView(view: T)
}

interface ReloadInterceptor<T : View> {
    fun interceptTableReload(adapter: Adapter, view: T)
}

interface WebLoadInterceptor {
    fun interceptWebView(web: WebView)
    fun interceptWebView(web: WebView, client: WebViewClient)
}

interface FragmentInterceptor<T : View> {
    fun interceptFragmentView(fragment: Any, view: T)
    fun interceptOnCreateFragmentAnimation(fragment: Any, transit: Int, enter: Boolean, nextAnim: Int, context: Context): Animation?
    fun interceptOnCreateFragmentAnimator(fragment: Any, transit: Int, enter: Boolean, nextAnim: Int, context: Context): Animator?
}

interface KeyboardInterceptor {
    fun intercept(rootView: View, decorView: View, window: Window)
}

interface AbsListViewScrollInterceptor {
    fun interceptListView(view: AbsListView?, originalListener: AbsListView.OnScrollListener? = null, force: Boolean = false)
}

interface DialogInterceptor {
    fun onDialogShown(dialog: Dialog)
    fun onAlertDialogShown(builder: AlertDialog.Builder, dialog: AlertDialog)
    fun setOnDismissListener(dialog: Dialog, listener: DialogInterface.OnDismissListener)
    fun setAlertDialogOnDismissListener(builder: AlertDialog.Builder, listener: DialogInterface.OnDismissListener): AlertDialog.Builder
}

interface InterceptorFactory {
    fun getWebLoadInterceptor(): WebLoadInterceptor
    fun getListViewScrollInterceptor(): ListViewScrollInterceptor
    fun getViewScrollViewInterceptor(): ViewInterceptor<View>
    fun getDialogInterceptor(): DialogInterceptor
    fun getFragmentInterceptor(): FragmentInterceptor<View>
    fun getEditTextInterceptor(): ViewInterceptor<EditText>
    fun getKeyboardInterceptor(): KeyboardInterceptor
    fun getCompoundButtonInterceptor(): CompoundButtonInterceptor
    fun getRadioGroupInterceptor(): RadioGroupInterceptor
    fun getTableReloadInterceptor(): ReloadInterceptor<View>
    fun getViewInterceptor(): ViewInterceptor<ViewGroup>
}
