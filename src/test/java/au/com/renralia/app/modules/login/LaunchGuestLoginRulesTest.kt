/*
 * Checks LoginUtil.checkMemberTypes on users that differ only in their roles and exclusion.
 */
package au.com.renralia.app.modules.login

import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.login.viewmodel.LoginUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The member-type rule that sign-in rests on: LoginUtil.checkMemberTypes. */
class LaunchGuestLoginRulesTest {

    /**
     * Every other field is fixed, so roles and isExcluded alone decide each result.
     */
    private fun user(roles: List<String>, excluded: Boolean = false) = UserInfoResponse(
        birthdate = null, customerNumber = "100200", email = null, phone_number = null, email_verified = true,
        family_name = "Guest", given_name = "Ann", isExcluded = excluded, roles = roles, amr = listOf("pwd")
    )

    @Test
    fun activeMemberWithSocialOrLoyaltyRolePassesAndAnExcludedOneIsRefused() {
        assertTrue(LoginUtil.checkMemberTypes(user(listOf("Active Star Members", "loyalty members"))))
        // Role names match in any case: both lower case and mixed case pass.
        assertTrue(LoginUtil.checkMemberTypes(user(listOf("active star members", "Social Members"))))
        // Exclusion refuses a member even when both roles are present.
        assertFalse(LoginUtil.checkMemberTypes(user(listOf("Active Star Members", "Loyalty Members"), excluded = true)))
        // Either role alone is refused, as is no role at all.
        assertFalse(LoginUtil.checkMemberTypes(user(listOf("Loyalty Members"))))
        assertFalse(LoginUtil.checkMemberTypes(user(listOf("Active Star Members"))))
        assertFalse(LoginUtil.checkMemberTypes(user(emptyList())))
    }
}
