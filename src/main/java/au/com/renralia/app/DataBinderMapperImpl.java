/*
 * Maps the app's data-bound Android layouts to their binding objects, so a caller holding an
 * inflated root view and a layout resource id gets back the binding class that fits them. A static
 * SparseIntArray turns each R.layout id into a private number from 1 to 91. getDataBinder switches
 * on that number, checks the root view's tag against the single tag string expected for that
 * layout, and constructs the matching binding. getLayoutId works the other way, from a tag string
 * to an R.layout id, through the nested tag table. convertBrIdToString turns a binding-variable id
 * into its name through the nested name table, and collectDependencies returns one further mapper
 * from the androidx base adapters package.
 */
package au.com.renralia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.databinding.AccountFaqDetailFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountFaqsFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountMailingAddressFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountNewPinFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountPhoneFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountPinFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountPremiumGuestExperienceFragmentBindingImpl;
import au.com.renralia.app.databinding.AccountPropertySelectFragmentBindingImpl;
import au.com.renralia.app.databinding.ActivityMainBindingImpl;
import au.com.renralia.app.databinding.ActivityMemberBindingImpl;
import au.com.renralia.app.databinding.ActivitySplashBindingImpl;
import au.com.renralia.app.databinding.AddressMailingBreakdownFragmentBindingImpl;
import au.com.renralia.app.databinding.AddressSearchFragmentBindingImpl;
import au.com.renralia.app.databinding.BaseActivityContainerBindingImpl;
import au.com.renralia.app.databinding.BaseActivityContainerNavHostBindingImpl;
import au.com.renralia.app.databinding.BaseActivityContainerScrollBindingImpl;
import au.com.renralia.app.databinding.BaseWebviewFragmentBindingImpl;
import au.com.renralia.app.databinding.BottomSheetButtonDialogBindingImpl;
import au.com.renralia.app.databinding.CollapsibleToolbarBindingImpl;
import au.com.renralia.app.databinding.ComposeViewFragmentBindingImpl;
import au.com.renralia.app.databinding.ContainerGuestHomeBindingImpl;
import au.com.renralia.app.databinding.CustomDialogBindingImpl;
import au.com.renralia.app.databinding.FragmentAccountGettingHereBindingImpl;
import au.com.renralia.app.databinding.FragmentEulaBindingImpl;
import au.com.renralia.app.databinding.FragmentExmomentsTeaserBindingImpl;
import au.com.renralia.app.databinding.FragmentFullScreenErrorBindingImpl;
import au.com.renralia.app.databinding.FragmentGuestAccountBindingImpl;
import au.com.renralia.app.databinding.FragmentGuestHomeBindingImpl;
import au.com.renralia.app.databinding.FragmentGuestJoinNowBindingImpl;
import au.com.renralia.app.databinding.FragmentLoginWebViewBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberAccountBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberDrawsBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberHomeBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberOffersDetailWebviewBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberOffersListBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberPlayJackpotListBindingImpl;
import au.com.renralia.app.databinding.FragmentMemberVouchersBindingImpl;
import au.com.renralia.app.databinding.FragmentNotificationsBindingImpl;
import au.com.renralia.app.databinding.FragmentNotificationsWebviewBindingImpl;
import au.com.renralia.app.databinding.FragmentPingOneSsoBindingImpl;
import au.com.renralia.app.databinding.FragmentPropertyBindingImpl;
import au.com.renralia.app.databinding.FragmentTableListGiftCardsBindingImpl;
import au.com.renralia.app.databinding.FragmentTableListInnerBindingImpl;
import au.com.renralia.app.databinding.FragmentTableListOuterBindingImpl;
import au.com.renralia.app.databinding.ItemListAddressBindingImpl;
import au.com.renralia.app.databinding.ItemListAddressNotFoundBindingImpl;
import au.com.renralia.app.databinding.ItemListCountryBindingImpl;
import au.com.renralia.app.databinding.ItemListDrawsBindingImpl;
import au.com.renralia.app.databinding.ItemListFaqSectionBindingImpl;
import au.com.renralia.app.databinding.ItemListFaqSectionItemBindingImpl;
import au.com.renralia.app.databinding.ItemListNotificationRowBindingImpl;
import au.com.renralia.app.databinding.ItemListVoucherBindingImpl;
import au.com.renralia.app.databinding.ItemPropertySelectAccountBindingImpl;
import au.com.renralia.app.databinding.ItemTableFilterCellBindingImpl;
import au.com.renralia.app.databinding.JoinNowLayoutBindingImpl;
import au.com.renralia.app.databinding.LayoutErrorBindingImpl;
import au.com.renralia.app.databinding.LayoutInterruptErrorBindingImpl;
import au.com.renralia.app.databinding.LayoutLoadingDialogBindingImpl;
import au.com.renralia.app.databinding.LayoutModalBottomSheetLocPushBindingImpl;
import au.com.renralia.app.databinding.LayoutPlaceHolderBindingImpl;
import au.com.renralia.app.databinding.LayoutPlaceHolderTableFiltersBindingImpl;
import au.com.renralia.app.databinding.MarketCommFragmentBindingImpl;
import au.com.renralia.app.databinding.PlayerActivityStatementFragmentBindingImpl;
import au.com.renralia.app.databinding.SelectCountryFragmentBindingImpl;
import au.com.renralia.app.databinding.SignupWebviewFragmentBindingImpl;
import au.com.renralia.app.databinding.StarAlertBottomSheetDialogBindingImpl;
import au.com.renralia.app.databinding.StarAlertDialogBindingImpl;
import au.com.renralia.app.databinding.StarAlertListDialogBindingImpl;
import au.com.renralia.app.databinding.StarQrCodeDialogBindingImpl;
import au.com.renralia.app.databinding.StarSnackBarBindingImpl;
import au.com.renralia.app.databinding.ToolbarBindingImpl;
import au.com.renralia.app.databinding.ViewSingleTabBindingImpl;
import au.com.renralia.app.databinding.ViewTabItemBindingImpl;
import au.com.renralia.app.databinding.WalletAmountTransferConfirmationDialogBindingImpl;
import au.com.renralia.app.databinding.WalletCompleteFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletFinaliseFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletHelpFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletHomeOptionsFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletMobileFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletOfflineFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletTakeABreakPausedUntilFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletTakeABreakSetTimeFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletTermsAndConditionsFragmentBindingImpl;
import au.com.renralia.app.databinding.WalletVerificationFragmentBindingImpl;
import au.com.renralia.app.databinding.WidgetAppToolbarBindingImpl;
import au.com.renralia.app.databinding.WidgetCommonInterruptBindingImpl;
import au.com.renralia.app.databinding.WidgetContainerTabBindingImpl;
import au.com.renralia.app.databinding.WidgetTableListBindingImpl;
import au.com.renralia.app.databinding.WidgetTextFieldBindingImpl;
import au.com.renralia.app.databinding.WidgetValidationViewBindingImpl;
import au.com.renralia.app.databinding.WidgetWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. Adding a layout takes
 * five matching edits that nothing checks against each other: an import of its binding class, a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder,
 * and an entry in InnerLayoutIdLookup. If one of the last two is missed, that layout either
 * returns null or cannot be found by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are this class's own numbering, used only as switch labels. They run
   * from 1 upward with no gaps and follow the layout names in alphabetical order. They must stay
   * above zero, because getDataBinder treats 0 as "layout not known here". Two constants with the
   * same value would not compile, since duplicate case labels are rejected.
   */
  private static final int LAYOUT_ACCOUNTFAQDETAILFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTFAQSFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTMAILINGADDRESSFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTNEWPINFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTPHONEFRAGMENT = 5;

  private static final int LAYOUT_ACCOUNTPINFRAGMENT = 6;

  private static final int LAYOUT_ACCOUNTPREMIUMGUESTEXPERIENCEFRAGMENT = 7;

  private static final int LAYOUT_ACCOUNTPROPERTYSELECTFRAGMENT = 8;

  /**
   * Numbers 9 to 11 are the three activity layouts. They are looked up and tag-checked exactly
   * like the fragment layouts, so nothing in this class treats an activity's root view
   * differently.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMEMBER = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ADDRESSMAILINGBREAKDOWNFRAGMENT = 12;

  private static final int LAYOUT_ADDRESSSEARCHFRAGMENT = 13;

  /**
   * Numbers 14 to 16 are the three base container layouts. Each has its own number and its own
   * binding class, so a view inflated from the scroll variant must carry the scroll variant's tag,
   * not the plain container's.
   */
  private static final int LAYOUT_BASEACTIVITYCONTAINER = 14;

  private static final int LAYOUT_BASEACTIVITYCONTAINERNAVHOST = 15;

  private static final int LAYOUT_BASEACTIVITYCONTAINERSCROLL = 16;

  private static final int LAYOUT_BASEWEBVIEWFRAGMENT = 17;

  private static final int LAYOUT_BOTTOMSHEETBUTTONDIALOG = 18;

  private static final int LAYOUT_COLLAPSIBLETOOLBAR = 19;

  private static final int LAYOUT_COMPOSEVIEWFRAGMENT = 20;

  private static final int LAYOUT_CONTAINERGUESTHOME = 21;

  private static final int LAYOUT_CUSTOMDIALOG = 22;

  /**
   * The fragment_ layouts take numbers 23 to 44. The LAYOUT_ names drop every underscore, so
   * fragment_member_offers_list becomes LAYOUT_FRAGMENTMEMBEROFFERSLIST. A new layout whose name
   * differs from an existing one only by underscores would clash here and need a different
   * constant name.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTGETTINGHERE = 23;

  private static final int LAYOUT_FRAGMENTEULA = 24;

  private static final int LAYOUT_FRAGMENTEXMOMENTSTEASER = 25;

  private static final int LAYOUT_FRAGMENTFULLSCREENERROR = 26;

  private static final int LAYOUT_FRAGMENTGUESTACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTGUESTHOME = 28;

  private static final int LAYOUT_FRAGMENTGUESTJOINNOW = 29;

  private static final int LAYOUT_FRAGMENTLOGINWEBVIEW = 30;

  private static final int LAYOUT_FRAGMENTMEMBERACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTMEMBERDRAWS = 32;

  private static final int LAYOUT_FRAGMENTMEMBERHOME = 33;

  private static final int LAYOUT_FRAGMENTMEMBEROFFERSDETAILWEBVIEW = 34;

  private static final int LAYOUT_FRAGMENTMEMBEROFFERSLIST = 35;

  private static final int LAYOUT_FRAGMENTMEMBERPLAYJACKPOTLIST = 36;

  private static final int LAYOUT_FRAGMENTMEMBERVOUCHERS = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSWEBVIEW = 39;

  private static final int LAYOUT_FRAGMENTPINGONESSO = 40;

  private static final int LAYOUT_FRAGMENTPROPERTY = 41;

  private static final int LAYOUT_FRAGMENTTABLELISTGIFTCARDS = 42;

  private static final int LAYOUT_FRAGMENTTABLELISTINNER = 43;

  private static final int LAYOUT_FRAGMENTTABLELISTOUTER = 44;

  /**
   * Numbers 45 to 54 are the item_ layouts, which by their names are the row layouts of lists.
   * Each row binding is looked up through the same switch as whole screens, one call per inflated
   * row.
   */
  private static final int LAYOUT_ITEMLISTADDRESS = 45;

  private static final int LAYOUT_ITEMLISTADDRESSNOTFOUND = 46;

  private static final int LAYOUT_ITEMLISTCOUNTRY = 47;

  private static final int LAYOUT_ITEMLISTDRAWS = 48;

  private static final int LAYOUT_ITEMLISTFAQSECTION = 49;

  private static final int LAYOUT_ITEMLISTFAQSECTIONITEM = 50;

  private static final int LAYOUT_ITEMLISTNOTIFICATIONROW = 51;

  private static final int LAYOUT_ITEMLISTVOUCHER = 52;

  private static final int LAYOUT_ITEMPROPERTYSELECTACCOUNT = 53;

  private static final int LAYOUT_ITEMTABLEFILTERCELL = 54;

  /**
   * Numbers 55 to 61 cover join_now_layout and the layout_ prefixed resources. The doubled
   * "LAYOUTLAYOUT" in some names comes from joining the LAYOUT_ prefix with resource names that
   * already begin with "layout".
   */
  private static final int LAYOUT_JOINNOWLAYOUT = 55;

  private static final int LAYOUT_LAYOUTERROR = 56;

  private static final int LAYOUT_LAYOUTINTERRUPTERROR = 57;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 58;

  private static final int LAYOUT_LAYOUTMODALBOTTOMSHEETLOCPUSH = 59;

  private static final int LAYOUT_LAYOUTPLACEHOLDER = 60;

  private static final int LAYOUT_LAYOUTPLACEHOLDERTABLEFILTERS = 61;

  private static final int LAYOUT_MARKETCOMMFRAGMENT = 62;

  private static final int LAYOUT_PLAYERACTIVITYSTATEMENTFRAGMENT = 63;

  private static final int LAYOUT_SELECTCOUNTRYFRAGMENT = 64;

  private static final int LAYOUT_SIGNUPWEBVIEWFRAGMENT = 65;

  /**
   * Numbers 66 to 70 are five dialog and snack bar layouts whose resource names share one prefix.
   * They are kept in alphabetical order like the rest and have no grouping of their own in the
   * lookup.
   */
  private static final int LAYOUT_STARALERTBOTTOMSHEETDIALOG = 66;

  private static final int LAYOUT_STARALERTDIALOG = 67;

  private static final int LAYOUT_STARALERTLISTDIALOG = 68;

  private static final int LAYOUT_STARQRCODEDIALOG = 69;

  private static final int LAYOUT_STARSNACKBAR = 70;

  private static final int LAYOUT_TOOLBAR = 71;

  private static final int LAYOUT_VIEWSINGLETAB = 72;

  private static final int LAYOUT_VIEWTABITEM = 73;

  /**
   * Numbers 74 to 84 are the wallet_ layouts, one dialog and ten fragments. The two take_a_break
   * layouts sit next to each other because "paused" sorts before "set".
   */
  private static final int LAYOUT_WALLETAMOUNTTRANSFERCONFIRMATIONDIALOG = 74;

  private static final int LAYOUT_WALLETCOMPLETEFRAGMENT = 75;

  private static final int LAYOUT_WALLETFINALISEFRAGMENT = 76;

  private static final int LAYOUT_WALLETHELPFRAGMENT = 77;

  private static final int LAYOUT_WALLETHOMEOPTIONSFRAGMENT = 78;

  private static final int LAYOUT_WALLETMOBILEFRAGMENT = 79;

  private static final int LAYOUT_WALLETOFFLINEFRAGMENT = 80;

  private static final int LAYOUT_WALLETTAKEABREAKPAUSEDUNTILFRAGMENT = 81;

  private static final int LAYOUT_WALLETTAKEABREAKSETTIMEFRAGMENT = 82;

  private static final int LAYOUT_WALLETTERMSANDCONDITIONSFRAGMENT = 83;

  private static final int LAYOUT_WALLETVERIFICATIONFRAGMENT = 84;

  /**
   * Numbers 85 to 91 are the widget_ layouts. LAYOUT_WIDGETWEBVIEW is the highest value, and it
   * matches the capacity given to both lookup tables that are sized by layout count.
   */
  private static final int LAYOUT_WIDGETAPPTOOLBAR = 85;

  private static final int LAYOUT_WIDGETCOMMONINTERRUPT = 86;

  private static final int LAYOUT_WIDGETCONTAINERTAB = 87;

  private static final int LAYOUT_WIDGETTABLELIST = 88;

  private static final int LAYOUT_WIDGETTEXTFIELD = 89;

  private static final int LAYOUT_WIDGETVALIDATIONVIEW = 90;

  /**
   * The last constant, 91, must equal the total number of layouts. INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are both created with 91 as their starting size. If the count grows,
   * the tables still work, but they grow past their first size.
   */
  private static final int LAYOUT_WIDGETWEBVIEW = 91;

  /**
   * Key is the R.layout resource id, value is a LAYOUT_ constant. SparseIntArray.get returns 0 for
   * a missing key, so any id not put below reads as 0. That is why no constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Runs once, when the class is first loaded, before any method can read the table. So every
    // lookup in getDataBinder sees all 91 entries. Each put pairs one R.layout field with the
    // constant of the same name, and each R.layout id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_faq_detail_fragment, LAYOUT_ACCOUNTFAQDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_faqs_fragment, LAYOUT_ACCOUNTFAQSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_mailing_address_fragment, LAYOUT_ACCOUNTMAILINGADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_new_pin_fragment, LAYOUT_ACCOUNTNEWPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_phone_fragment, LAYOUT_ACCOUNTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_pin_fragment, LAYOUT_ACCOUNTPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_premium_guest_experience_fragment, LAYOUT_ACCOUNTPREMIUMGUESTEXPERIENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_property_select_fragment, LAYOUT_ACCOUNTPROPERTYSELECTFRAGMENT);
    // Worked example: R.layout.activity_main is stored with value 9. A later getDataBinder call
    // for that resource id reads 9 and goes to the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_mailing_breakdown_fragment, LAYOUT_ADDRESSMAILINGBREAKDOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_search_fragment, LAYOUT_ADDRESSSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_container, LAYOUT_BASEACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_container_nav_host, LAYOUT_BASEACTIVITYCONTAINERNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_container_scroll, LAYOUT_BASEACTIVITYCONTAINERSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_fragment, LAYOUT_BASEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_button_dialog, LAYOUT_BOTTOMSHEETBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsible_toolbar, LAYOUT_COLLAPSIBLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compose_view_fragment, LAYOUT_COMPOSEVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_guest_home, LAYOUT_CONTAINERGUESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_getting_here, LAYOUT_FRAGMENTACCOUNTGETTINGHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exmoments_teaser, LAYOUT_FRAGMENTEXMOMENTSTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_error, LAYOUT_FRAGMENTFULLSCREENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_account, LAYOUT_FRAGMENTGUESTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_home, LAYOUT_FRAGMENTGUESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_join_now, LAYOUT_FRAGMENTGUESTJOINNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_web_view, LAYOUT_FRAGMENTLOGINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_account, LAYOUT_FRAGMENTMEMBERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_draws, LAYOUT_FRAGMENTMEMBERDRAWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_home, LAYOUT_FRAGMENTMEMBERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_offers_detail_webview, LAYOUT_FRAGMENTMEMBEROFFERSDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_offers_list, LAYOUT_FRAGMENTMEMBEROFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_play_jackpot_list, LAYOUT_FRAGMENTMEMBERPLAYJACKPOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_vouchers, LAYOUT_FRAGMENTMEMBERVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_webview, LAYOUT_FRAGMENTNOTIFICATIONSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ping_one_sso, LAYOUT_FRAGMENTPINGONESSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property, LAYOUT_FRAGMENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_list_gift_cards, LAYOUT_FRAGMENTTABLELISTGIFTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_list_inner, LAYOUT_FRAGMENTTABLELISTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_list_outer, LAYOUT_FRAGMENTTABLELISTOUTER);
    // The item layouts are registered here like screens. So a list adapter that inflates
    // item_list_address through data binding reaches the LAYOUT_ITEMLISTADDRESS case in the same
    // way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_address, LAYOUT_ITEMLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_address_not_found, LAYOUT_ITEMLISTADDRESSNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_country, LAYOUT_ITEMLISTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_draws, LAYOUT_ITEMLISTDRAWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_faq_section, LAYOUT_ITEMLISTFAQSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_faq_section_item, LAYOUT_ITEMLISTFAQSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_notification_row, LAYOUT_ITEMLISTNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_voucher, LAYOUT_ITEMLISTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_select_account, LAYOUT_ITEMPROPERTYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_filter_cell, LAYOUT_ITEMTABLEFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_now_layout, LAYOUT_JOINNOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interrupt_error, LAYOUT_LAYOUTINTERRUPTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modal_bottom_sheet_loc_push, LAYOUT_LAYOUTMODALBOTTOMSHEETLOCPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_place_holder, LAYOUT_LAYOUTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_place_holder_table_filters, LAYOUT_LAYOUTPLACEHOLDERTABLEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_comm_fragment, LAYOUT_MARKETCOMMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity_statement_fragment, LAYOUT_PLAYERACTIVITYSTATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_country_fragment, LAYOUT_SELECTCOUNTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_webview_fragment, LAYOUT_SIGNUPWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_alert_bottom_sheet_dialog, LAYOUT_STARALERTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_alert_dialog, LAYOUT_STARALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_alert_list_dialog, LAYOUT_STARALERTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_qr_code_dialog, LAYOUT_STARQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_snack_bar, LAYOUT_STARSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_tab, LAYOUT_VIEWSINGLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_item, LAYOUT_VIEWTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_amount_transfer_confirmation_dialog, LAYOUT_WALLETAMOUNTTRANSFERCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_complete_fragment, LAYOUT_WALLETCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_finalise_fragment, LAYOUT_WALLETFINALISEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_help_fragment, LAYOUT_WALLETHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_home_options_fragment, LAYOUT_WALLETHOMEOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_mobile_fragment, LAYOUT_WALLETMOBILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_offline_fragment, LAYOUT_WALLETOFFLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_take_a_break_paused_until_fragment, LAYOUT_WALLETTAKEABREAKPAUSEDUNTILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_take_a_break_set_time_fragment, LAYOUT_WALLETTAKEABREAKSETTIMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_terms_and_conditions_fragment, LAYOUT_WALLETTERMSANDCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_verification_fragment, LAYOUT_WALLETVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_app_toolbar, LAYOUT_WIDGETAPPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_interrupt, LAYOUT_WIDGETCOMMONINTERRUPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_container_tab, LAYOUT_WIDGETCONTAINERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_table_list, LAYOUT_WIDGETTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_text_field, LAYOUT_WIDGETTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_validation_view, LAYOUT_WIDGETVALIDATIONVIEW);
    // Final entry. Every constant from 1 to 91 now has exactly one resource id mapped to it, and
    // the switch in getDataBinder has a case for each of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_webview, LAYOUT_WIDGETWEBVIEW);
  }

  /**
   * Single-root lookup. It takes the optional binding component, the inflated root view and its
   * layout resource id, and returns the new binding, or null when the layout is not in this
   * mapper. It throws when the layout is known but the view's tag is missing or does not match.
   * The component and view are passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into this class's numbering. A resource id from another module or a
    // layout without data binding is not in the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here go on to the tag check. Anything else skips straight to the final
    // return of null. For example, an unknown resource id with a view that has no tag returns null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child. For a known layout, the
      // inflated view is expected to carry the tag string that the matching case compares against.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked. This fails with a plain
      // RuntimeException before the switch, so a null tag never reaches the
      // IllegalArgumentException branches below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per LAYOUT_ constant. Each case either returns a new binding or throws, so no
      // case falls through to the next one. A number with no case leaves the switch and reaches
      // the final null, but the static table only produces numbers that have cases.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one fixed string, and if it matches,
        // construct the binding class of the same name. The braces give each case its own block,
        // although none declares a local variable.
        case  LAYOUT_ACCOUNTFAQDETAILFRAGMENT: {
          // equals is called on the literal, not on the tag, so a tag that is not a String makes
          // it return false instead of throwing a ClassCastException. Worked example: for
          // account_faq_detail_fragment, a tag of "layout/account_faqs_fragment_0" fails this test
          // and reaches the throw below.
          if ("layout/account_faq_detail_fragment_0".equals(tag)) {
            return new AccountFaqDetailFragmentBindingImpl(component, view);
          }
          // A wrong tag means the view was not inflated from the layout the caller named. The
          // message includes the received tag, built through string concatenation, so it shows
          // whatever that object's toString gives.
          throw new IllegalArgumentException("The tag for account_faq_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFAQSFRAGMENT: {
          if ("layout/account_faqs_fragment_0".equals(tag)) {
            return new AccountFaqsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_faqs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMAILINGADDRESSFRAGMENT: {
          if ("layout/account_mailing_address_fragment_0".equals(tag)) {
            return new AccountMailingAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_mailing_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTNEWPINFRAGMENT: {
          if ("layout/account_new_pin_fragment_0".equals(tag)) {
            return new AccountNewPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_new_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPHONEFRAGMENT: {
          if ("layout/account_phone_fragment_0".equals(tag)) {
            return new AccountPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPINFRAGMENT: {
          if ("layout/account_pin_fragment_0".equals(tag)) {
            return new AccountPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREMIUMGUESTEXPERIENCEFRAGMENT: {
          if ("layout/account_premium_guest_experience_fragment_0".equals(tag)) {
            return new AccountPremiumGuestExperienceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_premium_guest_experience_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPROPERTYSELECTFRAGMENT: {
          if ("layout/account_property_select_fragment_0".equals(tag)) {
            return new AccountPropertySelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_property_select_fragment is invalid. Received: " + tag);
        }
        // Worked path for the main activity: resource id R.layout.activity_main, then 9, then this
        // case. The tag "layout/activity_main_0" gives a new ActivityMainBindingImpl; any other
        // non-null tag throws with "activity_main" in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSMAILINGBREAKDOWNFRAGMENT: {
          if ("layout/address_mailing_breakdown_fragment_0".equals(tag)) {
            return new AddressMailingBreakdownFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_mailing_breakdown_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSSEARCHFRAGMENT: {
          if ("layout/address_search_fragment_0".equals(tag)) {
            return new AddressSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_fragment is invalid. Received: " + tag);
        }
        // The three base container cases need three different tags. A root inflated from
        // base_activity_container_scroll but passed in with the id of base_activity_container
        // would fail here, because its tag names the scroll layout.
        case  LAYOUT_BASEACTIVITYCONTAINER: {
          if ("layout/base_activity_container_0".equals(tag)) {
            return new BaseActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYCONTAINERNAVHOST: {
          if ("layout/base_activity_container_nav_host_0".equals(tag)) {
            return new BaseActivityContainerNavHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_container_nav_host is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYCONTAINERSCROLL: {
          if ("layout/base_activity_container_scroll_0".equals(tag)) {
            return new BaseActivityContainerScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_container_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWEBVIEWFRAGMENT: {
          if ("layout/base_webview_fragment_0".equals(tag)) {
            return new BaseWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBUTTONDIALOG: {
          if ("layout/bottom_sheet_button_dialog_0".equals(tag)) {
            return new BottomSheetButtonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLETOOLBAR: {
          if ("layout/collapsible_toolbar_0".equals(tag)) {
            return new CollapsibleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEVIEWFRAGMENT: {
          if ("layout/compose_view_fragment_0".equals(tag)) {
            return new ComposeViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERGUESTHOME: {
          if ("layout/container_guest_home_0".equals(tag)) {
            return new ContainerGuestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_guest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        // From here to LAYOUT_FRAGMENTTABLELISTOUTER, the cases handle fragment layouts in the
        // same order as the constants. The order of cases does not affect the result, since a
        // switch jumps straight to the matching label.
        case  LAYOUT_FRAGMENTACCOUNTGETTINGHERE: {
          if ("layout/fragment_account_getting_here_0".equals(tag)) {
            return new FragmentAccountGettingHereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_getting_here is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEULA: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return new FragmentEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXMOMENTSTEASER: {
          if ("layout/fragment_exmoments_teaser_0".equals(tag)) {
            return new FragmentExmomentsTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exmoments_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENERROR: {
          if ("layout/fragment_full_screen_error_0".equals(tag)) {
            return new FragmentFullScreenErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTACCOUNT: {
          if ("layout/fragment_guest_account_0".equals(tag)) {
            return new FragmentGuestAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTHOME: {
          if ("layout/fragment_guest_home_0".equals(tag)) {
            return new FragmentGuestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTJOINNOW: {
          if ("layout/fragment_guest_join_now_0".equals(tag)) {
            return new FragmentGuestJoinNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_join_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWEBVIEW: {
          if ("layout/fragment_login_web_view_0".equals(tag)) {
            return new FragmentLoginWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_web_view is invalid. Received: " + tag);
        }
        // Each member screen below has its own case and binding class. Giving a member layout's
        // root with a guest layout's id ends in the IllegalArgumentException, not in a binding of
        // the wrong type.
        case  LAYOUT_FRAGMENTMEMBERACCOUNT: {
          if ("layout/fragment_member_account_0".equals(tag)) {
            return new FragmentMemberAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERDRAWS: {
          if ("layout/fragment_member_draws_0".equals(tag)) {
            return new FragmentMemberDrawsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_draws is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERHOME: {
          if ("layout/fragment_member_home_0".equals(tag)) {
            return new FragmentMemberHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBEROFFERSDETAILWEBVIEW: {
          if ("layout/fragment_member_offers_detail_webview_0".equals(tag)) {
            return new FragmentMemberOffersDetailWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_offers_detail_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBEROFFERSLIST: {
          if ("layout/fragment_member_offers_list_0".equals(tag)) {
            return new FragmentMemberOffersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_offers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERPLAYJACKPOTLIST: {
          if ("layout/fragment_member_play_jackpot_list_0".equals(tag)) {
            return new FragmentMemberPlayJackpotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_play_jackpot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERVOUCHERS: {
          if ("layout/fragment_member_vouchers_0".equals(tag)) {
            return new FragmentMemberVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSWEBVIEW: {
          if ("layout/fragment_notifications_webview_0".equals(tag)) {
            return new FragmentNotificationsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_webview is invalid. Received: " + tag);
        }
        // The expected tag repeats the resource name with underscores, unlike the constant name,
        // which drops them. When a layout file is renamed, the R.layout field, the tag literal and
        // the message text here all have to change together.
        case  LAYOUT_FRAGMENTPINGONESSO: {
          if ("layout/fragment_ping_one_sso_0".equals(tag)) {
            return new FragmentPingOneSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping_one_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTY: {
          if ("layout/fragment_property_0".equals(tag)) {
            return new FragmentPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLELISTGIFTCARDS: {
          if ("layout/fragment_table_list_gift_cards_0".equals(tag)) {
            return new FragmentTableListGiftCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_list_gift_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLELISTINNER: {
          if ("layout/fragment_table_list_inner_0".equals(tag)) {
            return new FragmentTableListInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_list_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLELISTOUTER: {
          if ("layout/fragment_table_list_outer_0".equals(tag)) {
            return new FragmentTableListOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_list_outer is invalid. Received: " + tag);
        }
        // Row layouts start here. One call is made per inflated row, so for a long list each row
        // pays a sparse-array lookup, a switch and one string comparison before its binding is
        // built.
        case  LAYOUT_ITEMLISTADDRESS: {
          if ("layout/item_list_address_0".equals(tag)) {
            return new ItemListAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTADDRESSNOTFOUND: {
          if ("layout/item_list_address_not_found_0".equals(tag)) {
            return new ItemListAddressNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_address_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOUNTRY: {
          if ("layout/item_list_country_0".equals(tag)) {
            return new ItemListCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDRAWS: {
          if ("layout/item_list_draws_0".equals(tag)) {
            return new ItemListDrawsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_draws is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFAQSECTION: {
          if ("layout/item_list_faq_section_0".equals(tag)) {
            return new ItemListFaqSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_faq_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFAQSECTIONITEM: {
          if ("layout/item_list_faq_section_item_0".equals(tag)) {
            return new ItemListFaqSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_faq_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNOTIFICATIONROW: {
          if ("layout/item_list_notification_row_0".equals(tag)) {
            return new ItemListNotificationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVOUCHER: {
          if ("layout/item_list_voucher_0".equals(tag)) {
            return new ItemListVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTYSELECTACCOUNT: {
          if ("layout/item_property_select_account_0".equals(tag)) {
            return new ItemPropertySelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEFILTERCELL: {
          if ("layout/item_table_filter_cell_0".equals(tag)) {
            return new ItemTableFilterCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_filter_cell is invalid. Received: " + tag);
        }
        // Cases 55 to 61 cover join_now_layout and the layout_ resources. Their tag strings start
        // with "layout/layout_", because the resource names already begin with "layout".
        case  LAYOUT_JOINNOWLAYOUT: {
          if ("layout/join_now_layout_0".equals(tag)) {
            return new JoinNowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_now_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERRUPTERROR: {
          if ("layout/layout_interrupt_error_0".equals(tag)) {
            return new LayoutInterruptErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interrupt_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODALBOTTOMSHEETLOCPUSH: {
          if ("layout/layout_modal_bottom_sheet_loc_push_0".equals(tag)) {
            return new LayoutModalBottomSheetLocPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modal_bottom_sheet_loc_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHOLDER: {
          if ("layout/layout_place_holder_0".equals(tag)) {
            return new LayoutPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHOLDERTABLEFILTERS: {
          if ("layout/layout_place_holder_table_filters_0".equals(tag)) {
            return new LayoutPlaceHolderTableFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_holder_table_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETCOMMFRAGMENT: {
          if ("layout/market_comm_fragment_0".equals(tag)) {
            return new MarketCommFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_comm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERACTIVITYSTATEMENTFRAGMENT: {
          if ("layout/player_activity_statement_fragment_0".equals(tag)) {
            return new PlayerActivityStatementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_activity_statement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCOUNTRYFRAGMENT: {
          if ("layout/select_country_fragment_0".equals(tag)) {
            return new SelectCountryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_country_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPWEBVIEWFRAGMENT: {
          if ("layout/signup_webview_fragment_0".equals(tag)) {
            return new SignupWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_webview_fragment is invalid. Received: " + tag);
        }
        // Five neighbouring cases whose layout names share one prefix. They are told apart only by
        // their full tag strings, for example star_alert_dialog against star_alert_list_dialog.
        case  LAYOUT_STARALERTBOTTOMSHEETDIALOG: {
          if ("layout/star_alert_bottom_sheet_dialog_0".equals(tag)) {
            return new StarAlertBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_alert_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARALERTDIALOG: {
          if ("layout/star_alert_dialog_0".equals(tag)) {
            return new StarAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARALERTLISTDIALOG: {
          if ("layout/star_alert_list_dialog_0".equals(tag)) {
            return new StarAlertListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_alert_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARQRCODEDIALOG: {
          if ("layout/star_qr_code_dialog_0".equals(tag)) {
            return new StarQrCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_qr_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARSNACKBAR: {
          if ("layout/star_snack_bar_0".equals(tag)) {
            return new StarSnackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_snack_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLETAB: {
          if ("layout/view_single_tab_0".equals(tag)) {
            return new ViewSingleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABITEM: {
          if ("layout/view_tab_item_0".equals(tag)) {
            return new ViewTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_item is invalid. Received: " + tag);
        }
        // The wallet cases run from number 74 to 84. Only the first,
        // wallet_amount_transfer_confirmation_dialog, is a dialog layout; the other ten are
        // fragment layouts.
        case  LAYOUT_WALLETAMOUNTTRANSFERCONFIRMATIONDIALOG: {
          if ("layout/wallet_amount_transfer_confirmation_dialog_0".equals(tag)) {
            return new WalletAmountTransferConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_amount_transfer_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCOMPLETEFRAGMENT: {
          if ("layout/wallet_complete_fragment_0".equals(tag)) {
            return new WalletCompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINALISEFRAGMENT: {
          if ("layout/wallet_finalise_fragment_0".equals(tag)) {
            return new WalletFinaliseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_finalise_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETHELPFRAGMENT: {
          if ("layout/wallet_help_fragment_0".equals(tag)) {
            return new WalletHelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETHOMEOPTIONSFRAGMENT: {
          if ("layout/wallet_home_options_fragment_0".equals(tag)) {
            return new WalletHomeOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_home_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMOBILEFRAGMENT: {
          if ("layout/wallet_mobile_fragment_0".equals(tag)) {
            return new WalletMobileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_mobile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETOFFLINEFRAGMENT: {
          if ("layout/wallet_offline_fragment_0".equals(tag)) {
            return new WalletOfflineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_offline_fragment is invalid. Received: " + tag);
        }
        // The two take_a_break layouts differ only in their last words, and each has its own
        // binding class. A paused-until root cannot be bound with the set-time id, because the tag
        // test for this case fails.
        case  LAYOUT_WALLETTAKEABREAKPAUSEDUNTILFRAGMENT: {
          if ("layout/wallet_take_a_break_paused_until_fragment_0".equals(tag)) {
            return new WalletTakeABreakPausedUntilFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_take_a_break_paused_until_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTAKEABREAKSETTIMEFRAGMENT: {
          if ("layout/wallet_take_a_break_set_time_fragment_0".equals(tag)) {
            return new WalletTakeABreakSetTimeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_take_a_break_set_time_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTERMSANDCONDITIONSFRAGMENT: {
          if ("layout/wallet_terms_and_conditions_fragment_0".equals(tag)) {
            return new WalletTermsAndConditionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_terms_and_conditions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETVERIFICATIONFRAGMENT: {
          if ("layout/wallet_verification_fragment_0".equals(tag)) {
            return new WalletVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_verification_fragment is invalid. Received: " + tag);
        }
        // The widget cases close the switch. Their layouts are looked up the same way as full
        // screens, so a widget inflated on its own must also carry its own tag on its root view.
        case  LAYOUT_WIDGETAPPTOOLBAR: {
          if ("layout/widget_app_toolbar_0".equals(tag)) {
            return new WidgetAppToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONINTERRUPT: {
          if ("layout/widget_common_interrupt_0".equals(tag)) {
            return new WidgetCommonInterruptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_interrupt is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONTAINERTAB: {
          if ("layout/widget_container_tab_0".equals(tag)) {
            return new WidgetContainerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_container_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTABLELIST: {
          if ("layout/widget_table_list_0".equals(tag)) {
            return new WidgetTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_table_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTEXTFIELD: {
          if ("layout/widget_text_field_0".equals(tag)) {
            return new WidgetTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVALIDATIONVIEW: {
          if ("layout/widget_validation_view_0".equals(tag)) {
            return new WidgetValidationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_validation_view is invalid. Received: " + tag);
        }
        // Highest number, 91, and the last case. A layout added after widget_webview in name order
        // would get 92, a new case here, and a larger starting size for the tables.
        case  LAYOUT_WIDGETWEBVIEW: {
          if ("layout/widget_webview_0".equals(tag)) {
            return new WidgetWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing leaves the caller free to try another mapper or treat the layout as unbound.
    return null;
  }

  /**
   * Overload for layouts whose inflated result has more than one root view. It uses the same id
   * table and the same tag rule as the single-view method, but reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else. This way views[0] is never read on
    // an empty array, and no exception is thrown for a missing view.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown resource id gives 0 and leads to
    // the null below, without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws the same RuntimeException as the
      // single-view method. So a null tag fails here even though the switch below has nothing to
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so every layout number passes through it without action. A
      // known layout whose first view has a tag therefore ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts, and also after any known layout whose first root has a tag.
    // Null is the only value this overload ever returns.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id, using InnerLayoutIdLookup. It returns
   * 0 when the tag is null or not one of the 91 tags registered there.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched. A HashMap accepts a null key, so without this
    // check a null tag would also just find no entry, and 0 is returned here either way.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the "layout/" start and the "_0" end. For example,
    // "layout/toolbar_0" finds R.layout.toolbar, while "layout/toolbar" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Unboxing that null directly would throw a
    // NullPointerException, so the conditional turns it into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into the name listed in InnerBrLookup. The id is used as the key
   * of the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. So ids 0 to 41 give a name, and
    // any other id, such as 42 or -1, gives null. This method passes that null back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on. The list is built new on each call, so a caller
   * that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the androidx base adapters mapper is created on each call rather than
    // shared. It has the same simple class name as this class but lives in a different package, so
    // the fully qualified name is needed to tell the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids and their names, read by convertBrIdToString. It is public and
   * static, so code outside this class can read it too.
   */
  public static class InnerBrLookup {
    /**
     * Holds 42 entries, ids 0 through 41. The starting capacity of 42 matches that count, so these
     * puts do not make the array grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 maps to "_all", which is kept apart from the real variable names that follow. Ids 1
      // to 41 follow the variable names in alphabetical order, so a new name that sorts in the
      // middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "content");
      sKeys.put(3, "countryCode");
      sKeys.put(4, "data");
      sKeys.put(5, "datesContent");
      sKeys.put(6, "description");
      sKeys.put(7, "errorBody");
      sKeys.put(8, "errorTitle");
      sKeys.put(9, "faqDetailText");
      sKeys.put(10, "faqTitle");
      sKeys.put(11, "fileNameDisplay");
      sKeys.put(12, "heading");
      sKeys.put(13, "help");
      sKeys.put(14, "hint");
      sKeys.put(15, "iconDescription");
      sKeys.put(16, "imageDescription");
      sKeys.put(17, "isBottomNavigation");
      sKeys.put(18, "isHotelSpa");
      sKeys.put(19, "isMemberHotelWebView");
      sKeys.put(20, "item");
      // Worked example: convertBrIdToString(21) returns "joinNowData". Because the ids follow name
      // order, that would change if a variable named, for instance, "isZ" were added before it.
      sKeys.put(21, "joinNowData");
      sKeys.put(22, "last3Digit");
      sKeys.put(23, "mobileNumber");
      sKeys.put(24, "navIcon");
      sKeys.put(25, "newPinMemory");
      sKeys.put(26, "offersData");
      sKeys.put(27, "onTextLinkClickListener");
      sKeys.put(28, "pasBottomDescription");
      sKeys.put(29, "pausedUntil");
      sKeys.put(30, "phoneNumber");
      sKeys.put(31, "progress");
      sKeys.put(32, "promo");
      sKeys.put(33, "showChooseEnv");
      sKeys.put(34, "showCompDollarValue");
      sKeys.put(35, "termsContent");
      sKeys.put(36, "textFieldValue");
      sKeys.put(37, "title");
      sKeys.put(38, "titleLabel");
      sKeys.put(39, "titleStr");
      sKeys.put(40, "validationModel");
      // The last id, 41, maps to "viewModel". The next free id would be 42, and the capacity above
      // would then need to be 43 to avoid a resize.
      sKeys.put(41, "viewModel");
    }

    /**
     * The private constructor stops instances being made; only the static table is meant to be
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from each layout's expected root tag to its R.layout id, read by getLayoutId. Its keys
   * are the same strings that the getDataBinder cases compare with, so the two lists must be
   * changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 91 layouts. As a HashMap with the default load factor, it resizes once the
     * count goes past three quarters of the starting capacity, so the 91 puts below do cause it to
     * grow.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each entry reverses one tag check from the switch. This key maps back to
      // R.layout.account_faq_detail_fragment, whose case in getDataBinder expects the same string.
      sKeys.put("layout/account_faq_detail_fragment_0", R.layout.account_faq_detail_fragment);
      sKeys.put("layout/account_faqs_fragment_0", R.layout.account_faqs_fragment);
      sKeys.put("layout/account_mailing_address_fragment_0", R.layout.account_mailing_address_fragment);
      sKeys.put("layout/account_new_pin_fragment_0", R.layout.account_new_pin_fragment);
      sKeys.put("layout/account_phone_fragment_0", R.layout.account_phone_fragment);
      sKeys.put("layout/account_pin_fragment_0", R.layout.account_pin_fragment);
      sKeys.put("layout/account_premium_guest_experience_fragment_0", R.layout.account_premium_guest_experience_fragment);
      sKeys.put("layout/account_property_select_fragment_0", R.layout.account_property_select_fragment);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/address_mailing_breakdown_fragment_0", R.layout.address_mailing_breakdown_fragment);
      sKeys.put("layout/address_search_fragment_0", R.layout.address_search_fragment);
      sKeys.put("layout/base_activity_container_0", R.layout.base_activity_container);
      sKeys.put("layout/base_activity_container_nav_host_0", R.layout.base_activity_container_nav_host);
      sKeys.put("layout/base_activity_container_scroll_0", R.layout.base_activity_container_scroll);
      sKeys.put("layout/base_webview_fragment_0", R.layout.base_webview_fragment);
      sKeys.put("layout/bottom_sheet_button_dialog_0", R.layout.bottom_sheet_button_dialog);
      sKeys.put("layout/collapsible_toolbar_0", R.layout.collapsible_toolbar);
      sKeys.put("layout/compose_view_fragment_0", R.layout.compose_view_fragment);
      sKeys.put("layout/container_guest_home_0", R.layout.container_guest_home);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/fragment_account_getting_here_0", R.layout.fragment_account_getting_here);
      sKeys.put("layout/fragment_eula_0", R.layout.fragment_eula);
      sKeys.put("layout/fragment_exmoments_teaser_0", R.layout.fragment_exmoments_teaser);
      sKeys.put("layout/fragment_full_screen_error_0", R.layout.fragment_full_screen_error);
      sKeys.put("layout/fragment_guest_account_0", R.layout.fragment_guest_account);
      sKeys.put("layout/fragment_guest_home_0", R.layout.fragment_guest_home);
      sKeys.put("layout/fragment_guest_join_now_0", R.layout.fragment_guest_join_now);
      sKeys.put("layout/fragment_login_web_view_0", R.layout.fragment_login_web_view);
      sKeys.put("layout/fragment_member_account_0", R.layout.fragment_member_account);
      sKeys.put("layout/fragment_member_draws_0", R.layout.fragment_member_draws);
      sKeys.put("layout/fragment_member_home_0", R.layout.fragment_member_home);
      sKeys.put("layout/fragment_member_offers_detail_webview_0", R.layout.fragment_member_offers_detail_webview);
      sKeys.put("layout/fragment_member_offers_list_0", R.layout.fragment_member_offers_list);
      sKeys.put("layout/fragment_member_play_jackpot_list_0", R.layout.fragment_member_play_jackpot_list);
      sKeys.put("layout/fragment_member_vouchers_0", R.layout.fragment_member_vouchers);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_webview_0", R.layout.fragment_notifications_webview);
      sKeys.put("layout/fragment_ping_one_sso_0", R.layout.fragment_ping_one_sso);
      sKeys.put("layout/fragment_property_0", R.layout.fragment_property);
      sKeys.put("layout/fragment_table_list_gift_cards_0", R.layout.fragment_table_list_gift_cards);
      sKeys.put("layout/fragment_table_list_inner_0", R.layout.fragment_table_list_inner);
      sKeys.put("layout/fragment_table_list_outer_0", R.layout.fragment_table_list_outer);
      // Row layouts are stored here alongside screens, so
      // getLayoutId("layout/item_list_address_0") returns R.layout.item_list_address like any
      // other entry.
      sKeys.put("layout/item_list_address_0", R.layout.item_list_address);
      sKeys.put("layout/item_list_address_not_found_0", R.layout.item_list_address_not_found);
      sKeys.put("layout/item_list_country_0", R.layout.item_list_country);
      sKeys.put("layout/item_list_draws_0", R.layout.item_list_draws);
      sKeys.put("layout/item_list_faq_section_0", R.layout.item_list_faq_section);
      sKeys.put("layout/item_list_faq_section_item_0", R.layout.item_list_faq_section_item);
      sKeys.put("layout/item_list_notification_row_0", R.layout.item_list_notification_row);
      sKeys.put("layout/item_list_voucher_0", R.layout.item_list_voucher);
      sKeys.put("layout/item_property_select_account_0", R.layout.item_property_select_account);
      sKeys.put("layout/item_table_filter_cell_0", R.layout.item_table_filter_cell);
      sKeys.put("layout/join_now_layout_0", R.layout.join_now_layout);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_interrupt_error_0", R.layout.layout_interrupt_error);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
      sKeys.put("layout/layout_modal_bottom_sheet_loc_push_0", R.layout.layout_modal_bottom_sheet_loc_push);
      sKeys.put("layout/layout_place_holder_0", R.layout.layout_place_holder);
      sKeys.put("layout/layout_place_holder_table_filters_0", R.layout.layout_place_holder_table_filters);
      sKeys.put("layout/market_comm_fragment_0", R.layout.market_comm_fragment);
      sKeys.put("layout/player_activity_statement_fragment_0", R.layout.player_activity_statement_fragment);
      sKeys.put("layout/select_country_fragment_0", R.layout.select_country_fragment);
      sKeys.put("layout/signup_webview_fragment_0", R.layout.signup_webview_fragment);
      sKeys.put("layout/star_alert_bottom_sheet_dialog_0", R.layout.star_alert_bottom_sheet_dialog);
      sKeys.put("layout/star_alert_dialog_0", R.layout.star_alert_dialog);
      sKeys.put("layout/star_alert_list_dialog_0", R.layout.star_alert_list_dialog);
      sKeys.put("layout/star_qr_code_dialog_0", R.layout.star_qr_code_dialog);
      sKeys.put("layout/star_snack_bar_0", R.layout.star_snack_bar);
      // The shortest key in the table. Lookups compare the whole string, so "layout/toolbar_0"
      // does not match "layout/widget_app_toolbar_0" or the collapsible toolbar tag.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_single_tab_0", R.layout.view_single_tab);
      sKeys.put("layout/view_tab_item_0", R.layout.view_tab_item);
      sKeys.put("layout/wallet_amount_transfer_confirmation_dialog_0", R.layout.wallet_amount_transfer_confirmation_dialog);
      sKeys.put("layout/wallet_complete_fragment_0", R.layout.wallet_complete_fragment);
      sKeys.put("layout/wallet_finalise_fragment_0", R.layout.wallet_finalise_fragment);
      sKeys.put("layout/wallet_help_fragment_0", R.layout.wallet_help_fragment);
      sKeys.put("layout/wallet_home_options_fragment_0", R.layout.wallet_home_options_fragment);
      sKeys.put("layout/wallet_mobile_fragment_0", R.layout.wallet_mobile_fragment);
      sKeys.put("layout/wallet_offline_fragment_0", R.layout.wallet_offline_fragment);
      sKeys.put("layout/wallet_take_a_break_paused_until_fragment_0", R.layout.wallet_take_a_break_paused_until_fragment);
      sKeys.put("layout/wallet_take_a_break_set_time_fragment_0", R.layout.wallet_take_a_break_set_time_fragment);
      sKeys.put("layout/wallet_terms_and_conditions_fragment_0", R.layout.wallet_terms_and_conditions_fragment);
      sKeys.put("layout/wallet_verification_fragment_0", R.layout.wallet_verification_fragment);
      sKeys.put("layout/widget_app_toolbar_0", R.layout.widget_app_toolbar);
      sKeys.put("layout/widget_common_interrupt_0", R.layout.widget_common_interrupt);
      sKeys.put("layout/widget_container_tab_0", R.layout.widget_container_tab);
      sKeys.put("layout/widget_table_list_0", R.layout.widget_table_list);
      sKeys.put("layout/widget_text_field_0", R.layout.widget_text_field);
      sKeys.put("layout/widget_validation_view_0", R.layout.widget_validation_view);
      // Last of the 91 entries. The number of entries here, the number of LAYOUT_ constants and
      // the number of switch cases in getDataBinder are all 91.
      sKeys.put("layout/widget_webview_0", R.layout.widget_webview);
    }

    /**
     * The private constructor stops instances being made; the table is reached only through the
     * static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
