/*
 * Holds a user's profile details, roles and amr entries as Serializable data.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

/**
 * There are no defaults, so customerNumber, both flags and both lists must always be supplied.
 */
data class UserInfoResponse(
    val birthdate: String?,
    val customerNumber: String,
    val email: String?,
    val phone_number: String?,
    val email_verified: Boolean,
    val family_name: String?,
    val given_name: String?,
    val isExcluded: Boolean,
    val roles: List<String>,
    val amr: List<String>
) : Serializable
