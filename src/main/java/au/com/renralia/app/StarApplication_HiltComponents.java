/*
 * Declares the app's dependency-injection component tree as nested Dagger components in one holder
 * class. SingletonC is the root; ActivityRetainedC and ServiceC sit under it; ActivityC and
 * ViewModelC sit under ActivityRetainedC; FragmentC and ViewC sit under ActivityC; and
 * ViewWithFragmentC sits under FragmentC. Each parent reaches a child through a small builder
 * module that declares the child as a subcomponent and binds its Builder to the matching generic
 * Hilt builder type. Each component implements the injector interfaces of the classes it injects,
 * plus entry points that Hilt's component managers use to fetch child builders. A child can only
 * be built from a live parent instance, so components come into being in this nesting order.
 * View-model keys live in ActivityRetainedC and view-model bindings live in ViewModelC.
 */
package au.com.renralia.app;

import au.com.renralia.app.modules.ContainerFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.barsclubs.ui.BarsClubsTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.barsclubs.viewmodel.BarsClubsTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.booking.model.BookingViewModel_HiltModules;
import au.com.renralia.app.modules.common.booking.ui.BookingActivity_GeneratedInjector;
import au.com.renralia.app.modules.common.casino.ui.CasinoTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.casino.viewmodel.CasinoTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.dining.ui.DiningTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.dining.viewmodel.DiningTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.exmoments.ui.ExMomentsTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.exmoments.ui.ExMomentsTeaserFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTeaserViewModel_HiltModules;
import au.com.renralia.app.modules.common.gettinghere.ui.AccountGettingHereFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.gettinghere.viewmodel.GettingHereViewModel_HiltModules;
import au.com.renralia.app.modules.common.giftcards.ui.GiftCardsTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.giftcards.viewmodel.GiftCardsTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.home.viewmodel.ShadowHomeViewModel_HiltModules;
import au.com.renralia.app.modules.common.hotelsspa.ui.HotelSpaTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.hotelsspa.viewmodel.HotelSpaTableListViewModel_HiltModules;
import au.com.renralia.app.modules.common.property.ui.PropertyFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.property.viewmodel.PropertyViewModel_HiltModules;
import au.com.renralia.app.modules.common.shopping.ui.ShoppingTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.webview.ComposeWebViewModel_HiltModules;
import au.com.renralia.app.modules.common.whatson.ui.WhatsOnTableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.common.whatson.viewmodel.WhatsOnTableListViewModel_HiltModules;
import au.com.renralia.app.modules.launch.ui.EulaFragment_GeneratedInjector;
import au.com.renralia.app.modules.launch.ui.OnboardingActivity_GeneratedInjector;
import au.com.renralia.app.modules.launch.ui.SplashActivity_GeneratedInjector;
import au.com.renralia.app.modules.launch.viewmodel.EulaViewModel_HiltModules;
import au.com.renralia.app.modules.login.ui.LoginActivity_GeneratedInjector;
import au.com.renralia.app.modules.login.ui.LoginWebViewFragment_GeneratedInjector;
import au.com.renralia.app.modules.login.ui.biometric.BiometricActivity_GeneratedInjector;
import au.com.renralia.app.modules.login.viewmodel.BiometricViewModel_HiltModules;
import au.com.renralia.app.modules.login.viewmodel.LoginViewModel_HiltModules;
import au.com.renralia.app.modules.member.AccountDetailViewModel_HiltModules;
import au.com.renralia.app.modules.member.MemberActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.MemberDashboardActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.address.search.AddressSearchFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.address.search.AddressSearchViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.common.ContactHostViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.common.SelectCountryFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.common.SelectCountryViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.detail.AccountDetailFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.faqs.AccountFaqsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.faqs.AccountFaqsViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.faqs.FaqsActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.faqs.detail.AccountFaqDetailFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.faqs.detail.AccountFaqDetailViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.kyc.viewmodel.KycViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.kyc.views.KycActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.landing.ui.MemberAccountFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.marketcommunication.MarketCommFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.marketcommunication.MarketingCommunicationActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.pge.AccountPremiumGuestExperienceFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.pge.AccountPremiumGuestExperienceViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.phone.AccountPhoneFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.phone.AccountPhoneViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.pin.AccountNewPinFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.pin.AccountNewPinViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.pin.AccountPinActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.pin.AccountPinFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.pin.AccountPinViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.propertyselect.AccountPropertySelectFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.ui.AlertBottomSheetDialog_GeneratedInjector;
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewViewModel_HiltModules;
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.book.viewmodel.MemberHotelViewModel_HiltModules;
import au.com.renralia.app.modules.member.dashboard.viewmodels.MemberDashboardViewModel_HiltModules;
import au.com.renralia.app.modules.member.draws.ui.MemberDrawsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.draws.viewmodel.MemberDrawsViewModel_HiltModules;
import au.com.renralia.app.modules.member.home.ui.MemberHomeFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel_HiltModules;
import au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.jackpots.ui.JackpotListFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotDetailViewModel_HiltModules;
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel_HiltModules;
import au.com.renralia.app.modules.member.notifications.ui.NotificationsDetailFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.notifications.ui.NotificationsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.notifications.viewmodel.NotificationsViewModel_HiltModules;
import au.com.renralia.app.modules.member.offers.ui.MemberOffersDetailFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.offers.ui.MemberOffersFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.offers.ui.MemberOffersListFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel_HiltModules;
import au.com.renralia.app.modules.member.vouchers.ui.MemberVouchersFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.vouchers.viewmodel.MemberVouchersViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.ui.ForcedLimitsActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.PlayerActivityStatementActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.PlayerActivityStatementFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletCompleteFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletDashboardFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletDashboardOptionsDialogFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletDeactivateAccountFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletFinaliseFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletHelpDialogFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletMobileFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletOfflineFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletOtpVerificationFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletPlayGameFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletReactivateAccountFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletSearchResultsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletSearchTransactionsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletSelfExclusionDetailsActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletSelfExclusionDetailsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletSetUpDialogFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTakeABreakActivity_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTakeABreakDetailsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTakeABreakPausedUntilFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTakeABreakSetTimeFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTermsAndConditionsFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.ui.WalletTopUpFragment_GeneratedInjector;
import au.com.renralia.app.modules.member.wallet.viewmodel.BaseWalletViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.DeactivateAccountViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.ForcedLimitsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.ForgottenPinViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.MobileViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.OtpVerificationViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayerActivityStatementViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayerStatementViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.ReactivateAccountViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.SelfExclusionDetailsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.SetUpWalletViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakDetailsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakSetTimeViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.TopUpViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletActivityViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletDashboardViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchResultsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchTransactionsViewModel_HiltModules;
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSetUpDialogViewModel_HiltModules;
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment_GeneratedInjector;
import au.com.renralia.app.modules.welcome.MainActivity_GeneratedInjector;
import au.com.renralia.app.modules.welcome.WebViewActivity_GeneratedInjector;
import au.com.renralia.app.modules.welcome.account.ui.GuestAccountFragment_GeneratedInjector;
import au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel_HiltModules;
import au.com.renralia.app.modules.welcome.card.ui.DigitalCardActivity_GeneratedInjector;
import au.com.renralia.app.modules.welcome.card.viewmodel.CardViewModel_HiltModules;
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity_GeneratedInjector;
import au.com.renralia.app.modules.welcome.home.ui.GuestHomeFragment_GeneratedInjector;
import au.com.renralia.app.modules.welcome.home.ui.TableListFragment_GeneratedInjector;
import au.com.renralia.app.modules.welcome.home.viewmodel.GuestHomeViewModel_HiltModules;
import au.com.renralia.app.modules.welcome.home.viewmodel.TableListViewModel_HiltModules;
import au.com.renralia.app.modules.welcome.offers.ui.GuestJoinNowFragment_GeneratedInjector;
import au.com.renralia.app.modules.welcome.offers.viewmodel.GuestJoinNowViewModel_HiltModules;
import au.com.renralia.app.starframework.FragmentUtilActivity_GeneratedInjector;
import au.com.renralia.app.starframework.VoidViewModel_HiltModules;
import au.com.renralia.app.starframework.di.ApplicationModule;
import au.com.renralia.app.starframework.di.LaunchModule;
import au.com.renralia.app.starframework.di.NetworkModule;
import au.com.renralia.app.starframework.di.RepositoryModule;
import au.com.renralia.app.starframework.ui.dialog.FullDialogComposable_GeneratedInjector;
import au.com.renralia.app.starframework.ui.dialog.ReminderBaseBottomDialogFragment_GeneratedInjector;
import au.com.renralia.app.starframework.ui.dialog.WelcomeDialogFragment_GeneratedInjector;
import au.com.renralia.app.starframework.ui.webview.SignUpWebViewFragment_GeneratedInjector;
import au.com.renralia.app.starframework.ui.webview.StarPlayWebViewFragment_GeneratedInjector;
import au.com.renralia.app.starframework.views.StarPrimaryButton_GeneratedInjector;
import au.com.renralia.app.starframework.views.StarSecondaryButton_GeneratedInjector;
import au.com.renralia.app.starframework.views.StarThemedIcon_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types, with no state and no methods of its own.
 * Callers reach the nested types as StarApplication_HiltComponents.FragmentC and so on.
 */
