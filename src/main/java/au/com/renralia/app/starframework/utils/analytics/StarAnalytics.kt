/*
 * Sends screen views, events, errors and user properties to Firebase Analytics and Dynatrace, and
 * sends user properties to Crashlytics as well. Each public logging method lowercases names with
 * Locale.ROOT and sends a Firebase event. It then calls a private Dynatrace helper that opens an
 * action, attaches values and closes it. The browser-content and selection convenience methods
 * build a parameter map and route it through logEvent. setUserPropertyValues gathers session data
 * into a holder and passes it this instance. The Firebase analytics instance is the only stored
 * state.
 */
package au.com.renralia.app.starframework.utils.analytics

import android.content.Context

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.Util.toLowercaseMap

import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

/**
 * Logs screens, events, errors and user properties to Firebase, Crashlytics and Dynatrace
 */
class StarAnalytics @Inject constructor(
    @ApplicationContext val context: Context
): Analytics {

    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    init {
        // Runs on each construction with the application context, before any of the logging
        // methods below can be called on this instance.
        FirebaseApp.initializeApp(context)
    }

    //region Private

    private fun logActionToDynatrace(event: EventAnalytics, params: Map<String,String>?) {
        // The action name is the lowercase event value, while params arrive already converted by
        // logEvent.
        val action = event.value.lowercase(Locale.ROOT)
        val dtAction = Dynatrace.enterAction(action)
         // Each pair becomes a reported value on the open action; a null map reports nothing, but
         // the action is still entered and left.
         params?.forEach { (key, value) ->
            dtAction.reportValue(key, value)
        }
        Logger.i(Util.getString(R.string.general_logger_tag, "Action -> $action => $params"))
        // The action is left only after every value is reported, so the values belong to this
        // action.
        dtAction.leaveAction()
    }

    private fun logErrorToDynatrace(error: ErrorAnalytics, params: Map<String,String>?) {
        val action = error.value.lowercase(Locale.ROOT)
        val dtAction = Dynatrace.enterAction(action)
        // Every error is reported with the same code 4000 under its own lowercase name, before any
        // parameter values are attached.
        dtAction.reportError(action, 4000)
        params?.forEach { (key, value) ->
            dtAction.reportValue(key, value)
        }
        Logger.i(Util.getString(R.string.general_logger_tag, "Error -> $action => $params"))
        dtAction.leaveAction()
    }

    private fun logTitleToDynatrace(title: String, screenName: String) {
        val dtAction = Dynatrace.enterAction(title)
        // The screen class name is sent as a single event inside an action named after the screen
        // title.
        dtAction.reportEvent(screenName)
        dtAction.leaveAction()
        Logger.i(Util.getString(R.string.general_logger_tag, "Screen -> $title : $screenName"))
    }

    private fun logUserPropertiesToDynatrace(params: Map<String,String>?) {
        // All property updates share one action named after the SET_USER_PROPERTY event value.
        val action = EventAnalytics.SET_USER_PROPERTY.value.lowercase(Locale.ROOT)
        val dtAction = Dynatrace.enterAction(action)
        params?.forEach { (key, value) ->
            dtAction.reportValue(key, value)
        }
        Logger.i(Util.getString(R.string.general_logger_tag, "Property -> $action => $params"))
        dtAction.leaveAction()
    }

    //endregion

    //region Analytics

    override fun logTitle(title: String, view: Any) {
        // A String view is used as the class title directly; any other object contributes its
        // simple class name. For example, tagScreen passes this and yields staranalytics, and web
        // pages pass text ending in " - WebPage".
        val classTitle = if (view is String) view else view::class.java.simpleName
        val titleLowercase = title.lowercase(Locale.ROOT)
        val viewLowercase = classTitle.lowercase(Locale.ROOT)
        // Firebase
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, titleLowercase)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, viewLowercase)
        }
        // Dynatrace
        logTitleToDynatrace(titleLowercase, viewLowercase)
    }

    override fun logEvent(event: EventAnalytics, params: Map<ParamAnalytics,String>?) {
        val eventTitle = event.value.lowercase(Locale.ROOT)
        // Keys are mapped to their ParamAnalytics value strings and values pass through unchanged;
        // the same converted map feeds both Firebase and Dynatrace.
        val paramsLowercase = toLowercaseMap(
            params,
            keyConverter = {key -> key.value},
            valueConverter = {value -> value})
        // Firebase
        firebaseAnalytics.logEvent(eventTitle) {
            paramsLowercase?.forEach { (key, value) ->
                param(key, value)
            }
        }
        // Dynatrace
        logActionToDynatrace(event, paramsLowercase)
    }

    override fun logError(error: ErrorAnalytics, params: Map<ParamAnalytics,String>?) {
        // Errors reach Firebase as ordinary events named by the lowercase error value, not through
        // Crashlytics.
        val errorTitle = error.value.lowercase(Locale.ROOT)
        val paramsLowercase = toLowercaseMap(
            params,
            keyConverter = {key -> key.value},
            valueConverter = {value -> value})
        // Firebase
        firebaseAnalytics.logEvent(
            errorTitle) {
            paramsLowercase?.forEach { (key, value) ->
                param(key, value)
            }
        }
        // Dynatrace
        logErrorToDynatrace(error, paramsLowercase)
    }

    /* The member property also identifies the user in Firebase, Crashlytics and Dynatrace. */
    override fun logUserProperty(properties: Map<PropertyAnalytics,String?>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Property values may be null; toString turns a null into the text null before it reaches
        // Firebase, Crashlytics and Dynatrace.
        val propertiesLowercase = toLowercaseMap(
            properties,
            keyConverter = {key -> key.value},
            valueConverter = {value -> value.toString()})
        // The member key, matched ignoring case, also sets the user identity in all three tools.
        // Every key, member included, is stored as a Firebase user property and a Crashlytics
        // custom key.
        propertiesLowercase?.forEach { (key, value) ->
            if (key.equals(PropertyAnalytics.MEMBER.value, ignoreCase = true)) {
                firebaseAnalytics.setUserId(value)
                crashlytics.setUserId(value)
                Dynatrace.identifyUser(value)
            }
            firebaseAnalytics.setUserProperty(key, value)
            crashlytics.setCustomKey(key, value)
        }
        // Dynatrace
        logUserPropertiesToDynatrace(propertiesLowercase)
    }

    override fun logBrowserContent(absoluteUrl: String?, view: Any) {
        // The URL is cut to its first 99 characters, so a 150-character link sends only characters
        // 1 to 99; a null URL becomes an empty ITEM value.
        val contentFilter = absoluteUrl?.take(99)
        // A String view names the content type itself; otherwise the class simple name is used and
        // then lowercased.
        val nameFilter = (if (view is String) view else null) ?: view.javaClass.simpleName
        val classTitle = nameFilter.lowercase(Locale.ROOT)
        val params = hashMapOf(
            ParamAnalytics.ITEM to (contentFilter ?: ""),
            ParamAnalytics.TYPE to classTitle)
        logEvent(EventAnalytics.BROWSER, params)
    }

    /**
     * Convenience method for list click/selection, logged as [EventAnalytics.SELECT_ITEM]
     */
    override fun logSelectItemList(item: AnalyticsListItem) {
        logEvent(EventAnalytics.SELECT_ITEM,item.toParameters())
    }

    /**
     * Convenience method for content click/selection, logged as [EventAnalytics.SELECT_CONTENT]
     */
    override fun logSelectContent(item: AnalyticsContentItem) {
        logEvent(EventAnalytics.SELECT_CONTENT,item.toParameters())
    }

    /**
     * Convenience method for viewing grouped content, logged as [EventAnalytics.VIEW_ITEM_LIST]
     */
    override fun logViewItemList(item: AnalyticsListItem) {
        logEvent(EventAnalytics.VIEW_ITEM_LIST,item.toParameters())
    }

    override fun setUserPropertyValues(sessionStar: SessionStar) {
        // Build properties into a type-safe object
        val property = AnalyticsPropertyHolder()
        val loyalty = sessionStar.loyalty
        val userInfo = sessionStar.userInfo
        // A missing selected property or wallet status falls back to na.
        property.property = sessionStar.preferences.selectedProperty?.locName ?: "na"
        property.dwStatus = sessionStar.walletStatus?.status ?: "na"
        // Member, tier, program, home property and partner are set only when the session has
        // loyalty data; a loyalty user without a customer number is recorded as guest.
        loyalty?.let {
            property.member = userInfo?.customerNumber ?: "guest"
            property.tier = it.currentTier
            property.program = it.programType
            property.homeProperty = it.homeProperty
            // The partner tier is kept only when the partner type contains nominated in any case,
            // for example Nominated Partner.
            it.partnerInfo?.let { partner ->
                if (partner.partnerType?.contains("nominated", ignoreCase = true) == true) {
                    property.partner = partner.tier
                }
            }
        }
        // The filled holder receives this instance to send its values through.
        property.logPropertyValue(this)
    }

    //endregion

    fun tagScreen(loggingTitle: String) {
        logTitle(loggingTitle, this)
    }

}
