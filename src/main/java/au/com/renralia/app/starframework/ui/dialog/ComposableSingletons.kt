package au.com.renralia.app.starframework.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.welcome.joinnow.data.GuestOffersSection
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources

/**
 * Holds one composable lambda per screen variant, each created once and reused for every
 * composition that uses it.
 */
internal object `ComposableSingletons$ReminderJoinNowScreenKt` {

    private const val DISCLAIMER = "Terms & conditions apply. Visit the Membership Desk for more information. You must be over the age of 18 to enter the casino and provide valid photo ID to join. Help is close at hand. GambleAware gambleaware.nsw.gov.au 1800 858 858 Gambling Helpline gamblinghelpqld.org.au"

    private fun propertyResources(title: String, description: String) = JoinNowPropertyResources(
        section = GuestOffersSection.GUEST_OFFERS_SYD,
        imagePlaceHolder = R.drawable.header_star_club_logo_offers,
        colorScheme = R.color.star_club_blue_color,
        title = title,
        description = description
    )

    /**
     * The screen receives the state holders themselves rather than their values, so its writes
     * are seen here on the next composition: not loading, the dialog shown, join-now not chosen.
     */
    @Composable
    private fun Screen(resources: JoinNowPropertyResources, model: ReminderModel) {
        ReminderJoinNowScreen(
            resources,
            model,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(false) }
        )
    }

    /**
     * This variant fills every text field of both models, including the reminder dates.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Screen(
            propertyResources("JOIN NOW TITLE ", "Join us to get exclusive offers and updates. Property"),
            ReminderModel(
                title = "Join Now MESSAGE",
                dates = "REMINDER DATES",
                message = "Join us to get exclusive offers and updates. Reminder",
                buttonText = "Join Now",
                terms = "$DISCLAIMER BET WITH YOUR HEAD, NOT OVER IT."
            )
        )
    }

    /**
     * This variant matches the first one except for empty dates and a different closing line in
     * the disclaimer.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Screen(
            propertyResources("JOIN NOW TITLE ", "Join us to get exclusive offers and updates. Property"),
            ReminderModel(
                title = "Join Now MESSAGE",
                dates = "",
                message = "Join us to get exclusive offers and updates. Reminder",
                buttonText = "Join Now",
                terms = "$DISCLAIMER It's OK to ask for help."
            )
        )
    }

    /**
     * This variant leaves out all text, for checking the layout when no copy is supplied.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Screen(propertyResources("", ""), ReminderModel())
    }
}
