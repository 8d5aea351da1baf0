/*
 * Serializable value holding the acrValues, target and actionLink strings.
 */
package au.com.renralia.app.starframework.data.environment

import java.io.Serializable

data class SsoTargetDetail(
        val acrValues: String,
        val target: String,
        val actionLink: String
): Serializable
