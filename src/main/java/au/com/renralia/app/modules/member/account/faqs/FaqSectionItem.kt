/*
 * Serializable FAQ entry whose private uuid still counts in equality.
 */
package au.com.renralia.app.modules.member.account.faqs

import java.io.Serializable

data class FaqSectionItem(val id: String, val weight: Int, val title: String, val text: String, private val uuid: String) : Serializable
