package au.com.renralia.app.modules.login.viewmodel

import au.com.renralia.app.modules.login.model.UserInfoResponse

object LoginUtil {

    /**
     * Returns true only for a user who is not excluded, holds the active role, and also holds
     * social or loyalty. Empty roles give false.
     */
    fun checkMemberTypes(data: UserInfoResponse): Boolean {
        // Check if the user is excluded
        if (data.isExcluded) return false

        val roles = data.roles

        // User must be an active member and also a social or loyalty member
        return roles.any { it.equals(LoginMemberTypes.ACTIVE_STAR_MEMBERS.memberType, ignoreCase = true) } &&
                (roles.any { it.equals(LoginMemberTypes.SOCIAL_MEMBERS.memberType, ignoreCase = true) } ||
                        roles.any { it.equals(LoginMemberTypes.LOYALTY_MEMBERS.memberType, ignoreCase = true) })

    }
}
