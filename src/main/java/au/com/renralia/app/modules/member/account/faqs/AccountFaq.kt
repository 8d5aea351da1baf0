/*
 * Serializable FAQ payload holding an optional list of sections.
 */
package au.com.renralia.app.modules.member.account.faqs

import java.io.Serializable

data class AccountFaq(
    val sectionsList: List<FaqSection>?
) : Serializable
