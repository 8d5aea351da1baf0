/*
 * Serializable reply with a member's hosts and status; every field is optional and defaults to
 * null.
 */
package au.com.renralia.app.modules.common.account.model

import java.io.Serializable

data class HostsResponse (
    val memberNumber:Int?=null,
    val lastVerifiedDateTimeUTC:String?=null,
    val hosts : List<Host>?=null,
    val statusCode:String?=null,
    val statusMessage:String?=null,
): Serializable
