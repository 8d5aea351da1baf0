/*
 * Maps each KYC content key to the code string that KycContent matches against
 * KycContentItem.code. Any key with no matching item makes those lookups throw.
 */
package au.com.renralia.app.modules.member.account.kyc.model

enum class KycContentApiCodes(val code: String) {
    KYC_TITLE("kyc_title"),
    KYC_DESCRIPTION("kyc_description"),
    KYC_CONCESSION_INFO_LABEL("kyc_concession_info_label"),
    KYC_CONCESSION_INFO("kyc_concession_info"),
    KYC_USER_STATEMENT("kyc_user_statement"),
    KYC_TERMS_CONDITIONS("kyc_terms_and_conditions"),
    KYC_TERMS_CONDITIONS_PLAYER_CARD("kyc_terms_and_conditions_pc"),
    KYC_PRIVACY_STATEMENT("kyc_privacy_statement"),
    KYC_UNSAVED_CHANGES("kyc_unsaved_changes"),
    KYC_CONFIRMATION_SUCCESS("kyc_confirmation_page"),
}
