/*
 * Fixed integer ids that ViewDataBinding.setVariable and property change notifications use to say
 * which variable or property is meant. Each name maps to one id, and the ids rise with the names
 * in alphabetical order.
 */
package au.com.renralia.app;

/**
 * Ids of the layouts' binding variables, in the order that DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * _all is 0, the id used to mean every variable of a binding at once.
   */
  public static final int _all = 0;
  /**
   * These are compile-time constants, so code compiled against this class holds the numbers
   * themselves, and changing a number means rebuilding that code.
   */
  public static final int clickListener = 1;
  public static final int content = 2;
  public static final int countryCode = 3;
  public static final int data = 4;
  public static final int datesContent = 5;
  public static final int description = 6;
  public static final int errorBody = 7;
  public static final int errorTitle = 8;
  public static final int faqDetailText = 9;
  public static final int faqTitle = 10;
  public static final int fileNameDisplay = 11;
  public static final int heading = 12;
  public static final int help = 13;
  public static final int hint = 14;
  public static final int iconDescription = 15;
  public static final int imageDescription = 16;
  public static final int isBottomNavigation = 17;
  public static final int isHotelSpa = 18;
  public static final int isMemberHotelWebView = 19;
  public static final int item = 20;
  public static final int joinNowData = 21;
  public static final int mobileNumber = 23;
  public static final int navIcon = 24;
  public static final int newPinMemory = 25;
  public static final int offersData = 26;
  public static final int onTextLinkClickListener = 27;
  public static final int pasBottomDescription = 28;
  public static final int pausedUntil = 29;
  public static final int phoneNumber = 30;
  public static final int progress = 31;
  public static final int promo = 32;
  public static final int showChooseEnv = 33;
  public static final int showCompDollarValue = 34;
  public static final int termsContent = 35;
  public static final int textFieldValue = 36;
  public static final int title = 37;
  public static final int titleLabel = 38;
  public static final int titleStr = 39;
  public static final int validationModel = 40;
  public static final int viewModel = 41;
}
