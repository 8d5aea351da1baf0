/*
 * Serializable list of content records that looks up an entry by code and builds a fallback when
 * none matches.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

class LimitsContentResponse : ArrayList<LimitsContent>(), Serializable {

    fun getItemOrDefault(
        code: String,
        description: String? = null,
        title: String? = null,
        image: String? = null,
        cta_label: String? = null,
        cta_url: String? = null
    ): LimitsContent {
        // Returns the first entry whose code matches exactly; if none does, it builds one from the
        // given code with each null argument turned into an empty string, and does not add it to
        // the list.
        return find { it.code == code } ?: LimitsContent(
            code = code,
            description = description ?: "",
            title = title ?: "",
            image = image ?: "",
            cta_label = cta_label ?: "",
            cta_url = cta_url ?: "",
        )
    }
}
