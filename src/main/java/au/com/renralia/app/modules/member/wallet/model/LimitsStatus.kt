/*
 * Pairs a patron id with a list of LimitsStatusItem entries in one serializable object.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsStatus(val patronId: String, val limits: List<LimitsStatusItem>): Serializable
