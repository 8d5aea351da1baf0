/*
 * Groups onboarding showcase steps into separate guest and member enums, each step carrying a
 * string code; codes overlap across both enums.
 */
package au.com.renralia.app.starframework.utils.showcase

class OnboardingShowCase {

    enum class GuestShowcaseStatus(val value: String) {
        HOME("0"),
        OMNI_BUTTON("1"),
        JOIN_NOW("2");
    }

    enum class MemberShowcaseStatus(val value: String) {
        OMNI("0"),
        DASHBOARD("1"),
        OFFERS("2"),
        COMPLETED("3");
    }
}
