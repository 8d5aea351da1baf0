/*
 * Maps each wallet onboarding step to the string exchanged with the server.
 */
package au.com.renralia.app.modules.member.wallet.model

/**
 * Onboarding steps: stepName is both the step the server reports and the event type sent for it.
 */
enum class DigitalWalletStepName(val stepName: String) {
    /**
     * Each stepName equals its constant's name but is stored apart, so renaming a constant keeps
     * the string.
     */
    TCS("TCS"),
    VERIFY_PHONE_NUMBER("VERIFY_PHONE_NUMBER"),
    SEND_VERIFY_CODE("SEND_VERIFY_CODE"),
    PHONE_VERIFY_CODE("PHONE_VERIFY_CODE"),
    REGISTER_ACCOUNT("REGISTER_ACCOUNT"),
    WALLET_DASHBOARD("WALLET_DASHBOARD"),
    WALLET_OFFLINE("WALLET_OFFLINE");
}
