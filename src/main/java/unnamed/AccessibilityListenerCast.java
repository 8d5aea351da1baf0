/*
 * Casts any object to AccessibilityServicesStateChangeListener: an object of another type throws
 * ClassCastException, and null comes back as null.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListenerCast {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
