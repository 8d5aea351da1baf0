/*
 * Lists known item codes, each with its lowercase snake-case string value.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.model

enum class StarLegalItemCode(val value: String) {
    USER_CONTENT("user_content"),
    RSA_CONTENT("rsa_content"),
    NSW_MESSAGE("nsw_message"),
    QLD_MESSAGE("qld_message")
}
