/*
 * Validation outcomes used as the status field of ValidationModel.
 */
package au.com.renralia.app.modules.member.account.common

enum class ValidationStatus {
    NONE,
    VALID,
    INVALID,
}
