/*
 * Holds the KYC update payload. Text fields default to empty, objects and time to null, and the
 * channel to Digital-KYC.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import java.io.Serializable

/**
 * Because it implements Serializable, serializing it also needs the occupation and address types
 * to be serializable.
 */
data class KycUpdateRequest(
    val channelUpdateType: String = "Digital-KYC",
    val countryOfCitizenship: String = "",
    val hasCentrelinkConcessionCard: String = "",
    val occupation: KycOccupation? = null,
    val primaryAddress: PrimaryAddress? = null,
    val attestationDateTime: String? = null
) : Serializable
