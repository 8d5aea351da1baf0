/*
 * Declares the Hilt entry point, installed in the activity component, through which the Hilt
 * activity base class asks Dagger to inject a BookingActivity.
 */
package au.com.renralia.app.modules.common.booking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection for {@code Activity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookingActivity.class
)
public interface BookingActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; it fills the members of the given BookingActivity, and
   * the base class calls it at most once per instance.
   */
  void injectBookingActivity(BookingActivity bookingActivity);
}
