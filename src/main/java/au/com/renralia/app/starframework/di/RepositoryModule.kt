/*
 * Tells Hilt which concrete repository to hand out whenever code asks for one of the app's data
 * source interfaces. Each provider takes a repository that Hilt builds elsewhere and returns that
 * same object typed as its interface, so consumers depend only on the interface. Every binding
 * lives in the singleton component and carries the singleton scope, so the first request creates
 * the object and later requests for that interface reuse it for the app's lifetime. Hilt must be
 * able to construct every repository parameter, or the dependency graph fails at compile time.
 */
package au.com.renralia.app.starframework.di

import au.com.renralia.app.modules.common.account.data.SettingsDataSource
import au.com.renralia.app.modules.common.account.data.local.SettingsRepository
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsRepository
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.event.data.EventRepository
import au.com.renralia.app.modules.common.gettinghere.data.GettingHereDataSource
import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository
import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource
import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaRepository
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource
import au.com.renralia.app.modules.common.promotion.data.PromotionRepository
import au.com.renralia.app.modules.common.property.data.PropertyDataSource
import au.com.renralia.app.modules.common.property.data.PropertyRepository
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.modules.common.venue.data.VenueRepository
import au.com.renralia.app.modules.login.data.LoginRemoteDataSource
import au.com.renralia.app.modules.login.data.LoginRemoteRemoteRepository
import au.com.renralia.app.modules.login.data.NoContentDataSource
import au.com.renralia.app.modules.login.data.NoContentRepository
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.account.repository.AccountRepository
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardRepository
import au.com.renralia.app.modules.member.draws.data.MemberDrawsDataSource
import au.com.renralia.app.modules.member.draws.data.MemberDrawsRepository
import au.com.renralia.app.modules.member.jackpots.data.JackpotsDataSource
import au.com.renralia.app.modules.member.jackpots.data.JackpotsRepository
import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersDataSource
import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersRepository
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource
import au.com.renralia.app.modules.member.wallet.data.LimitsRepository
import au.com.renralia.app.modules.welcome.card.data.DigitalCardDataSource
import au.com.renralia.app.modules.welcome.card.data.DigitalCardRepository
import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource
import au.com.renralia.app.modules.welcome.joinnow.data.JoinRepository
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installing in SingletonComponent makes these bindings visible to every Hilt component below it,
 * such as activity and view model components.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideAccountDataSource(repository: AccountRepository): AccountDataSource = repository

    @Provides
    @Singleton
    fun provideDeviceDetailsDataSource(repository: DeviceDetailsRepository): DeviceDetailsDataSource = repository

    @Provides
    @Singleton
    fun provideDigitalCardDataSource(repository: DigitalCardRepository): DigitalCardDataSource = repository

    /**
     * Dagger keys bindings by return type, not function name, so this supplies VenueDataSource;
     * renaming the function changes nothing for consumers.
     */
    @Provides
    @Singleton
    fun provideDiningDataSource(repository: VenueRepository): VenueDataSource = repository

    @Provides
    @Singleton
    fun provideEventDataSource(repository: EventRepository): EventDataSource = repository

    @Provides
    @Singleton
    fun provideGettingHereDataSource(repository: GettingHereRepository): GettingHereDataSource = repository

    @Provides
    @Singleton
    fun provideHotelSpaDataSource(repository: HotelSpaRepository): HotelSpaDataSource = repository

    @Provides
    @Singleton
    fun provideJackpotsDataSource(repository: JackpotsRepository): JackpotsDataSource = repository

    @Provides
    @Singleton
    fun provideJoinDataSource(repository: JoinRepository): JoinDataSource = repository

    @Provides
    @Singleton
    fun provideLimitsDataSource(repository: LimitsRepository): LimitsDataSource = repository

    /**
     * Each return type may be bound only once in the component; a second provider returning
     * LoginRemoteDataSource would fail compilation as a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideLoginRemoteDataSource(loginRepository: LoginRemoteRemoteRepository): LoginRemoteDataSource = loginRepository

    @Provides
    @Singleton
    fun provideMemberDashboardDataSource(repository: MemberDashboardRepository): MemberDashboardDataSource = repository

    @Provides
    @Singleton
    fun provideMemberDrawsDataSource(repository: MemberDrawsRepository): MemberDrawsDataSource = repository

    @Provides
    @Singleton
    fun provideMemberVouchersDataSource(repository: MemberVouchersRepository): MemberVouchersDataSource = repository

    /**
     * NoContentRepository comes from the login module but is bound in the singleton component, so
     * any screen can inject NoContentDataSource.
     */
    @Provides
    @Singleton
    fun provideNoContentDataSource(repository: NoContentRepository): NoContentDataSource = repository

    @Provides
    @Singleton
    fun providePromotionDataSource(repository: PromotionRepository): PromotionDataSource = repository

    @Provides
    @Singleton
    fun providePropertyDataSource(repository: PropertyRepository): PropertyDataSource = repository

    /**
     * The expression compiles only if the repository is a subtype of its interface, which is the
     * sole check linking the two types here.
     */
    @Provides
    @Singleton
    fun provideSettingsDataSource(repository: SettingsRepository): SettingsDataSource = repository

    @Provides
    @Singleton
    fun provideStarLegalFooterDataSource(repository: StarLegalFooterRepository): StarLegalFooterDataSource = repository

    /**
     * A new data source follows the same shape: one provider that takes the repository and returns
     * it as the interface.
     */
    @Provides
    @Singleton
    fun provideWalletDataSource(repository: DigitalWalletRepository): DigitalWalletDataSource = repository
}
