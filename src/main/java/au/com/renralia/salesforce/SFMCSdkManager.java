/*
 * Configures the Marketing Cloud SDK once, from the constructor, and stores the push module when
 * the SDK hands it back asynchronously. Until then marketingCloudSdk is null and sdkReady is
 * false, so getContactKey and getDeviceId return null and the settings footer shows no device id.
 * refreshRequired is only stored and returned here, for callers to coordinate. Registration goes
 * through requestSdk rather than the stored field, so it does not depend on sdkReady.
 */
package au.com.renralia.salesforce;

import android.app.Application;
import android.os.Build;

import au.com.renralia.app.modules.common.account.model.SettingsItem;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import javax.inject.Inject;

/**
 * Sets up the Marketing Cloud SDK with the app's notifications (SFMCNotifier) and their analytics
 * (NotificationListener), and links the device to the member through the contact key.
 */
public class SFMCSdkManager {

    private final Application applicationContext;
    private final StarAnalytics starAnalytics;
    private final AppInfo appInfo;
    private final PreferencesStorage prefs;

    /**
     * Null until the SDK's callback delivers the push module.
     */
    private MarketingCloudSdk marketingCloudSdk;
    private boolean sdkReady = false;
    /**
     * Starts true and changes only through setRefreshRequired.
     */
    private boolean refreshRequired = true;

    @Inject
    public SFMCSdkManager(Application applicationContext, StarAnalytics starAnalytics, AppInfo appInfo,
                          PreferencesStorage prefs) {
        this.applicationContext = applicationContext;
        this.starAnalytics = starAnalytics;
        this.appInfo = appInfo;
        this.prefs = prefs;
        initSdk();
    }

    private void initSdk() {
        // Notification channels exist only from Android 8 (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SFMCNotifier.Companion.createNotificationChannel(applicationContext);
        }
        SFMCNotifier notifier = new SFMCNotifier();
        // The notifier's method is passed as the builder factory, so every push notification is
        // built by SFMCNotifier.
        SFMCSdk.configure(applicationContext, MarketingCloudConfig.builder()
                .setNotificationCustomizationOptions(
                        NotificationCustomizationOptions.create(notifier::createNotificationBuilder))
                .build(applicationContext));
        SFMCSdk.requestSdk(sdk -> sdk.mp(push -> {
            marketingCloudSdk = push;
            push.getNotificationManager()
                    .registerNotificationMessageDisplayedListener(new NotificationListener(starAnalytics));
            // Set after the listener is registered, so a true value means displayed notifications
            // already reach the analytics listener.
            sdkReady = true;
        }));
    }

    public MarketingCloudSdk getMarketingCloudSdk() {
        return marketingCloudSdk;
    }

    public boolean getSdkReady() {
        return sdkReady;
    }

    public boolean getRefreshRequired() {
        return refreshRequired;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    /** Links this device to the member: the customer number becomes the contact key. */
    public void setRegistrationValues(String customerNumber) {
        // commit applies the edit, and a later call with another number replaces the contact key.
        SFMCSdk.requestSdk(sdk -> sdk.mp(push ->
                push.getRegistrationManager().edit().setContactKey(customerNumber).commit()));
    }

    public String getContactKey() {
        // Null until the push module has arrived.
        return marketingCloudSdk != null ? marketingCloudSdk.getRegistrationManager().getContactKey() : null;
    }

    public String getDeviceId() {
        return marketingCloudSdk != null ? marketingCloudSdk.getRegistrationManager().getDeviceId() : null;
    }

    /** The settings footer: the item's title with the app version, and the device id below. */
    public String versionNumber(SettingsItem item) {
        // A null item gives null.
        if (item == null) return null;
        // The item's title, a space, then appInfo's version string.
        String version = item.getTitle() + " " + appInfo.getAppVersion(applicationContext);
        String deviceId = getDeviceId();
        // The device id, when known, goes on a second line.
        return deviceId != null ? version + "\n" + deviceId : version;
    }
}
