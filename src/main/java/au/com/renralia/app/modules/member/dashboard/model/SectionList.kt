/*
 * Bundles one tier's header, card and text-colour strings with its item list into a Serializable
 * value.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable
import java.util.ArrayList

data class SectionList(
    val tier: String,
    val headerImage: String,
    val headerText: String,
    val cardImage: String,
    val textColour: String,
    val itemsList: ArrayList<ItemsList>,
) : Serializable
