/*
 * Serializable holder for two optional terms-of-use texts, both null by default.
 */
package au.com.renralia.app.modules.welcome.card.model

import java.io.Serializable

data class TextContent (
    val termsofUse: String? = null,
    val termsofUseSocial: String? = null
): Serializable
