/*
 * Loads the home screen's carousels (events, moments, shopping, gift cards and four promotion
 * groups), fetches no-content and legal-footer content, and reports device details. Public get
 * methods enqueue requests for the selected property. Responses return through onData, which
 * routes them by payload type and requested URL, and failures return through onError, which routes
 * them by the last path segment of the status message. Each successful list is stored twice under
 * its CarouselType: as a display model in carouselData and as the raw list in entityDetailData,
 * which onItemClicked and getPromoEventEntityDetailModel search by id. Moments take two steps: the
 * current period is fetched first, and only an empty result triggers the upcoming fetch.
 */
package au.com.renralia.app.modules.common.home.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource
import au.com.renralia.app.modules.common.devicedetails.model.DeviceDetails
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.event.model.EventPeriod
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.event.model.EventStarResponseModel
import au.com.renralia.app.modules.common.giftcards.model.GiftCards
import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.promotion.model.PromotionType
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.shopping.model.Shopping
import au.com.renralia.app.modules.common.shopping.model.ShoppingResponseModel
import au.com.renralia.app.modules.login.data.NoContentDataSource
import au.com.renralia.app.modules.login.model.NoContent
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Event
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.ui.model.CarrouselListModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.salesforce.SFMCSdkManager

import com.google.firebase.messaging.FirebaseMessaging

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * tier is passed to the events, moments and promotions requests. session supplies loyalty fields
 * for requests and device details, and it also receives the no-content and legal-footer payloads.
 */
