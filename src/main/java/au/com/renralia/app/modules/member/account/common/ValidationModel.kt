/*
 * Holds a mutable validation status, optional error text and an icon flag.
 */
package au.com.renralia.app.modules.member.account.common

data class ValidationModel(
    var status: ValidationStatus,
    val errorMessage: String? = "",
    val showIcon: Boolean = true,
)
