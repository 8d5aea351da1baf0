/*
 * Wraps a list of LimitsSetItem entries so they travel as one serializable object.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsSetRequest(
    val limits: List<LimitsSetItem>,
) : Serializable
