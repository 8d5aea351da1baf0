/*
 * Builds the member jackpots screen in Compose. JackpotListViewSetup reads state from a
 * JackpotViewModel, logs analytics during composition, and either passes that state to
 * JackpotListView or shows an error or offline panel. JackpotListView shows a spinner until the
 * list is non-empty and the tab is selected. After that it shows a one-time onboarding sheet, the
 * animated JackpotListHeader, and a pull-to-refresh LazyColumn with one item per jackpot. The
 * showDialog flag belongs to JackpotListView and is passed to the header, so the header's info
 * icon opens the dialog its parent draws; clicks, favourites and refreshes go back up through
 * Callable parameters.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.JackpotTicker
import au.com.renralia.app.modules.common.ui.JackpotTickerView
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.StarBottomSheet
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.visibleItems
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.asCurrencyString
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.NoContentView
import au.com.renralia.app.starframework.ui.ResultView
import au.com.renralia.app.starframework.ui.ToolBarAction
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

import kotlinx.coroutines.delay

/**
 * Draws the jackpot banner: a background image, a logo, a ticker for jackpotDisplay, a caption,
 * and an info icon that sets showDialog. It slides in from above once it becomes visible; the
 * outer Box has a fixed height, so the space stays reserved while the banner is hidden.
 */
@Composable
fun JackpotListHeader(
	activity: MemberActivity?,
	jackpotDisplay: String,
	showDialog: MutableState<Boolean>
) {
	
	// Starts false so that AnimatedVisibility has a change from hidden to visible to animate.
	var isVisible by remember { mutableStateOf(false) }
	
	if (!isVisible) {
		// With no activity (as in the preview) the flag is set straight away during composition;
		// the !isVisible guard stops this write from repeating on the recomposition it triggers.
		if (activity == null) {
			isVisible = true
		} else {
			// LaunchedEffect(Unit) runs once each time the header enters composition, so the 100
			// ms pause happens once before the slide starts.
			LaunchedEffect(Unit) {
				delay(100)
				isVisible = true
			}
		}
	}
	
	Box(
		modifier = Modifier
			.padding(dimensionResource(R.dimen.content_spacing_medium))
			.padding(bottom = dimensionResource(R.dimen.content_spacing_tiny))
			.fillMaxWidth()
			.height(dimensionResource(R.dimen.jackpot_header_layout_height_large))
	) {
		// The banner stays hidden while jackpotDisplay is blank, even after the delay. The slide
		// offset -it is the full content height, so the banner moves down from fully above its
		// slot over 1500 ms at a constant speed.
		AnimatedVisibility(
			visible = isVisible && jackpotDisplay.isNotBlank(),
			enter = slideInVertically(animationSpec = tween(1500, easing = LinearEasing)) { -it }
		) {
			
			Box(modifier = Modifier) {
				
				Image(
					painter = painterResource(id = R.drawable.jackpot_header),
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth()
						.clip(
							RoundedCornerShape(
								dimensionResource(R.dimen.content_spacing_tiny)
							)
						),
					contentScale = ContentScale.FillWidth
				)
				
				Image(
					painter = painterResource(R.drawable.jackpot_header_logo),
					contentDescription = stringResource(R.string.jackpots_title),
					modifier = Modifier
						.align(Alignment.TopCenter)
						.fillMaxWidth()
						.padding(top = dimensionResource(R.dimen.content_spacing_small))
						.height(dimensionResource(R.dimen.jackpot_header_logo_layout_height))
				)
				
				// Ticker state is remembered for each header and starts empty.
				val tickerState = remember { mutableStateOf("") }
				Box(
					modifier = Modifier
						.align(Alignment.Center)
						.padding(top = dimensionResource(R.dimen.content_spacing_large))
				) {
					
					JackpotTicker(
						jackpotDisplay,
						tickerState,
						false
					)
				}
				
				Text(
					text = stringResource(R.string.jackpot_last_total_won).uppercase(),
					modifier = Modifier
						.align(Alignment.BottomCenter)
						.padding(bottom = dimensionResource(R.dimen.content_spacing_tiny)),
					style = MaterialTheme.typography.labelMedium.copy(
						color = Color.White,
						fontSize = TextUnit.fromDimensionResource(R.dimen.jackpot_last_total_won_text_size),
						textAlign = TextAlign.Center
					)
				)
				
				Icon(
					painter = painterResource(R.drawable.ic_info),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.BottomEnd)
						.padding(dimensionResource(R.dimen.content_spacing_small))
						.size(dimensionResource(R.dimen.medium_default_dimen))
						.clickable {
							// This writes the flag owned by JackpotListView, which reacts by
							// showing its StarDialog.
							showDialog.value = true
						},
					tint = Color.White
				)
			}
		}
	}
}

