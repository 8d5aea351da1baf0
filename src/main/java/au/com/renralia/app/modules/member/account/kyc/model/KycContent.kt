/*
 * Holds the KYC form's content entries and finds them by the code in a KycContentApiCodes value.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import java.io.Serializable

data class KycContent(
    val kyc_form_content: List<KycContentItem>
) : Serializable {
    /**
     * Takes the first entry whose code matches; a code with no entry throws instead of returning
     * null.
     */
    private fun getKycContentItem(code: String) = kyc_form_content
        .firstOrNull { it.code == code }
        ?: throw IllegalArgumentException("Content not found for code: $code")

    fun getDescriptionWithNoParagraph(apiCodes: KycContentApiCodes) =
        getKycContentItem(apiCodes.code).noParagraphs()

    fun getKycContentValueDescription(apiCodes: KycContentApiCodes) =
        getKycContentItem(apiCodes.code).description

    fun getKycContentValueTitle(apiCodes: KycContentApiCodes) =
        getKycContentItem(apiCodes.code).title
}
