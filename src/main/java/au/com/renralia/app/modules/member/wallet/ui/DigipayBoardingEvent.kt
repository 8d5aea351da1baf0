/*
 * Lists the onboarding events, from accepting terms through SMS code steps to opening the wallet.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayBoardingEvent(val value: String) {
    ACCEPT_TERMS("acceptTerms"),
    SEND_CODE("sendSmsCode"),
    RESEND_CODE("resendSmsCode"),
    VERIFY_MOBILE("verifyMobileNumber"),
    GO_TO_WALLET("goToWallet")
}