/**
 * One card per jackpot. Tapping the card reports data.jackpotId through onJackpotClicked, and
 * tapping the heart reports the same id through onFavourite.
 */
@Composable
fun JackpotListItem(
	data: Jackpot,
	jackpotState: MutableState<String>?,
	onJackpotClicked: Callable<String>,
	onFavourite: Callable<String>
) {
	val name = data.jackpotName
	
	Card(
		modifier = Modifier
			.padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))
			.padding(bottom = dimensionResource(R.dimen.medium_default_dimen))
			.clickable(
				onClick = {
					onJackpotClicked.call(data.jackpotId)
				}
			),
		colors = CardColors(
			containerColor = Color.White,
			contentColor = Color.White,
			disabledContainerColor = Color.White,
			disabledContentColor = Color.White
		),
		elevation = CardDefaults.cardElevation(
			defaultElevation = dimensionResource(R.dimen.card_elevation)
		),
		shape = RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius))
	) {
		
		Column(
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			
			Box(
				modifier = Modifier.padding(bottom = dimensionResource(R.dimen.medium_default_dimen))
			) {
				
				WebImageView(
					imageUrl = data.headerImageLink,
					heightRes = R.dimen.table_cell_height,
					contentDescription = name
				)
				
				// The icon and its description follow data.favourite only. This card never changes
				// the flag itself, so the icon updates only when the caller supplies new data.
				val action =
					(if (data.favourite) ToolBarAction.FAVOURITED else ToolBarAction.UNFAVOURITED)
				// The heart has its own clickable with no indication. Because it sits inside the
				// card, Compose sends a tap on it to this handler rather than to the card's
				// onClick.
				Icon(
					modifier = Modifier
						.align(Alignment.TopEnd)
						.padding(dimensionResource(R.dimen.content_spacing_medium))
						.size(dimensionResource(R.dimen.list_fav_image_size))
						.clickable(
							interactionSource = remember { MutableInteractionSource() },
							indication = null, // Disable the default indication
							onClick = {
								onFavourite.call(data.jackpotId)
							}
						),
					painter = painterResource(action.icon),
					contentDescription = stringResource(action.description),
					tint = Color.White
				)
				
				// The amount is formatted with asCurrencyString before it reaches the ticker;
				// jackpotState may be null.
				JackpotTickerView(
					data.amount.asCurrencyString(),
					Modifier.align(Alignment.BottomCenter),
					jackpotState
				)
			}
			
			Text(
				text = name.uppercase(),
				modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
				style = MaterialTheme.typography.bodyMedium.copy(
					fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
				),
			)
		}
	}
}

/**
 * Stateless list screen. The caller supplies the data, the scroll state, the tab flag and the
 * callbacks; the only state kept here is the dialog flag and the remembered UI state inside the
 * list branch.
 */
