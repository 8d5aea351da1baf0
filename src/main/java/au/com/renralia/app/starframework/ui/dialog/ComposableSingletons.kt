package au.com.renralia.app.starframework.ui.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambdaInstance

import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.welcome.joinnow.data.GuestOffersSection
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources

/**
 * Holds one composable lambda per screen variant, each created once and reused for every
 * composition that uses it.
 */
@Suppress("PropertyName", "KotlinConstantConditions", "UNCHECKED_CAST")
internal object `ComposableSingletons$ReminderJoinNowScreenKt` {
  /**
   * This variant fills every text field of both models, including a long message in the reminder
   * model.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(65897292, false) { _composer: Composer, _changed: Int ->
        val _dirty = _changed
        // Nothing changed since the last composition, so the content can be skipped.
        if ((_dirty and 0b1011 xor 0b0010) == 0 && _composer.skipping) {
          // Skipping leaves the cached states below untouched, so their values carry over
          // unchanged.
          _composer.skipToGroupEnd()
        } else {
          // A new resources object is built on each composition that is not skipped; it is not
          // cached, unlike the states below.
          val propertyResources = JoinNowPropertyResources(
            propertySection = GuestOffersSection.GUEST_OFFERS_SYD,
            logoResId = R.drawable.header_star_club_logo_offers,
            highlightColor = R.color.star_club_blue_color,
            title = "JOIN NOW TITLE ",
            longMessage = "Join us to get exclusive offers and updates. Property"
          )
          val reminderDatesModel = ReminderModel(
            title = "Join Now MESSAGE",
            longMessage = "REMINDER DATES",
            rewardsCardMessage = "Join us to get exclusive offers and updates. Reminder",
            ctaText = "Join Now",
            bottomDisclaimer = "Terms & conditions apply. Visit the Membership Desk for more information. You must be over the age of 18 to enter the casino and provide valid photo ID to join. Help is close at hand. GambleAware gambleaware.nsw.gov.au 1800 858 858 Gambling Helpline gamblinghelpqld.org.au BET WITH YOUR HEAD, NOT OVER IT."
          )

          // Each cached state sits in its own replace group so its slot keeps the same position
          // across recompositions.
          _composer.startReplaceGroup(138393322)
          // The false key means the cache is never invalidated, so a checked tickbox survives
          // recomposition and is never reset here.
          val isTickboxChecked = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(138395273)
          // The tickbox starts visible; only the screen can hide it by writing to this state.
          val shouldShowTickbox = _composer.cache(false) {
            mutableStateOf(true)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(138397194)
          // The warning starts hidden, so it appears only after the screen sets this state.
          val shouldShowWarning = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()

          // The screen receives the state holders themselves rather than their values, so its
          // writes are seen here on the next composition.
          ReminderJoinNowScreen(
            propertyResources = propertyResources,
            reminderInfoModel = reminderDatesModel,
            isTickboxChecked = isTickboxChecked,
            shouldShowTickbox = shouldShowTickbox,
            shouldShowWarning = shouldShowWarning,
            _composer,
            28104
          )
        }
      } as Function2<Composer, Int, Unit>

  /**
   * This variant matches the first one except for an empty long message and a different closing
   * line in the disclaimer.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1594647104, false) { _composer: Composer, _changed: Int ->
        val _dirty = _changed
        // Nothing changed since the last composition, so the content can be skipped.
        if ((_dirty and 0b1011 xor 0b0010) == 0 && _composer.skipping) {
          _composer.skipToGroupEnd()
        } else {
          val propertyResources = JoinNowPropertyResources(
            propertySection = GuestOffersSection.GUEST_OFFERS_SYD,
            logoResId = R.drawable.header_star_club_logo_offers,
            highlightColor = R.color.star_club_blue_color,
            title = "JOIN NOW TITLE ",
            longMessage = "Join us to get exclusive offers and updates. Property"
          )
          // An empty long message shows how the screen handles a missing reminder message while
          // the other fields stay filled.
          val reminderDatesModel = ReminderModel(
            title = "Join Now MESSAGE",
            longMessage = "",
            rewardsCardMessage = "Join us to get exclusive offers and updates. Reminder",
            ctaText = "Join Now",
            bottomDisclaimer = "Terms & conditions apply. Visit the Membership Desk for more information. You must be over the age of 18 to enter the casino and provide valid photo ID to join. Help is close at hand. GambleAware gambleaware.nsw.gov.au 1800 858 858 Gambling Helpline gamblinghelpqld.org.au It's OK to ask for help."
          )

          _composer.startReplaceGroup(1645987019)
          val isTickboxChecked = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(1645988970)
          val shouldShowTickbox = _composer.cache(false) {
            mutableStateOf(true)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(1645990891)
          val shouldShowWarning = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()

          ReminderJoinNowScreen(
            propertyResources = propertyResources,
            reminderInfoModel = reminderDatesModel,
            isTickboxChecked = isTickboxChecked,
            shouldShowTickbox = shouldShowTickbox,
            shouldShowWarning = shouldShowWarning,
            _composer,
            28104
          )
        }
      } as Function2<Composer, Int, Unit>

  /**
   * This variant leaves out all text, for checking the layout when no copy is supplied.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-358944415, false) { _composer: Composer, _changed: Int ->
        val _dirty = _changed
        // Nothing changed since the last composition, so the content can be skipped.
        if ((_dirty and 0b1011 xor 0b0010) == 0 && _composer.skipping) {
          _composer.skipToGroupEnd()
        } else {
          // The title and long message are empty strings, but the logo and highlight color are
          // still set.
          val propertyResources = JoinNowPropertyResources(
            propertySection = GuestOffersSection.GUEST_OFFERS_SYD,
            logoResId = R.drawable.header_star_club_logo_offers,
            highlightColor = R.color.star_club_blue_color,
            title = "",
            longMessage = ""
          )
          // Every field takes the default from the ReminderModel constructor.
          val reminderDatesModel = ReminderModel()

          _composer.startReplaceGroup(-1141405780)
          val isTickboxChecked = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(-1141403829)
          val shouldShowTickbox = _composer.cache(false) {
            mutableStateOf(true)
          }
          _composer.endReplaceGroup()
          _composer.startReplaceGroup(-1141401908)
          val shouldShowWarning = _composer.cache(false) {
            mutableStateOf(false)
          }
          _composer.endReplaceGroup()

          ReminderJoinNowScreen(
            propertyResources = propertyResources,
            reminderInfoModel = reminderDatesModel,
            isTickboxChecked = isTickboxChecked,
            shouldShowTickbox = shouldShowTickbox,
            shouldShowWarning = shouldShowWarning,
            _composer,
            28104
          )
        }
      } as Function2<Composer, Int, Unit>
}
