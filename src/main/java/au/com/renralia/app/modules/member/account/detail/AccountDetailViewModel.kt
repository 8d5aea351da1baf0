/*
 * Loads and shows the signed-in member's account details, and refreshes the session after a
 * profile edit. getOAuthTokenAfterProfileUpdate asks for a new auth token; onData stores that
 * token in sessionStar and requests member login info with its id token. It then checks the
 * returned member's type and id before reloading the customer profile. buildDataItemList turns a
 * CustomerProfile into list rows and sends the count of invalid rows to the badge manager, while
 * the setters keep the country and address picks in LiveData.
 */
package au.com.renralia.app.modules.member.account.detail

import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.Country
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.data.LoginRemoteDataSource
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.login.viewmodel.LoginUtil
import au.com.renralia.app.modules.login.viewmodel.LogoutScreenDestination
import au.com.renralia.app.modules.member.account.detail.model.AccountDetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItemTypes
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountDetailViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
    private val loginDataSource: LoginRemoteDataSource,
    private val badgeManager: BadgeManager,
    private val sessionStar: SessionStar
) : BaseViewModel() {
    /**
     * Set only in onData once a UserInfoResponse passes the member type and id checks, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginMemberInfoResponse: UserInfoResponse
    var profile: CustomerProfile? = null

    // Picks made on the country and address search screens, shared by the personal detail screens
    private val _selectedCountry = MutableLiveData<Country?>()
    val selectedCountry: LiveData<Country?>
        get() = _selectedCountry
    private val _selectedExperianAddress = MutableLiveData<ExperianAddress?>()
    val selectedExperianAddress: LiveData<ExperianAddress?>
        get() = _selectedExperianAddress

    /**
     * Writes through LiveData.value, so this must be called on the main thread.
     */
    fun setCountry(country: Country?) {
        _selectedCountry.value = country
    }

    fun setExperianAddress(address: ExperianAddress?) {
        _selectedExperianAddress.value = address
    }
    /**
     * Reached only from onData after a new AuthToken is stored, using that token's id_token.
     */
    private fun getMemberLoginInfo(idToken: String) {
        callWithLoading {
            viewModelScope.launch {
                handleResponse(loginDataSource.memberLoginInfo(idToken))
            }
        }
    }

    /**
     * Rows come out in a fixed order: personal info header, name row, contact info header, then
     * the profile's own detail rows.
     */
    fun buildDataItemList(profile: CustomerProfile): List<AccountDetailItem> =
        mutableListOf<AccountDetailItem>().apply {
            add(
                AccountDetailItem(
                    title = Util.getString(R.string.person_info_title),
                    type = DetailItemTypes.HEADER
                )
            )
            add(
                AccountDetailItem(
                    data = DetailItem(
                        target = DetailTargets.NAME,
                        detail = profile.fullName
                    ), type = DetailItemTypes.TITLE_INFO
                )
            )
            add(
                AccountDetailItem(
                    title = Util.getString(R.string.person_info_contact_info),
                    type = DetailItemTypes.HEADER
                )
            )
            // Only the profile's detail rows are counted, not headers or the name row, and a null
            // isInvalid counts as valid; for example, five detail rows with two invalid set the
            // badge to "2". The badge is reset every time the list is built.
            addAll(
                profile.buildDataDetailItemList(profile).also {
                    badgeManager.profileIncompleteCount.setValue(
                        it.filter { it.data?.isInvalid == true }.size.toString())
                }
            )
        }

    fun getCustomerProfile() {
        callWithLoading {
            viewModelScope.launch {
                handleResponse(accountDataSource.getCustomerProfile())
            }
        }
    }

    fun getOAuthTokenAfterProfileUpdate() {
        callWithLoading {
            viewModelScope.launch {
                handleResponse(
                    loginDataSource.getAuthAccessToken(
                        sessionStar.dataPreferences.userInfoCode, true
                    )
                )
                // Cleared after the token request so the same user info code is not sent again on
                // a later call.
                sessionStar.dataPreferences.userInfoCode = ""
            }
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // Lets the base class handle the response before the type-specific handling below.
        super.onData(data, requestedUrl)
        when (data) {
            is AuthToken -> {
                // The token is saved before member info is requested, so the session holds it when
                // that response arrives.
                sessionStar.token = data
                getMemberLoginInfo(data.id_token)
            }

            is UserInfoResponse -> {
                // A member whose type fails the check has all stored data cleared and is sent to
                // the guest home screen.
                if (LoginUtil.checkMemberTypes(data)) {

                    // handle a member id that differs from the stored user
                    var shouldReturn = false
                    // The id comparison runs only when a user is already stored, so a first login
                    // skips it.
                    if (sessionStar.userInfo != null) {
                        sessionStar.handleMemberIdMismatch(data.customerNumber) {
                            sessionStar.regulateLogoutType(LoginStep.INVALID_MEMBER_ID)
                            shouldReturn = true
                        }
                    }
                    // This stops the update only if handleMemberIdMismatch runs the lambda before
                    // it returns; otherwise the mismatched user is still stored.
                    if (shouldReturn) return
                    // Both user fields are set before the profile request, so they are filled by
                    // the time the profile loads.
                    sessionStar.userInfo = data
                    loginMemberInfoResponse = data
                    getCustomerProfile()
                } else sessionStar.clearAllStoredData(
                    AccountDetailViewModel::class.java.name,
                    LogoutScreenDestination.GUEST_HOME_SCREEN
                )
            }
        }
    }
}
