/*
 * Shows a booking screen built with Compose, choosing its content by the booking type passed in
 * the launching intent's extras. onCreate reads that type, sets the status bar and requests remote
 * config. Content is set only in onRemoteConfigLoaded, so nothing is shown until config arrives.
 * That callback picks the table-list setup for hotels and restaurants or the member hotel view for
 * members, passing flags derived from the config's feature switches and the session.
 */
package au.com.renralia.app.modules.common.booking.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.book.ui.MemberHotelViewSetup
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.TableListBookingSetup
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingActivity : Hilt_BookingActivity<ViewDataBinding, VoidViewModel>() {

  /**
   * Assigned in onCreate before remote config is requested, because onRemoteConfigLoaded branches
   * on it.
   */
  lateinit var bookingType: BottomNavMenuDialogFragment.BookingType

  // Guests see benefits everywhere except Sydney; logged-in player-card members depend on the feature switch.
  internal fun shouldBenefitsShow(data: RemoteConfigModel, location: Location): Boolean {
    return if (!sessionStar.isUserLoggedIn) {
      if (location == Location.SYDNEY) false else true
    } else {
      // With no feature switch model, logged-in users never see benefits, whatever their loyalty.
      if (data.featureSwitchModel == null) {
        false
      } else {
        val loyaltyMember = sessionStar.loyalty
        // A logged-in member whose loyalty is not a player card always sees benefits, while a
        // logged-in user with no loyalty record never does.
        if (loyaltyMember != null && !loyaltyMember.isPlayerCard) {
          true
        } else if (loyaltyMember == null) {
          false
        } else {
          FeatureSwitchManager(data.featureSwitchModel).isFeatureEnabled(
            FeatureCode.TIER_BENEFITS_LIST_ICON,
            sessionStar,
            FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
          )
        }
      }
    }
  }

  override fun displayToolbar(): Boolean = false

  /**
   * The slide-out runs after super.finish and only when the intent set SLIDE_IN_KEY to true; with
   * no extras the default exit is kept.
   */
  override fun finish() {
    super.finish()
    val b = intent.extras
    if (b != null) {
      if (b.getBoolean(SLIDE_IN_KEY)) {
        slideOut()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The !! throws if the FIRST extra is missing or cannot be read as a BookingType, so every
    // launch must supply it.
    bookingType = with(Util) { extras2.getSerializableSafe<BottomNavMenuDialogFragment.BookingType>(DataView.Arg.FIRST.name) }!!
    val toolbarEntries = ToolbarEntries(
      isComposeActivity = true,
      statusBarColor = if (bookingType == BottomNavMenuDialogFragment.BookingType.MEMBER) Color.Transparent else Color.White,
      isLightStatusBars = (bookingType != BottomNavMenuDialogFragment.BookingType.MEMBER)
    )
    setComposeStatusBar(toolbarEntries)
    loadFirebaseRemoteConfig()
  }

  override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
    super.onRemoteConfigLoaded(data)
    when(bookingType) {
        BottomNavMenuDialogFragment.BookingType.HOTEL,
        BottomNavMenuDialogFragment.BookingType.RESTAURANT -> {
          // The SECOND extra holds a Location here but a DeepLinkValues for MEMBER, so callers
          // must match it to the booking type; !! throws if it is absent.
          val selLocation = with(Util) { extras2.getSerializableSafe<Location>(DataView.Arg.SECOND.name) }!!
          setContent {
            StarAppTheme {
              TableListBookingSetup(this@BookingActivity, bookingType, selLocation, shouldBenefitsShow(data, selLocation))
            }
          }
        }
        BottomNavMenuDialogFragment.BookingType.MEMBER -> {
          val selHotelAndPlan = with(Util) { extras2.getSerializableSafe<DeepLinkValues>(DataView.Arg.SECOND.name) }!!
          val slideIn = intent.extras?.getBoolean(SLIDE_IN_KEY) ?: false
          // Booking counts as disabled when the config carried no feature switch model.
          val bookingEnabled = data.featureSwitchModel?.let {
            FeatureSwitchManager(it)
              .isFeatureEnabled(FeatureCode.BOOKING, sessionStar, FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT)
          } ?: false
          setContent {
            StarAppTheme {
              MemberHotelViewSetup(
                this@BookingActivity,
                selHotelAndPlan,
                bookingEnabled,
                slideIn
              )
            }
          }
        }
      // SPA sets no content, leaving the screen empty.
      BottomNavMenuDialogFragment.BookingType.SPA -> {}
    }
  }
}