@Composable
fun JackpotListView(
	activity: MemberActivity?,
	jackpotDisplay: String,
	tabSelected: Boolean,
	jackpotData: SnapshotStateList<Jackpot>,
	scrollState: LazyListState,
	onFavourite: Callable<String>,
	onJackpotClicked: Callable<String>,
	onRefresh: Callable<Unit>
) {
	
	// Kept here rather than in the header so that the dialog is drawn above the whole screen,
	// while the header only needs to set the flag.
	val showDialog = remember { mutableStateOf(false) }
	
	if (showDialog.value) {
		// The message text is filled with the selected property's name and a feedback link chosen
		// by Location. With a null activity or no selected property, the else link is used.
		StarDialog(
			title = stringResource(R.string.jackpot_last_total_won),
			annotatedMessage = htmlText(stringResource(
				R.string.jackpots_header_more_info,
				Util.getPropertyName(activity?.preferencesStorage?.selectedProperty?.locName),
				when (activity?.preferencesStorage?.selectedProperty) {
					Location.BRISBANE -> "https://www.venue.example/brisbane/about-us/guest-feedback"
					Location.GOLD_COAST -> "https://www.venue.example/goldcoast/guest-feedback"
					else -> "https://www.venue.example/sydney/about-us/guest-feedback"
				}
			)),
			onClose = {
				showDialog.value = false
			}
		)
	}
	
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(Color.White),
		horizontalAlignment = Alignment.Start
	) {
		
		// A spinner covers both an empty list and an unselected tab, so a successful load that
		// returns no jackpots still shows the spinner.
		if (jackpotData.isNotEmpty() && tabSelected) {
			
			// True only when preferencesStorage exists and jackpotBoarding is false. A null
			// activity makes the expression null, and null == true is false, so the sheet never
			// shows in the preview.
			val showBottomSheet = remember {
				mutableStateOf(
					activity?.preferencesStorage?.let { !it.jackpotBoarding } == true
				)
			}
			
			if (showBottomSheet.value) {
				// onPositive saves jackpotBoarding = true before hiding the sheet, so later visits
				// start with the flag false and skip the sheet.
				StarBottomSheet(
					titleResId = R.string.jackpots_favourites_dialog_title,
					summaryResId = R.string.jackpots_favourites_dialog_text,
					iconDrawableId = R.drawable.ic_fav_icon_outline,
					onPositive = {
						activity?.preferencesStorage?.jackpotBoarding = true
						showBottomSheet.value = false
					}
				)
			}
			
			JackpotListHeader(activity, jackpotDisplay, showDialog)
			
			// Two ticker states are remembered once and given to every item together with its
			// index.
			val jackpotStates = remember { List(2) { mutableStateOf("") } }
			
			PullToRefresh(onRefresh) {
				
				LazyColumn(
					modifier = Modifier.fillMaxSize(),
					state = scrollState,
					verticalArrangement = footerArrangement(),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// Items are added by position with no key, so a reordered list reuses
					// composition slots by index.
					jackpotData.forEachIndexed { index, data ->
						item {
							JackpotListViewJackpotListViewClosure2x3x1x1x1(
								data, index, jackpotStates, onJackpotClicked, onFavourite
							).invoke(this)
						}
					}
					// This trailing empty item sits at index jackpotData.size. The analytics loop
					// in JackpotListViewSetup filters out indices at or beyond the list size, so
					// this item is never logged.
					item {}
				}
			}
		} else {
			Box(
				modifier = Modifier.fillMaxSize(),
				contentAlignment = Alignment.Center
			) {
				// The loading string is attached through the id modifier so that the spinner can
				// be found by that id.
				CircularProgressIndicator(
					modifier = Modifier
						.id(
							stringResource(R.string.loading)
						),
					color = Color.Black
				)
			}
		}
	}
}

/**
 * With activity = null the header appears without the delay, the onboarding sheet stays hidden,
 * and the dialog uses the fallback link.
 */
@Preview
@Composable
private fun JackpotListViewPreview() {
	val jackpot = Jackpot(
		"369", "GOLDEN DOLLARS", "", "$", "", false, false, "721021.54"
	)
	StarAppTheme {
		val jackpotData = remember { mutableStateListOf(jackpot, jackpot, jackpot, jackpot) }
		
		JackpotListView(
			activity = null,
			jackpotData = jackpotData,
			jackpotDisplay = "$1,234,567.89", tabSelected = true, scrollState = rememberLazyListState(),
			onFavourite = {}, onJackpotClicked = {}, onRefresh = {}
		)
	}
}

