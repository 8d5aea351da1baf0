/*
 * Serializable FAQ section with a weight and an optional item list.
 */
package au.com.renralia.app.modules.member.account.faqs

import java.io.Serializable

data class FaqSection(val id: String, val weight: Int, val title: String, val code: String, val itemsList: List<FaqSectionItem>?) : Serializable
