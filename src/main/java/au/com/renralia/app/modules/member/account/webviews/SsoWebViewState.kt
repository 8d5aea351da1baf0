/*
 * Maps each single sign-on web view destination to the URL it opens, taking every part from the
 * environment's config. Each object overrides redirectUrl; most first pick the ssoTargetDetails
 * entry whose target equals an SsoWebViewType value, then pass its acrValues and actionLink to the
 * shared buildRedirectUrl. That builder sends the two booking targets straight to the web site
 * with the selected property appended. It sends the account targets to the authorization endpoint,
 * with a redirect URI that varies by target. The login, PIN login and sign-off objects join config
 * strings directly without the builder.
 */
package au.com.renralia.app.modules.member.account.webviews

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.data.environment.EnvironmentStar

sealed class SsoWebViewState {

    data object LoginUrl : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            return envStar.config.starClubloginUrl
        }
    }

    data object PinLoginViewUrl : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            // firstOrNull gives null when ssoTargetDetails is null or no entry matches, and the
            // acr value then falls back to an empty string.
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.PIN_LOGIN.value
            }

            // The parameter is joined with & rather than ?, so it is added as a further query
            // parameter to the configured login URL string; with no matching entry the result ends
            // in an empty acr_values=.
            return envStar.config.starClubloginUrl + "&acr_values=" + (detail?.acrValues ?: "")
        }
    }

    data object SignOffUrl : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            // Plain concatenation with no separator, so any delimiter must already be part of one
            // of the two configured values.
            return envStar.config.ciamLogoutUri + envStar.config.postLogoutUri
        }
    }

    data object MyAccountPassword : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.PASSWORD.value
            }
            // actionLink is passed even when null, so the builder's default of an empty string
            // does not apply; property is left to its default, which only the booking branch
            // reads.
            return buildRedirectUrl(
                target = SsoWebViewType.PASSWORD,
                envStar = envStar,
                acrValue = detail?.acrValues ?: "",
                actionLink = detail?.actionLink
            )
        }
    }

    data object MyAccountMobile : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.MOBILE.value
            }
            return buildRedirectUrl(
                target = SsoWebViewType.MOBILE,
                envStar = envStar,
                acrValue = detail?.acrValues ?: "",
                actionLink = detail?.actionLink
            )
        }
    }

    data object MyAccountEmail : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.EMAIL.value
            }
            return buildRedirectUrl(
                target = SsoWebViewType.EMAIL,
                envStar = envStar,
                acrValue = detail?.acrValues ?: "",
                actionLink = detail?.actionLink
            )
        }
    }

    data object HotelNewBooking : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.NEW_BOOKING.value
            }
            return buildRedirectUrl(
                target = SsoWebViewType.NEW_BOOKING,
                envStar = envStar,
                acrValue = detail?.acrValues ?: "",
                actionLink = detail?.actionLink,
                property = envStar.preferencesStorage.selectedProperty
            )
        }
    }

    data object HotelMyBookings : SsoWebViewState() {
        override fun redirectUrl(envStar: EnvironmentStar): String {
            val detail = envStar.config.ssoTargetDetails?.firstOrNull {
                it.target == SsoWebViewType.MY_BOOKINGS.value
            }
            return buildRedirectUrl(
                target = SsoWebViewType.MY_BOOKINGS,
                envStar = envStar,
                acrValue = detail?.acrValues ?: "",
                actionLink = detail?.actionLink,
                property = envStar.preferencesStorage.selectedProperty
            )
        }
    }

    /**
     * Called with the environment each time, so the URL reflects config and preferences as they
     * are at that call.
     */
    abstract fun redirectUrl(envStar: EnvironmentStar): String

    companion object {
        /**
         * Private to the companion, but the nested objects can call it because they are declared
         * inside this class.
         */
        private fun buildRedirectUrl(
            target: SsoWebViewType,
            envStar: EnvironmentStar,
            acrValue: String,
            actionLink: String? = "",
            property: Location? = Location.SYDNEY
        ): String {
            // Booking targets link straight to the web site; the rest go through the authorize endpoint
            if (target == SsoWebViewType.MY_BOOKINGS || target == SsoWebViewType.NEW_BOOKING) {
                // No separator is put between actionLink and the location name; for example webUrl
                // W, actionLink a/ and locName b give W/a/b.
                return envStar.config.webUrl + "/" + actionLink + property?.locName
            } else {
                val redirectUriApp = envStar.config.redirectUriApp
                val redirectUriAppSignOff = "$redirectUriApp?linktype=signoff"
                val redirectUriAppPersonalDetails = "$redirectUriApp?linktype=personalDetail"
                // Declared with var so both can be rewritten below into their key=value query
                // form. Every branch uses the same config client id; only the redirect URI
                // differs.
                var (redirectUri, clientId) =
                    when (target) {
                        // PASSWORD returns through the signoff link type, MOBILE and EMAIL through
                        // personalDetail, and any other target through the bare app redirect URI.
                        SsoWebViewType.PASSWORD -> Pair(redirectUriAppSignOff, envStar.config.ci)
                        SsoWebViewType.MOBILE,
                        SsoWebViewType.EMAIL,
                        -> Pair(
                            redirectUriAppPersonalDetails,
                            envStar.config.ci
                        )

                        else -> Pair(redirectUriApp, envStar.config.ci)
                    }
                val authorizationEndpoint = envStar.config.authBaseUrl + "/as/authorize"
                // Values are inserted as they are, with no URL encoding.
                redirectUri = "redirect_uri=$redirectUri"
                clientId = "client_id=$clientId"
                val scope = "scope=${envStar.config.scopeKey}"
                val acrValues = "acr_values=$acrValue"
                val responseType = "response_type=code"
                val params =
                    "$clientId&$redirectUri&$responseType&$scope&$acrValues"
                // The action link is appended as a final segment after &. With auth base E, client
                // id C, redirect R, scope S, acr A and link L, the PASSWORD result is
                // E/as/authorize?client_id=C&redirect_uri=R?linktype=signoff&response_type=code&scope=S&acr_values=A&L.
                return "$authorizationEndpoint?$params&$actionLink"
            }
        }
    }

    /**
     * Each value is compared with the target field of the ssoTargetDetails entries to find the
     * per-target acr values and action link.
     */
    enum class SsoWebViewType(val value: String) {
        EMAIL("emailAddress"),
        MOBILE("mobilePhone"),
        PASSWORD("changePassword"),
        NEW_BOOKING("newBooking"),
        MY_BOOKINGS("myBookings"),
        PIN_LOGIN("loginPin")
    }
}
