/*
 * Entry point in the fragment component. A component cast to this type can fill a
 * JackpotListFragment's injected fields through injectJackpotListFragment.
 */
package au.com.renralia.app.modules.member.jackpots.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JackpotListFragment.class
)
@GeneratedEntryPoint
public interface JackpotListFragment_GeneratedInjector {
  void injectJackpotListFragment(JackpotListFragment jackpotListFragment);
}
