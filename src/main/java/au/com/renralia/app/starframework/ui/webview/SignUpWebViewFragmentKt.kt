/*
 * Holds the URL pattern that triggers the sign-up WebView's one-time reload.
 */
@file:JvmName("SignUpWebViewFragmentKt")

package au.com.renralia.app.starframework.ui.webview

const val INCAPSULA_ERROR_REGEX = "Incapsula_Resource.*incident_id"
