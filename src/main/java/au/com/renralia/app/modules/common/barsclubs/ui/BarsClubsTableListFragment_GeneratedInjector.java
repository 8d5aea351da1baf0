/*
 * Hilt entry point on the fragment component with one method that injects a
 * BarsClubsTableListFragment's fields from that component.
 */
package au.com.renralia.app.modules.common.barsclubs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarsClubsTableListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BarsClubsTableListFragment_GeneratedInjector {
  void injectBarsClubsTableListFragment(BarsClubsTableListFragment barsClubsTableListFragment);
}
