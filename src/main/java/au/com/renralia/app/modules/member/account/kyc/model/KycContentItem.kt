/*
 * Serializable content entry whose four strings default to empty.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import java.io.Serializable

data class KycContentItem(
    val code: String = "",
    val title: String = "",
    val description: String = "",
    val image: String = ""
) : Serializable {
    /**
     * For example, "<p>a</p><p>b</p>" becomes "a<br>b", and a br on either side of the join is
     * absorbed.
     */
    fun noParagraphs() = description.replace(
        Regex("(<br>)?</p><p>(<br>)?"), "<br>"
    ).replace("</p>", "")
        .replace("<p>", "")
}