/**
 * Connects JackpotViewModel to JackpotListView. It needs the activity for analytics, the weak
 * reference and preferences.
 */
@Composable
fun JackpotListViewSetup(
	baseViewModel: JackpotViewModel,
	activity: MemberActivity
) {
	
	// Runs once when this enters composition. It tags the screen, gives the activity to the view
	// model, then loads jackpots with no argument; pull-to-refresh and retry pass true instead.
	LaunchedEffect(Unit) {
		baseViewModel.starAnalytics.tagScreen("Play Member - Jackpots")
		baseViewModel.setWeakReference(activity)
		
		baseViewModel.refreshJackpots()
	}
	
	// The list is shown only when jackpots are enabled and no error is flagged; otherwise the
	// panel below is shown.
	if (baseViewModel.isJackpotsEnabled() && !baseViewModel.errorState) {
		
		val jackpotDisplay = baseViewModel.jackpotDisplay
		val tabSelected = baseViewModel.tabSelected
		val jackpotData = baseViewModel.jackpotData
		val scrollState = baseViewModel.scrollState
		
		// This runs during composition, so it logs again on every recomposition that happens while
		// the list is not scrolling. Each visible index produces one VIEW_ITEM_LIST event with
		// that jackpot's name.
		if (baseViewModel.jackpotData.isNotEmpty() && !scrollState.isScrollInProgress) {
			
			val visibleItemsIndices = scrollState.visibleItems()
			
			visibleItemsIndices.forEach { itemIndex ->
				
				if (itemIndex < baseViewModel.jackpotData.size) {
					baseViewModel.getActivity()?.starAnalytics?.logEvent(
						EventAnalytics.VIEW_ITEM_LIST, AnalyticsListItem(
							listName = stringResource(R.string.jackpots_title),
							type = AnalyticsItemType.LIST.value,
							itemId = baseViewModel.jackpotData[itemIndex].jackpotName
						).toParameters()
					)
				}
			}
		}
		
		JackpotListView(
			activity,
			jackpotDisplay,
			tabSelected = tabSelected,
			jackpotData = jackpotData,
			scrollState = scrollState,
			onFavourite = { data -> baseViewModel.onFavourite(data) },
			onJackpotClicked = { data -> baseViewModel.goToJackpotDetail(data) },
			onRefresh = {
				baseViewModel.starAnalytics.logEvent(
					EventAnalytics.REFRESH_ON_DEMAND,
					hashMapOf(
						ParamAnalytics.TYPE to AnalyticsItemType.JACKPOTS.value
					)
				)
				baseViewModel.refreshJackpots(true)
			}
		)
	} else {
		// The no-content code depends on the case: an error gives DASHBOARD_JACKPOTS, and disabled
		// jackpots without an error give DEFAULT_DASHBOARD_OFFLINE. getNoContent's result may be
		// null, so the title and description can be null.
		val sessionStar = baseViewModel.localSessionStar
		val noContent = sessionStar.getNoContent(
			if (baseViewModel.errorState) {
				SessionStar.NoContentCode.DASHBOARD_JACKPOTS
			} else {
				SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE
			}
		)
		
		Column(
			horizontalAlignment = Alignment.Start
		) {
			HorizontalDivider(
				color = colorResource(R.color.separator_color)
			)
			
			// Only the error case offers a retry, which calls refreshJackpots(true); the disabled
			// case shows a static ResultView.
			if (baseViewModel.errorState) {
				NoContentView(
					titleRes = null,
					heading = noContent?.title,
					content = noContent?.description,
					onRefresh = {
						baseViewModel.refreshJackpots(true)
					}
				)
			} else {
				ResultView(
					titleRes = null,
					heading = noContent?.title,
					content = noContent?.description
				)
			}
		}
	}
}
