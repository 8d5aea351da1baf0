/*
 * A Serializable request with mutable fields that pairs an event type string with a Payload.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletTermsRequest(
    var eventType: String,
    var payload: Payload
): Serializable
