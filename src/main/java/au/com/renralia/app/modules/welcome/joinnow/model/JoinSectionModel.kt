/*
 * Wraps an optional list of join sections, which defaults to null.
 */
package au.com.renralia.app.modules.welcome.joinnow.model

import java.io.Serializable

data class JoinSectionModel(
    val joinSectionList: ArrayList<JoinSection>? = null
) : Serializable
