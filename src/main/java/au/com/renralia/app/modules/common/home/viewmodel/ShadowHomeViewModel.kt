/*
 * A Hilt-injected concrete home view model that forwards its injected data sources, preferences,
 * session and Salesforce manager to HomeViewModel. It also derives the loyalty tier argument from
 * the session.
 */
package au.com.renralia.app.modules.common.home.viewmodel

import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.data.NoContentDataSource
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource
import au.com.renralia.salesforce.SFMCSdkManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The tier is read from mSession once, at construction, and passed as a plain value. If the
 * session has no loyalty object, the parent receives null for it. The extra preferences argument
 * is kept as a property of this class rather than passed to the parent.
 */
@HiltViewModel
class ShadowHomeViewModel @Inject constructor(
    mEventDataSource: EventDataSource,
    mPromotionDataSource: PromotionDataSource,
    mPrefs: PreferencesStorage,
    mSession: SessionStar,
    var preferences: SharedPreferencesStorage,
    deviceDetailsDataSource: DeviceDetailsDataSource,
    noContentDataSource: NoContentDataSource,
    starLegalFooterDataSource: StarLegalFooterDataSource,
    salesForceManager: SFMCSdkManager
) : HomeViewModel(
    mEventDataSource,
    mPromotionDataSource,
    mPrefs,
    mSession.loyalty?.currentTier,
    mSession,
    deviceDetailsDataSource,
    noContentDataSource,
    starLegalFooterDataSource,
    salesForceManager
)