public final class StarApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private StarApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the generic ViewWithFragmentComponentBuilder so the binding in
     * ViewWithFragmentCBuilderModule can hand this builder out under the generic type that
     * ViewComponentManager requests. The generic builder receives the View instance before
     * build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ContainerFragment_GeneratedInjector,
      BarsClubsTableListFragment_GeneratedInjector,
      CasinoTableListFragment_GeneratedInjector,
      DiningTableListFragment_GeneratedInjector,
      ExMomentsTableListFragment_GeneratedInjector,
      ExMomentsTeaserFragment_GeneratedInjector, AccountGettingHereFragment_GeneratedInjector,
      GiftCardsTableListFragment_GeneratedInjector,
      HotelSpaTableListFragment_GeneratedInjector,
      PropertyFragment_GeneratedInjector, ShoppingTableListFragment_GeneratedInjector,
      WhatsOnTableListFragment_GeneratedInjector, EulaFragment_GeneratedInjector,
      LoginWebViewFragment_GeneratedInjector, AccountMailingAddressFragment_GeneratedInjector,
      AddressMailingBreakdownFragment_GeneratedInjector,
      AddressSearchFragment_GeneratedInjector, SelectCountryFragment_GeneratedInjector,
      AccountDetailFragment_GeneratedInjector, AccountFaqsFragment_GeneratedInjector,
      AccountFaqDetailFragment_GeneratedInjector, MemberAccountFragment_GeneratedInjector,
      MarketCommFragment_GeneratedInjector,
      AccountPremiumGuestExperienceFragment_GeneratedInjector,
      AccountPhoneFragment_GeneratedInjector, AccountNewPinFragment_GeneratedInjector,
      AccountPinFragment_GeneratedInjector,
      AccountPropertySelectFragment_GeneratedInjector, AlertBottomSheetDialog_GeneratedInjector,
      PingOneSsoWebFragment_GeneratedInjector, MemberDrawsFragment_GeneratedInjector,
      MemberHomeFragment_GeneratedInjector, JackpotListFragment_GeneratedInjector,
      NotificationsDetailFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, MemberOffersDetailFragment_GeneratedInjector,
      MemberOffersFragment_GeneratedInjector, MemberOffersListFragment_GeneratedInjector,
      MemberVouchersFragment_GeneratedInjector, PlayerActivityStatementFragment_GeneratedInjector,
      WalletCompleteFragment_GeneratedInjector, WalletDashboardFragment_GeneratedInjector,
      WalletDashboardOptionsDialogFragment_GeneratedInjector,
      WalletDeactivateAccountFragment_GeneratedInjector,
      WalletFinaliseFragment_GeneratedInjector, WalletHelpDialogFragment_GeneratedInjector,
      WalletMobileFragment_GeneratedInjector, WalletOfflineFragment_GeneratedInjector,
      WalletOtpVerificationFragment_GeneratedInjector,
      WalletPlayGameFragment_GeneratedInjector,
      WalletReactivateAccountFragment_GeneratedInjector,
      WalletSearchResultsFragment_GeneratedInjector,
      WalletSearchTransactionsFragment_GeneratedInjector,
      WalletSelfExclusionDetailsFragment_GeneratedInjector,
      WalletSetUpDialogFragment_GeneratedInjector,
      WalletTakeABreakDetailsFragment_GeneratedInjector,
      WalletTakeABreakPausedUntilFragment_GeneratedInjector,
      WalletTakeABreakSetTimeFragment_GeneratedInjector,
      WalletTermsAndConditionsFragment_GeneratedInjector, WalletTopUpFragment_GeneratedInjector,
      BottomNavMenuDialogFragment_GeneratedInjector, GuestAccountFragment_GeneratedInjector,
      GuestHomeFragment_GeneratedInjector, TableListFragment_GeneratedInjector,
      GuestJoinNowFragment_GeneratedInjector, FullDialogComposable_GeneratedInjector,
      ReminderBaseBottomDialogFragment_GeneratedInjector,
      WelcomeDialogFragment_GeneratedInjector, SignUpWebViewFragment_GeneratedInjector,
      StarPlayWebViewFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The generic FragmentComponentBuilder receives the Fragment instance before build(), which
    // makes that fragment a binding inside FragmentC. FragmentCBuilderModule exposes this builder
    // to ActivityC under the generic type.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component built from ActivityC, for views whose context is the activity rather than
   * a fragment. It injects StarPrimaryButton, StarSecondaryButton and StarThemedIcon. Its builder
   * comes from the host activity's ActivityC, so these views can only be injected inside an
   * activity listed in ActivityC. It sits beside FragmentC, not under it, so fragment bindings are
   * not visible here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements StarPrimaryButton_GeneratedInjector,
      StarSecondaryButton_GeneratedInjector, StarThemedIcon_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder. ViewComponentManager asks
     * ActivityC's ViewComponentBuilderEntryPoint for that builder and passes the View in before
     * build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountDetailViewModel_HiltModules.BindsModule.class,
          au.com.renralia.app.modules.member.account.detail.AccountDetailViewModel_HiltModules.BindsModule.class,
          AccountFaqDetailViewModel_HiltModules.BindsModule.class,
          AccountFaqsViewModel_HiltModules.BindsModule.class,
          AccountMailingAddressViewModel_HiltModules.BindsModule.class,
          AccountNewPinViewModel_HiltModules.BindsModule.class,
          AccountPhoneViewModel_HiltModules.BindsModule.class,
          AccountPinViewModel_HiltModules.BindsModule.class,
          AccountPremiumGuestExperienceViewModel_HiltModules.BindsModule.class,
          AddressMailingBreakdownViewModel_HiltModules.BindsModule.class,
          AddressSearchViewModel_HiltModules.BindsModule.class,
          BarsClubsTableListViewModel_HiltModules.BindsModule.class,
          BaseWalletViewModel_HiltModules.BindsModule.class,
          BiometricViewModel_HiltModules.BindsModule.class,
          BookingViewModel_HiltModules.BindsModule.class,
          BottomNavMenuDialogViewModel_HiltModules.BindsModule.class,
          CardViewModel_HiltModules.BindsModule.class,
          CasinoTableListViewModel_HiltModules.BindsModule.class,
          ComposeWebViewModel_HiltModules.BindsModule.class,
          ContactHostViewModel_HiltModules.BindsModule.class,
          DeactivateAccountViewModel_HiltModules.BindsModule.class,
          DiningTableListViewModel_HiltModules.BindsModule.class,
          EulaViewModel_HiltModules.BindsModule.class,
          ExMomentsTableListViewModel_HiltModules.BindsModule.class,
          ExMomentsTeaserViewModel_HiltModules.BindsModule.class,
          ForcedLimitsViewModel_HiltModules.BindsModule.class,
          ForgottenPinViewModel_HiltModules.BindsModule.class,
          GettingHereViewModel_HiltModules.BindsModule.class,
          GiftCardsTableListViewModel_HiltModules.BindsModule.class,
          GuestHomeViewModel_HiltModules.BindsModule.class,
          GuestJoinNowViewModel_HiltModules.BindsModule.class,
          GuestSettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HotelSpaTableListViewModel_HiltModules.BindsModule.class,
          JackpotDetailViewModel_HiltModules.BindsModule.class,
          JackpotViewModel_HiltModules.BindsModule.class,
          KycViewModel_HiltModules.BindsModule.class,
          LimitsAndBudgetsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MarketCommViewModel_HiltModules.BindsModule.class,
          MemberDashboardViewModel_HiltModules.BindsModule.class,
          MemberDrawsViewModel_HiltModules.BindsModule.class,
          MemberHomeViewModel_HiltModules.BindsModule.class,
          MemberHotelViewModel_HiltModules.BindsModule.class,
          MemberOffersViewModel_HiltModules.BindsModule.class,
          MemberSettingsViewModel_HiltModules.BindsModule.class,
          MemberVouchersViewModel_HiltModules.BindsModule.class,
          MobileViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OtpVerificationViewModel_HiltModules.BindsModule.class,
          PlayGameViewModel_HiltModules.BindsModule.class,
          PlayerActivityStatementViewModel_HiltModules.BindsModule.class,
          PlayerStatementViewModel_HiltModules.BindsModule.class,
          PropertyViewModel_HiltModules.BindsModule.class,
          ReactivateAccountViewModel_HiltModules.BindsModule.class,
          SelectCountryViewModel_HiltModules.BindsModule.class,
          SelfExclusionDetailsViewModel_HiltModules.BindsModule.class,
          SetUpWalletViewModel_HiltModules.BindsModule.class,
          ShadowHomeViewModel_HiltModules.BindsModule.class,
          SsoWebViewViewModel_HiltModules.BindsModule.class,
          TableListViewModel_HiltModules.BindsModule.class,
          TakeABreakDetailsViewModel_HiltModules.BindsModule.class,
          TakeABreakSetTimeViewModel_HiltModules.BindsModule.class,
          TopUpViewModel_HiltModules.BindsModule.class,
          VoidViewModel_HiltModules.BindsModule.class,
          WalletActivityViewModel_HiltModules.BindsModule.class,
          WalletDashboardViewModel_HiltModules.BindsModule.class,
          WalletSearchResultsViewModel_HiltModules.BindsModule.class,
          WalletSearchTransactionsViewModel_HiltModules.BindsModule.class,
          WalletSetUpDialogViewModel_HiltModules.BindsModule.class,
          WhatsOnTableListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The generic ViewModelComponentBuilder receives the view model's SavedStateHandle before
    // build(). ViewModelCBuilderModule, installed on ActivityRetainedC, binds this builder, so the
    // factory can start a fresh ViewModelC for every view model it creates.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BookingActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, BiometricActivity_GeneratedInjector,
      MemberActivity_GeneratedInjector, MemberDashboardActivity_GeneratedInjector,
      FaqsActivity_GeneratedInjector, KycActivity_GeneratedInjector,
      MarketingCommunicationActivity_GeneratedInjector, AccountPinActivity_GeneratedInjector,
      AccountPersonalDetailActivity_GeneratedInjector, PingOneSsoWebActivity_GeneratedInjector,
      WebDocumentActivity_GeneratedInjector, JackpotDetailActivity_GeneratedInjector,
      ForcedLimitsActivity_GeneratedInjector, LimitsAndBudgetActivity_GeneratedInjector,
      PlayerActivityStatementActivity_GeneratedInjector,
      PlayerStatementActivity_GeneratedInjector, WalletActivity_GeneratedInjector,
      WalletSelfExclusionDetailsActivity_GeneratedInjector,
      WalletTakeABreakActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector, DigitalCardActivity_GeneratedInjector,
      EntityDetailActivity_GeneratedInjector, FragmentUtilActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The generic ActivityComponentBuilder receives the Activity before build().
    // ActivityComponentManager gets this builder from ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint, so every activity component hangs off a retained
    // component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountDetailViewModel_HiltModules.KeyModule.class,
          au.com.renralia.app.modules.member.account.detail.AccountDetailViewModel_HiltModules.KeyModule.class,
          AccountFaqDetailViewModel_HiltModules.KeyModule.class,
          AccountFaqsViewModel_HiltModules.KeyModule.class,
          AccountMailingAddressViewModel_HiltModules.KeyModule.class,
          AccountNewPinViewModel_HiltModules.KeyModule.class,
          AccountPhoneViewModel_HiltModules.KeyModule.class,
          AccountPinViewModel_HiltModules.KeyModule.class,
          AccountPremiumGuestExperienceViewModel_HiltModules.KeyModule.class,
          AddressMailingBreakdownViewModel_HiltModules.KeyModule.class,
          AddressSearchViewModel_HiltModules.KeyModule.class,
          BarsClubsTableListViewModel_HiltModules.KeyModule.class,
          BaseWalletViewModel_HiltModules.KeyModule.class,
          BiometricViewModel_HiltModules.KeyModule.class,
          BookingViewModel_HiltModules.KeyModule.class,
          BottomNavMenuDialogViewModel_HiltModules.KeyModule.class,
          CardViewModel_HiltModules.KeyModule.class,
          CasinoTableListViewModel_HiltModules.KeyModule.class,
          ComposeWebViewModel_HiltModules.KeyModule.class,
          ContactHostViewModel_HiltModules.KeyModule.class,
          DeactivateAccountViewModel_HiltModules.KeyModule.class,
          DiningTableListViewModel_HiltModules.KeyModule.class,
          EulaViewModel_HiltModules.KeyModule.class,
          ExMomentsTableListViewModel_HiltModules.KeyModule.class,
          ExMomentsTeaserViewModel_HiltModules.KeyModule.class,
          ForcedLimitsViewModel_HiltModules.KeyModule.class,
          ForgottenPinViewModel_HiltModules.KeyModule.class,
          GettingHereViewModel_HiltModules.KeyModule.class,
          GiftCardsTableListViewModel_HiltModules.KeyModule.class,
          GuestHomeViewModel_HiltModules.KeyModule.class,
          GuestJoinNowViewModel_HiltModules.KeyModule.class,
          GuestSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HotelSpaTableListViewModel_HiltModules.KeyModule.class,
          JackpotDetailViewModel_HiltModules.KeyModule.class,
          JackpotViewModel_HiltModules.KeyModule.class,
          KycViewModel_HiltModules.KeyModule.class,
          LimitsAndBudgetsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MarketCommViewModel_HiltModules.KeyModule.class,
          MemberDashboardViewModel_HiltModules.KeyModule.class,
          MemberDrawsViewModel_HiltModules.KeyModule.class,
          MemberHomeViewModel_HiltModules.KeyModule.class,
          MemberHotelViewModel_HiltModules.KeyModule.class,
          MemberOffersViewModel_HiltModules.KeyModule.class,
          MemberSettingsViewModel_HiltModules.KeyModule.class,
          MemberVouchersViewModel_HiltModules.KeyModule.class,
          MobileViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OtpVerificationViewModel_HiltModules.KeyModule.class,
          PlayGameViewModel_HiltModules.KeyModule.class,
          PlayerActivityStatementViewModel_HiltModules.KeyModule.class,
          PlayerStatementViewModel_HiltModules.KeyModule.class,
          PropertyViewModel_HiltModules.KeyModule.class,
          ReactivateAccountViewModel_HiltModules.KeyModule.class,
          SelectCountryViewModel_HiltModules.KeyModule.class,
          SelfExclusionDetailsViewModel_HiltModules.KeyModule.class,
          SetUpWalletViewModel_HiltModules.KeyModule.class,
          ShadowHomeViewModel_HiltModules.KeyModule.class,
          SsoWebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TableListViewModel_HiltModules.KeyModule.class,
          TakeABreakDetailsViewModel_HiltModules.KeyModule.class,
          TakeABreakSetTimeViewModel_HiltModules.KeyModule.class,
          TopUpViewModel_HiltModules.KeyModule.class,
          VoidViewModel_HiltModules.KeyModule.class,
          WalletActivityViewModel_HiltModules.KeyModule.class,
          WalletDashboardViewModel_HiltModules.KeyModule.class,
          WalletSearchResultsViewModel_HiltModules.KeyModule.class,
          WalletSearchTransactionsViewModel_HiltModules.KeyModule.class,
          WalletSetUpDialogViewModel_HiltModules.KeyModule.class,
          WhatsOnTableListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Generic ActivityRetainedComponentBuilder. SingletonC hands it out through
    // ActivityRetainedComponentBuilderEntryPoint, so the retained component manager can build one
    // from the application graph.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The generic ServiceComponentBuilder receives the Service before build().
     * ServiceComponentManager obtains it through the entry point that SingletonC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LaunchModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements StarApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child. FragmentComponentManager obtains the
   * builder through ActivityC's FragmentComponentBuilderEntryPoint, which returns the type bound
   * here.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so ViewC is a sibling of FragmentC rather than its child. It
   * therefore sees activity bindings but never fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so a ViewModelC sees retained and
   * singleton bindings but never activity, fragment or view bindings. A view model therefore
   * cannot be handed an activity-scoped object that recreation would replace.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, the type HiltViewModelFactory uses
     * to build one ViewModelC per view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, the type returned by
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC the first level under the root and the
   * parent of both ActivityC and ViewModelC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which SingletonC
     * hands out through its retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC beside the retained builder module. ServiceC is therefore a direct
   * child of the root and sees only singleton bindings, not activity or view-model ones.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type ServiceComponentManager reads
     * from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
