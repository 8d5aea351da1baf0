/*
 * Entry point that the fragment-scoped component exposes. Hilt_HotelSpaTableListFragment casts its
 * component to this interface and calls the method to inject a HotelSpaTableListFragment's
 * members.
 */
package au.com.renralia.app.modules.common.hotelsspa.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HotelSpaTableListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HotelSpaTableListFragment_GeneratedInjector {
  void injectHotelSpaTableListFragment(HotelSpaTableListFragment hotelSpaTableListFragment);
}
