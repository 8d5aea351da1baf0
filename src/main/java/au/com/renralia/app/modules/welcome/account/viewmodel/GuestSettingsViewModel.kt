/*
 * Backs the guest settings screen. It loads the guest settings sections, sorts them, and sets each
 * row's visibility and detail text from stored preferences. It also picks the join-now offer
 * content and header resources for the selected property. Guest offers are requested on the view
 * model scope, and a JoinSectionModel reaching onData is stored in guestOffersContent.
 * filterGuestSectionContent then picks the section whose key matches the one chosen by
 * getDefaultPropertyConfig.
 */
package au.com.renralia.app.modules.welcome.account.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.data.SettingsWorker
import au.com.renralia.app.modules.common.account.data.local.SettingsJson
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.welcome.joinnow.data.GuestOffersSection
import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSectionModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for guest settings content screen
 */
@HiltViewModel
class GuestSettingsViewModel @Inject constructor(
  private val worker: SettingsWorker,
  private val prefs: SharedPreferencesStorage,
  private val joinDataSource: JoinDataSource
) : BaseViewModel() {

  val guestOffersContent = mutableStateOf(
    JoinSectionModel()
  )

  /**
   * Set once at construction from the stored property. Later changes to the preference do not
   * update it, unlike guestOffersSection and getFeedback, which read preferences on each call.
   */
  private val isSydneyPropertySelected: Boolean

  internal val scrollState = LazyListState(0, 0)
  internal val guestSettings = mutableStateListOf<SettingsSection>()

  init {
    val selectedProperty = prefs.selectedProperty
    isSydneyPropertySelected = selectedProperty?.locName == Location.SYDNEY.locName
  }

  // Environment selection is not available in guest settings
  @VisibleForTesting
  fun canSelectEnvironment(): Boolean {
    return false
  }

  override fun onData(data: Serializable, requestedUrl: String) {
    super.onData(data, requestedUrl)
    when (data) {
      is JoinSectionModel -> {
        // Replaces the whole offers model. Data of any other type is left to the base class.
        guestOffersContent.value = data
      }
    }
  }

  /**
   * Mutates each setting in place, so the sections must already be loaded. On an empty list it
   * does nothing.
   */
  internal fun updateSettingsVisibility() {
    guestSettings.forEach { section ->
      section.settings.forEach { setting ->
        setting.show = when (setting.target) {
          // Because canSelectEnvironment returns false, cache rows are always hidden here.
          AccountSetting.CACHE.target -> {
            canSelectEnvironment()
          }

          AccountSetting.ABOUT_PLAYER_CARD.target -> {
            // Compares the stored Location itself, whereas init compares locName values.
            prefs.selectedProperty == Location.SYDNEY
          }

          else -> {
            true
          }
        }
        // Every setting gets a detail, and anything other than the property or cache row gets an
        // empty string. For a cache row titled "Cache" with 15 cache minutes, the detail becomes
        // "Cache:15".
        setting.detail = when (setting.target) {
          AccountSetting.PROPERTY_SET.target -> {
            prefs.selectedPropertyName
          }

          AccountSetting.CACHE.target -> {
            "${setting.title}:${prefs.cacheMinutes}"
          }

          else -> {
            ""
          }
        }
      }
    }
  }

  fun getSettings() {
    // Loaded synchronously. On failure the existing list is left unchanged and the result is only
    // logged.
    val result = worker.getSettings(SettingsJson.GUEST)
    if (result is Result.Success) {
      // Sorted by order before the list is replaced, so the screen shows sections in that order
      // and never holds duplicates from an earlier load.
      val sections = result.data.settingsSections.sortedBy { it.order }
      guestSettings.clear()
      guestSettings.addAll(sections)
      updateSettingsVisibility()
    } else {
      Logger.i("GUEST SETTINGS not loaded $result")
    }
  }

  fun getGuestJoinNow() {
    viewModelScope.launch {
      val result = joinDataSource.getGuestsJoinNow()
      enqueue(result)
    }
  }

  /**
   * Finds the first non-null offers section whose key equals the section chosen for the current
   * property and showcase flag. With no match, or before offers have loaded, it returns empty
   * strings and an empty image list.
   */
  fun filterGuestSectionContent(isShowCase: Boolean = false): JoinSection {
    val section = guestOffersContent.value.joinSectionList?.firstOrNull {
      it?.section == getDefaultPropertyConfig(isShowCase).section.value
    }
    return JoinSection(
      section = section?.section ?: "",
      title = section?.title?.removeHtmlLastParagraph() ?: "",
      text = section?.text?.removeHtmlLastParagraph() ?: "",
      imagesList = section?.imagesList ?: arrayListOf()
    )
  }

  /**
   * Falls back to the Sydney guest account section when no property or an unlisted one is stored,
   * even if isShowCase is true.
   */
  fun guestOffersSection(isShowCase: Boolean): GuestOffersSection {
    val selectedProperty = prefs.selectedProperty?.locName
    if (selectedProperty == Location.SYDNEY.locName) {
      return if (isShowCase) {
        GuestOffersSection.GUEST_OFFERS_SHOWCASE_SYD
      } else {
        GuestOffersSection.GUEST_ACCOUNT_SYD
      }
    } else if (selectedProperty == Location.GOLD_COAST.locName) {
      return if (isShowCase) {
        GuestOffersSection.GUEST_OFFERS_SHOWCASE_GOL
      } else {
        GuestOffersSection.GUEST_ACCOUNT_GOL
      }
    } else if (selectedProperty == Location.BRISBANE.locName) {
      return if (isShowCase) {
        GuestOffersSection.GUEST_OFFERS_SHOWCASE_BNE
      } else {
        GuestOffersSection.GUEST_ACCOUNT_BNE
      }
    }
    return GuestOffersSection.GUEST_ACCOUNT_SYD
  }

  fun getDefaultPropertyConfig(isShowCase: Boolean = false): JoinNowPropertyResources {
    // Sydney takes precedence over the showcase flag. Sydney with isShowCase true still gets the
    // player card header, while another property with isShowCase true gets the offers header.
    val starClubLogo: Int = when {
      isSydneyPropertySelected -> {
        R.drawable.header_player_card_offer
      }

      isShowCase -> {
        R.drawable.header_star_club_offers
      }

      else -> R.drawable.header_star_club_logo_offers
    }
    val tintBgColor = if (isSydneyPropertySelected) R.color.star_purple else R.color.star_club_blue_color
    return JoinNowPropertyResources(
      section = guestOffersSection(isShowCase),
      imagePlaceHolder = starClubLogo,
      colorScheme = tintBgColor
    )
  }

  fun isSydneyPropertySelected() = isSydneyPropertySelected

  fun getFeedback(): String {
    // The match covers every Location plus null, and a missing stored property is treated as
    // Sydney.
    return when (prefs.selectedProperty) {
      Location.SYDNEY, null -> "https://www.resort.example/sydney/about-us/guest-feedback"
      Location.BRISBANE -> "https://www.resort.example/brisbane/about-us/guest-feedback"
      Location.GOLD_COAST -> "https://www.resort.example/goldcoast/guest-feedback"
    }
  }
}
