/*
 * Holds the jackpot list state for Compose screens and loads it through the data source. Responses
 * and errors come back through the base view model's onData and onError. refreshJackpots clears
 * the selection and enqueues a list request, and onData replaces jackpotData with the returned
 * list. onError shows a toast when a favourite call fails, or flags an error and may show a dialog
 * when the list call fails. goToJackpotDetail opens only one detail at a time, and onFavourite
 * flips the local item before sending its request.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.jackpots.data.JackpotsDataSource
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.model.JackpotsResponseModel
import au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailActivity
import au.com.renralia.app.modules.member.jackpots.ui.JackpotListFragment
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class JackpotViewModel @Inject constructor(private val jackpotsDataSource: JackpotsDataSource) : BaseViewModel() {
	/**
	 * A non-empty value means a detail screen was opened, and it blocks any further opening until
	 * refreshJackpots resets it.
	 */
	var jackpotSelected by mutableStateOf("")
	var jackpotDisplayValue = ""
	var jackpotDisplay by mutableStateOf("")
	var tabSelected by mutableStateOf(false)
	var errorState by mutableStateOf(false)
	val jackpotData = mutableStateListOf<Jackpot>()

	val scrollState = LazyListState()

	/**
	 * The dialog shows only when nothing is loaded and the host is a MemberActivity on the play
	 * tab, so loaded data or another tab suppresses it.
	 */
	private fun showErrorDialog() {
		if (jackpotData.isEmpty() && getActivity() is MemberActivity) {
			val activity = getActivity() as MemberActivity
			if (activity.isTabSelected(TabBarItem.TAB_PLAY)) {
				activity.alertUtil.showAlertDialog(
					Util.getContext(), activity,
					ResultData(
						ResultData.ResultType.NEUTRAL,
						"",
					).apply {
						this.content = Util.getString(R.string.jackpots_load_error)
					}
				)
			}
		}
	}

	fun findIndexOf(id: String): Int {
		// If ids repeat, the last match wins; the result is -1 when no item matches.
		return jackpotData.indexOfLast { it.jackpotId == id }
	}

	fun goToJackpotDetail(jackpotId: String): Boolean {
		// This guard stops a second tap from opening another detail while one is already selected.
		if (jackpotSelected.isNotEmpty()) return false
		val index = findIndexOf(jackpotId)
		if (index == -1) return false
		jackpotSelected = jackpotId
		JackpotListFragment.favouriteCallback = jackpotData[index].favourite
		starAnalytics.logEvent(
			EventAnalytics.SELECT_ITEM, hashMapOf(
				ParamAnalytics.TYPE to AnalyticsItemType.LIST.value,
				ParamAnalytics.ITEM_LIST_NAME to "Play Member",
				ParamAnalytics.SECTION to AnalyticsItemType.JACKPOTS.value,
				ParamAnalytics.ITEM_ID to jackpotData[index].jackpotName
			)
		)
		// If getActivity() is null, the selection stays set and true is still returned, so nothing
		// else opens until a refresh.
		getActivity()?.startSlideIn(JackpotDetailActivity::class.java, jackpotData[index])
		return true
	}

	fun isJackpotsEnabled(): Boolean {
		return remoteConfig.value?.featureSwitchModel?.let { featureSwitchModel ->
			FeatureSwitchManager(featureSwitchModel).isFeatureEnabled(
				FeatureCode.JACKPOTS, localSessionStar, FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
			)
		} ?: false
	}

	override fun onData(data: Serializable, requestedUrl: String) {
		super.onData(data, requestedUrl)
		if (data is JackpotsResponseModel) {
			// A null list sets the error flag and keeps the old data and total. An empty list also
			// sets it but clears jackpotData.
			errorState = data.jackpotsList.isNullOrEmpty()
			data.jackpotsList?.let {
				jackpotDisplayValue = data.last30DaysTotalDisplay ?: ""
				jackpotDisplay = jackpotDisplayValue
				jackpotData.clear()
				jackpotData.addAll(it)
			}
		}
	}

	override fun onError(error: StarThrowableError) {
		super.onError(error)
		// The failed call is recognised by its URL path inside the status message; a null message
		// or any other path needs no handling here.
		error.statusMsg?.let { errorMsg ->
			if (errorMsg.contains("/patrons/favourites/v10/jackpot")) {
				Util.showLongToastMessage(Util.getString(R.string.api_jackpot_fav_msg))
			} else if (errorMsg.contains("/patrons/jackpot/v10/list")) {
				errorState = true
				showErrorDialog()
			}
		}
	}

	fun onFavourite(jackpotId: String) {
		val index = findIndexOf(jackpotId)
		if (index == -1) return
		// This is the value before the toggle: false sends the add request and logs the favourite
		// item, true sends the delete request and logs the unfavourite item.
		val favourite = jackpotData[index].favourite
		jackpotData[index] = jackpotData[index].copy(
			favourite = !favourite
		)
		executeNetworkRequest(false) {
			enqueue(
				if (!favourite) {
					jackpotsDataSource.setJackpotFavourites(jackpotId)
				} else {
					jackpotsDataSource.deleteJackpotFavourites(jackpotId)
				}
			)
		}
		starAnalytics.logSelectContent(
			AnalyticsContentItem(
				contentCategory = AnalyticsItemType.JACKPOTS.value,
				listName = AnalyticsItemType.LIST.value,
				itemId = if (!favourite) AnalyticsItemType.JACKPOT_FAVOURITE.value else AnalyticsItemType.JACKPOT_UNFAVOURITE.value,
				itemDetail = jackpotData[index].jackpotName
			)
		)
	}

	fun refreshJackpots(isPullToRefresh: Boolean = false) {
		// Clearing the selection lets goToJackpotDetail open a detail again.
		jackpotSelected = ""
		executeNetworkRequest(isPullToRefresh) {
			enqueue(jackpotsDataSource.getJackpotsList())
		}
	}
}
