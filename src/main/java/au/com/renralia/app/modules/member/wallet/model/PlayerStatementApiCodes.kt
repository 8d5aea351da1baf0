/*
 * Ties each content placement to the fixed code string in code.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class PlayerStatementApiCodes(val code: String) {
    PDTS_CONTENT_UNDER_TITLE("PDTSCPYUNDTTL"),
    PDTS_CONTENT_UNDER_FILTER("PDTSCPYUNDFLT"),
    PDTS_CONTENT_UNDER_CTA("PDTSCPYUNDCTA");
}
