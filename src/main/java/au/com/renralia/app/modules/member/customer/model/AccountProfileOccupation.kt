/*
 * Holds an account profile's occupation as four immutable, non-null strings, with value equality
 * and Java serialization.
 */
package au.com.renralia.app.modules.member.customer.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AccountProfileOccupation(
    val occupationCode: String,
    val occupationIndustry: String,
    val occupationName: String,
    val occupationType: String
) : Serializable
