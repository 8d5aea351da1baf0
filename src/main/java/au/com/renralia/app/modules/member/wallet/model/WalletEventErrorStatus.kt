/*
 * Lists wallet error cases, each tied to one fixed status code string.
 */
package au.com.renralia.app.modules.member.wallet.model

/**
 * Every code is different, so a code matches at most one constant.
 */
enum class WalletEventErrorStatus(val statusCode:String) {

    OLD_PIN_INVALID("APIG.411"),
    NON_COMPLIANT("APIG.413"),
    INVALID_PASSWORD("APIG.414"),
    INVALID_PIN("APIG.403"),
    INVALID_OTP("APIG.415"),
    INVALID_MOBILE_NUMBER("APIG.416"),
    INVALID_REQUEST("APIG.417"),
    CARD_LOCKED("APIG.418"),
    NO_CARD_ERROR("APIG.420"),
    UNABLE_TO_TRANSFER("APIG.428"),
    PHONE_VERIFY_CODE_LOCKED("APIG.429"),
    UNABLE_TO_PROCESS_TRANSFER("APIG.439"),

    UNKNOWN("APIG.000")
}
