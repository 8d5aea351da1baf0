/*
 * Serializable bundle of what the SSO WebView needs: target URL, SSO type, optional title resource
 * and customer profile.
 */
package au.com.renralia.app.modules.member.account.webviews

import androidx.annotation.StringRes

import au.com.renralia.app.modules.member.customer.model.CustomerProfile

import java.io.Serializable

data class SsoWebViewData(
    var ssoWebViewType: SsoWebViewState.SsoWebViewType,
   var webViewURL : String,
    @StringRes var pageTitle: Int = 0,  var customerProfile: CustomerProfile?=null
): Serializable
