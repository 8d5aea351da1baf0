/*
 * Casts any object to OnBackInvokedCallback, throwing ClassCastException if it is not one; null
 * passes through as null.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCaster {

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