abstract class HomeViewModel(
    private val eventDataSource: EventDataSource,
    private val promotionDataSource: PromotionDataSource,
    private val prefs: PreferencesStorage,
    val tier: String?,
    val session: SessionStar,
    internal val deviceDetailsDataSource: DeviceDetailsDataSource,
    private val noContentDataSource: NoContentDataSource,
    private val starLegalFooterDataSource: StarLegalFooterDataSource,
    private val salesForceManager: SFMCSdkManager
) : BaseViewModel() {

    /**
     * Display models keyed by carousel. A non-null list here is what the isInit guards in the
     * public get methods check before skipping a fetch.
     */
    internal var carouselData: SnapshotStateMap<CarouselType, CarrouselListModel> =
        mutableStateMapOf()

    /**
     * Raw API objects per carousel (EventStar, Shopping, GiftCards or Promotion), kept so clicks
     * can be resolved back to the full item by id.
     */
    @VisibleForTesting
    var entityDetailData: SnapshotStateMap<CarouselType, List<*>> = mutableStateMapOf()

    /**
     * Fires after every current-period moments response, whether or not it held events, so
     * observers know the first moments step has finished.
     */
    val exMomentsListener: LiveData<Unit> get() = _exMomentsListener
    private val _exMomentsListener = MediatorLiveData<Unit>()

    /**
     * Click targets are posted here as Event-wrapped detail models.
     */
    private val _navigateToEntityDetail: MutableLiveData<Event<EntityDetailModel>> =
        MutableLiveData()
    val navigateToEntityDetail: LiveData<Event<EntityDetailModel>>
        get() = _navigateToEntityDetail

    /**
     * These two values are compared with the last path segment of a failed request so onError can
     * fall back to local content.
     */
    val noContentRequestPath = "nocontent"
    val footerRequestPath = "footer"

    val memberHomeDashboardExpand = MutableLiveData<Boolean>()

    var hasCurrentMoments: Boolean? = null
    var hasUpcomingMoments: Boolean? = null
    /**
     * Stays null until both moment flags have been set; e.g. current false and upcoming true gives
     * true, and current false and upcoming false gives false.
     */
    val hasMoments
        get() = if (hasCurrentMoments != null && hasUpcomingMoments != null) hasCurrentMoments!! || hasUpcomingMoments!!
        else null

    /**
     * Converts promotions into a titled carousel, one cell per promotion in list order.
     */
    private fun apiPromotionModelToViewModel(
        carouselType: CarouselType, apiPromotions: List<Promotion>
    ) = mapToCarrouselListModel(carouselType, apiPromotions) { promotion ->
        promotion.toCarrouselCellModel(carouselType)
    }

    private fun eventsModelToViewModel(
        carouselType: CarouselType, events: List<EventStar>
    ) = mapToCarrouselListModel(carouselType, events) { event ->
        event.toCarrouselCellModel(carouselType)
    }

    /**
     * membership falls back to an empty string when there is no loyalty programType, while
     * pointsGained is passed on even when it is null.
     */
    private fun getExMoments(location: Location, period: String) {
        viewModelScope.launch {
            val membership = session.loyalty?.programType.orEmpty()
            val pointsGained = session.loyalty?.partnerEligible
            enqueue(
                eventDataSource.getMoments(location, tier, membership, period, pointsGained)
            )
        }
    }

    /**
     * Produces "Android <release> SDK:<api level>" for the device details payload.
     */
    private fun getOsVersion(): String =
        "Android " + Build.VERSION.RELEASE + " SDK:" + Build.VERSION.SDK_INT

    /**
     * Called from onData when the current period came back empty; it does nothing if no property
     * is selected.
     */
    private fun getUpcomingExMoments() {
        prefs.selectedProperty?.let {
            // The period sent is the lowercased string resource, and onData later matches the
            // request URL against EventPeriod.UPCOMING.type.
            val upcoming = Util.getString(R.string.upcoming).lowercase()
            getExMoments(it, upcoming)
        }
    }

    private fun giftCardsModelToViewModel(
        carouselType: CarouselType, giftCards: List<GiftCards>
    ) = mapToCarrouselListModel(carouselType, giftCards) { card ->
        card.toCarrouselCellModel(carouselType)
    }

    /**
     * Only builds the exception; onItemClicked passes it to Logger.e rather than throwing it.
     */
    private fun itemIllegalArgumentException(
        cellModel: CarrouselCellModel, carouselType: CarouselType
    ) = IllegalArgumentException(
        Util.getString(R.string.carrousel_cell_illegal_argument, cellModel, carouselType)
    )

    /**
     * The title comes from the carousel type and cells keep the source order; an empty list yields
     * a titled carousel with no cells.
     */
    private fun <T> mapToCarrouselListModel(
        carouselType: CarouselType, list: List<T>, map: (T) -> CarrouselCellModel
    ): CarrouselListModel =
        CarrouselListModel(carouselType.title, list.map(map))

    /**
     * Chooses the mapper by carousel type: events and moments share the EventStar mapper, and
     * every promotion type falls to the else branch. The element casts are unchecked, so they only
     * take effect when the mapper reads an item.
     */
    private fun onCarouselData(carouselType: CarouselType, list: List<*>) {
        val carrouselListModel: CarrouselListModel? = when (carouselType) {
            CarouselType.EVENTS -> {
                (list as? List<*>)?.let {
                    eventsModelToViewModel(carouselType, it as List<EventStar>)
                }
            }

            CarouselType.MOMENTS -> {
                (list as? List<*>)?.let {
                    eventsModelToViewModel(carouselType, it as List<EventStar>)
                }
            }

            CarouselType.SHOPPING -> {
                (list as? List<*>)?.let {
                    shoppingModelToViewModel(carouselType, it as List<Shopping>)
                }
            }

            CarouselType.GIFT_CARDS -> {
                (list as? List<*>)?.let {
                    giftCardsModelToViewModel(carouselType, it as List<GiftCards>)
                }
            }

            else -> {
                (list as? List<*>)?.let {
                    apiPromotionModelToViewModel(carouselType, it as List<Promotion>)
                }
            }
        }
        // The display model is replaced only when mapping produced one.
        carrouselListModel?.let {
            carouselData[carouselType] = it
        }
        // The raw list is stored unconditionally, so lookups by id always see the latest response
        // for this carousel.
        entityDetailData[carouselType] = list
    }

    /**
     * Puts an empty carousel in place only when none was loaded. Earlier data survives a later
     * failure, and the non-null empty list also makes later isInit fetches skip this carousel.
     */
    private fun onCarouselError(carouselType: CarouselType) {
        if (carouselData[carouselType]?.list == null) {
            carouselData[carouselType] = CarrouselListModel(list = listOf())
        }
    }

    private fun shoppingModelToViewModel(
        carouselType: CarouselType, shopping: List<Shopping>
    ) = mapToCarrouselListModel(carouselType, shopping) { shopping ->
        shopping.toCarrouselCellModel(carouselType)
    }

    /**
     * PROMOTION_BARS_CLUB and PROMOTION_HOTELS_SPA have no stored list of their own and read the
     * lists fetched for PROMOTION_BARS and PROMOTION_HOTEL.
     */
    fun getDataListBy(carouselType: CarouselType): List<Any?>? {
        return when (carouselType) {
            CarouselType.PROMOTION_BARS_CLUB -> entityDetailData[CarouselType.PROMOTION_BARS]
            CarouselType.PROMOTION_HOTELS_SPA -> entityDetailData[CarouselType.PROMOTION_HOTEL]
            else -> entityDetailData[carouselType]
        }
    }

    /**
     * Used as the fallback when the remote no-content request fails, as routed in onError.
     */
    fun getLocalNoContent() {
        viewModelScope.launch {
            enqueue(noContentDataSource.getLocalNoContent())
        }
    }

    fun getNoContent() {
        viewModelScope.launch {
            enqueue(noContentDataSource.getNoContent())
        }
    }

    /**
     * Returns null when the stored list is missing or empty, or when no item has a matching id.
     */
    fun getPromoEventEntityDetailModel(
        id: String, carouselType: CarouselType
    ): EntityDetailModel? {
        val dataList = getDataListBy(carouselType)
        return if ((dataList != null) && dataList.isNotEmpty()) when (carouselType) {
            // Events and moments are matched on event_id. Every other carousel is treated as
            // promotions and matched on promo_id, with each element cast before the search.
            CarouselType.EVENTS, CarouselType.MOMENTS -> {
                dataList.map { it as EventStar }.firstOrNull { it.event_id == id }
                    ?.toEntityDetailModel(carouselType.title)
            }

            else -> {
                dataList.map { it as Promotion }.firstOrNull { it.promo_id == id }
                    ?.toEntityDetailModel(carouselType.title)
            }
        }
        else null
    }

    /**
     * With isInit true, an already loaded shopping carousel (even an empty one from
     * onCarouselError) is not fetched again. Nothing is requested when no property is selected.
     */
    fun getShopping(isInit: Boolean = false) {
        if (isInit && carouselData[CarouselType.SHOPPING]?.list != null) return
        prefs.selectedProperty?.let {
            viewModelScope.launch {
                enqueue(
                    promotionDataSource.getShopping(
                        PromotionType.SHOPPING.type, it
                    )
                )
            }
        }
    }

    /**
     * Used for the remote footer; if it fails, onError switches to getStarLocalLegalFooterContent.
     */
    fun getStarLegalFooterContent() {
        viewModelScope.launch {
            enqueue(starLegalFooterDataSource.getStarLegalFooterContent())
        }
    }

    fun getStarLocalLegalFooterContent() {
        viewModelScope.launch {
            enqueue(starLegalFooterDataSource.getStarLocalLegalFooterContent())
        }
    }

    /**
     * The base handling runs first. Routing then goes by payload type, and for events and
     * promotions also by the URL, since one response type serves several carousels.
     */
    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)

        // Both local and remote no-content and footer results land here and overwrite the session
        // copy.
        if (data is NoContent) {
            session.noContent = data
        } else if (data is StarLegalFooterContent) {
            session.starLegalFooterContent = data
        } else if (data is EventStarResponseModel) {
            val periodCurrent = EventPeriod.CURRENT
            // The current-period check uses contains on the whole URL, and it runs before the
            // upcoming check. A URL holding both period strings would therefore be treated as
            // current.
            if (requestedUrl.contains(periodCurrent.type)) {
                val events = data.toEventList(periodCurrent)
                // Example: an empty current list sets hasCurrentMoments to false, skips the
                // carousel update and requests the upcoming period instead.
                hasCurrentMoments = events.isNotEmpty()
                hasCurrentMoments.let {
                    if (it == true) onCarouselData(CarouselType.MOMENTS, events) else {
                        getUpcomingExMoments()
                    }
                }
                // Posted after both outcomes, so the listener fires even when the upcoming request
                // is still pending.
                _exMomentsListener.postValue(Unit)
            } else if (requestedUrl.contains(EventPeriod.UPCOMING.type)) {
                val events = data.toEventList(EventPeriod.UPCOMING)
                hasUpcomingMoments = events.isNotEmpty()
                // When there are no current moments but upcoming ones exist, an empty MOMENTS
                // carousel is set. This also stops getExMoments(isInit = true) from refetching it.
                // Upcoming events themselves are not put into the carousel.
                if (hasCurrentMoments == false && events.isNotEmpty()) {
                    carouselData[CarouselType.MOMENTS] = CarrouselListModel(list = listOf())
                }
            } else if (requestedUrl.lastPath() == PromotionType.EVENTS.type) {
                onCarouselData(CarouselType.EVENTS, data.toEventList())
            }
        } else if (data is ShoppingResponseModel) {
            onCarouselData(CarouselType.SHOPPING, data.toShoppingList())
        } else if (data is GiftCardsResponseModel) {
            onCarouselData(CarouselType.GIFT_CARDS, data.toGiftCardsList())
        } else if (data is PromotionResponseModel) {
            val promotions: List<Promotion> = data.toPromotionList()
            // Promotions of every group share one response type, so the last URL segment picks the
            // carousel. An unrecognised segment is dropped.
            val path: String = requestedUrl.lastPath()
            if (path == PromotionType.DINING.type) {
                onCarouselData(CarouselType.PROMOTION_DINING, promotions)
            } else if (path == PromotionType.BARS.type) {
                onCarouselData(CarouselType.PROMOTION_BARS, promotions)
            } else if (path == PromotionType.HOTEL.type) {
                onCarouselData(CarouselType.PROMOTION_HOTEL, promotions)
            } else if (path == PromotionType.CASINO.type) {
                onCarouselData(CarouselType.PROMOTION_CASINO, promotions)
            }
        }
    }

    /**
     * Works only when the error carries a status message. Its last path segment identifies which
     * request failed.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)
        error.statusMsg?.let { statusMsg ->
            val path: String = statusMsg.lastPath()
            // The no-content and footer failures are retried from local sources, which then arrive
            // in onData like remote results.
            if (path == noContentRequestPath) {
                getLocalNoContent()
            } else if (path == footerRequestPath) {
                getStarLocalLegalFooterContent()
            } else if (path == PromotionType.MOMENTS.type) {
                // moments errors are ignored
            } else if (path == PromotionType.DINING.type) {
                onCarouselError(CarouselType.PROMOTION_DINING)
            } else if (path == PromotionType.BARS.type) {
                onCarouselError(CarouselType.PROMOTION_BARS)
            } else if (path == PromotionType.HOTEL.type) {
                onCarouselError(CarouselType.PROMOTION_HOTEL)
            } else if (path == PromotionType.CASINO.type) {
                onCarouselError(CarouselType.PROMOTION_CASINO)
            } else if (path == PromotionType.EVENTS.type) {
                onCarouselError(CarouselType.EVENTS)
            } else if (path == "stores") {
                onCarouselError(CarouselType.SHOPPING)
            } else if (path == "gift_card") {
                onCarouselError(CarouselType.GIFT_CARDS)
            }
        }
    }

    /**
     * Looks up the clicked cell's source item by comparing its id, converted to a string, with the
     * item's id field. It posts a detail model when one is found.
     */
    fun onItemClicked(cell: CarrouselCellModel, carouselType: CarouselType) {
        when (carouselType) {
            CarouselType.EVENTS -> {
                (entityDetailData[CarouselType.EVENTS] as? List<EventStar>)?.let {
                    it.firstOrNull { (it.event_id == cell.id.toString()) }?.toEntityDetailModel(
                        carouselType.title
                    )?.let { eventDetailModel ->
                        _navigateToEntityDetail.postValue(Event(eventDetailModel))
                    }
                    // The trailing Unit makes the let block non-null. The elvis fallback therefore
                    // logs only when no list is stored, not when no item matches.
                    Unit
                } ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
            }

            CarouselType.MOMENTS -> {
                (entityDetailData[CarouselType.MOMENTS] as? List<EventStar>)?.let {
                    it.firstOrNull { (it.event_id == cell.id.toString()) }?.toEntityDetailModel(
                        carouselType.title
                    )?.let { eventDetailModel ->
                        _navigateToEntityDetail.postValue(Event(eventDetailModel))
                    }
                    Unit
                } ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
            }

            CarouselType.SHOPPING -> {
                (entityDetailData[CarouselType.SHOPPING] as? List<Shopping>)?.let {
                    it.firstOrNull { (it.id == cell.id.toString()) }?.toEntityDetailModel(
                        carouselType.title
                    )?.let { eventDetailModel ->
                        _navigateToEntityDetail.postValue(Event(eventDetailModel))
                    }
                    Unit
                } ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
            }

            CarouselType.GIFT_CARDS -> {
                (entityDetailData[CarouselType.GIFT_CARDS] as? Activity) ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
                (entityDetailData[CarouselType.GIFT_CARDS] as? List<GiftCards>)?.let {
                    it.firstOrNull { (it.page_id == cell.id.toString()) }?.toEntityDetailModel(
                        carouselType.title
                    )?.let { eventDetailModel ->
                        _navigateToEntityDetail.postValue(Event(eventDetailModel))
                    }
                    Unit
                } ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
            }

            else -> {
                (when (carouselType) {
                    CarouselType.PROMOTION_DINING -> entityDetailData[CarouselType.PROMOTION_DINING]
                    CarouselType.PROMOTION_BARS,
                    CarouselType.PROMOTION_BARS_CLUB -> entityDetailData[CarouselType.PROMOTION_BARS]

                    CarouselType.PROMOTION_HOTEL,
                    CarouselType.PROMOTION_HOTELS_SPA -> entityDetailData[CarouselType.PROMOTION_HOTEL]

                    CarouselType.PROMOTION_CASINO -> entityDetailData[CarouselType.PROMOTION_CASINO]
                    else -> null
                } as? List<Promotion>)?.let {
                    it.firstOrNull { (it.promo_id == cell.id.toString()) }?.toEntityDetailModel(
                        carouselType.title
                    )?.let { eventDetailModel ->
                        _navigateToEntityDetail.postValue(Event(eventDetailModel))
                    }
                    Unit
                } ?: Callable<Unit> {
                    Logger.e(itemIllegalArgumentException(cell, carouselType))
                }.call(Unit)
            }
        }
    }

    /**
     * Collects user, device and settings values right away, but builds and sends DeviceDetails
     * only once the Firebase token task completes successfully. Any exception thrown while
     * collecting is logged instead of propagated.
     */
    fun setDeviceDetails(context: Context) {
        try {
            val deviceId = Util.getDeviceId()
            // Signed-out users are reported with the member id "guest".
            val memberId = session.loyalty?.memberId ?: "guest"
            val firstName = session.loyalty?.firstName
            val lastName = session.loyalty?.lastName
            val customerNumber = session.loyalty?.customerNumber

            // whether the user has notifications switched on or off
            val notificationManager = NotificationManagerCompat.from(context)
            // The push-permission analytics event below is derived from this flag, which is also
            // sent in the device details.
            val isNotificationEnabled = notificationManager.areNotificationsEnabled()

            val mModel: String = Build.MODEL
            // The cast assumes the telephony service is available. If it is not, the resulting
            // exception is caught below.
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = manager.networkOperatorName
            val language = Locale.getDefault().language
            // Integer division by 1000 turns the millisecond value into seconds and drops the
            // remainder; e.g. 12345678 becomes 12345.
            val firstLaunchTime = prefs.firstLaunchTime.time / 1000
            val loginStr = prefs.lastLoginStr

            //Event APP_PERMISSION
            val notification =
                if (isNotificationEnabled) AnalyticsItemType.ALLOWED else AnalyticsItemType.NOT_ALLOWED
            // User properties are set before the APP_PERMISSION event is logged, so the event
            // carries the current session's properties.
            starAnalytics.setUserPropertyValues(session)
            starAnalytics.logEvent(
                EventAnalytics.APP_PERMISSION,
                hashMapOf(ParamAnalytics.PUSH to notification.value)
            )

            //Getting Firebase deviceToken; the device details are built once it arrives
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener

                // A failed token task has already returned above, so the result is read only on
                // success and no device details are sent without a token.
                val token = task.result
                Logger.i("!!! Firebase deviceToken = $token")
                // Arguments are positional, so their order must match the DeviceDetails
                // constructor. The current time is read when the token arrives, not when this
                // method was called.
                val deviceDetails = DeviceDetails(
                    appInfo.getAppVersion(context),
                    carrierName,
                    deviceId,
                    mModel,
                    token,
                    firstLaunchTime.toString(),
                    false,
                    isNotificationEnabled,
                    loginStr,
                    language,
                    memberId,
                    getOsVersion(),
                    dateUtil.getUnixTimeNow().toString(),
                    firstName,
                    lastName,
                    salesForceManager.getDeviceId(),
                    salesForceManager.getContactKey(),
                    customerNumber
                )

                // Here this refers to the view model, because the listener lambda has no receiver.
                // The coroutine runs in viewModelScope with the built details.
                viewModelScope.launch(block = HomeViewModelSetDeviceDetailsClosure1x1(this, deviceDetails))
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * With isInit true, an events carousel that is already loaded, including an empty one set
     * after an error, is not requested again.
     */
    fun getEvents(isInit: Boolean = false) {
        if (isInit && carouselData[CarouselType.EVENTS]?.list != null) return
        prefs.selectedProperty?.let {
            viewModelScope.launch {
                enqueue(eventDataSource.getEvents(it, tier))
            }
        }
    }

    /**
     * Starts the two-step moments flow with the current period. onData then decides whether the
     * upcoming period is needed.
     */
    fun getExMoments(isInit: Boolean = false) {
        if (isInit && carouselData[CarouselType.MOMENTS]?.list != null) return
        prefs.selectedProperty?.let {
            val current = Util.getString(R.string.current).lowercase()
            getExMoments(it, current)
        }
    }

    /**
     * Gift cards are requested by property only, with no tier, unlike events and promotions.
     */
    fun getGiftCards(isInit: Boolean = false) {
        if (isInit && carouselData[CarouselType.GIFT_CARDS]?.list != null) return
        prefs.selectedProperty?.let {
            viewModelScope.launch {
                enqueue(promotionDataSource.getGiftCards(it))
            }
        }
    }

    /**
     * Makes up to four independent requests, one per promotion group. With isInit true, each group
     * is skipped separately when its carousel already has a list, so only the missing groups are
     * fetched.
     */
    fun getPromotions(isInit: Boolean = false) {
        prefs.selectedProperty?.let {
            if (!isInit || carouselData[CarouselType.PROMOTION_DINING]?.list == null) {
                viewModelScope.launch {
                    enqueue(promotionDataSource.getPromotions(PromotionType.DINING.type, it, tier))
                }
            }
            if (!isInit || carouselData[CarouselType.PROMOTION_BARS]?.list == null) {
                viewModelScope.launch {
                    enqueue(promotionDataSource.getPromotions(PromotionType.BARS.type, it, tier))
                }
            }
            if (!isInit || carouselData[CarouselType.PROMOTION_HOTEL]?.list == null) {
                viewModelScope.launch {
                    enqueue(promotionDataSource.getPromotions(PromotionType.HOTEL.type, it, tier))
                }
            }
            if (!isInit || carouselData[CarouselType.PROMOTION_CASINO]?.list == null) {
                viewModelScope.launch {
                    enqueue(promotionDataSource.getPromotions(PromotionType.CASINO.type, it, tier))
                }
            }
        }
    }
}
