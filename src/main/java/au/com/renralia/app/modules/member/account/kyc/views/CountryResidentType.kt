/*
 * Enumerates two resident types, in ordinal order CITIZENSHIP then RESIDENTIAL.
 */
package au.com.renralia.app.modules.member.account.kyc.views

enum class CountryResidentType {
    CITIZENSHIP,
    RESIDENTIAL,
}
