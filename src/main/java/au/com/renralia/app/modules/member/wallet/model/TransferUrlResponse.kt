/*
 * Holds a single URL string, in a field named URL.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class TransferUrlResponse(val URL: String) : Serializable
