/*
 * Entry point installed in the fragment component. Hilt_MarketCommFragment casts the component to
 * this interface and calls its single method to inject a MarketCommFragment.
 */
package au.com.renralia.app.modules.member.account.marketcommunication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketCommFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketCommFragment_GeneratedInjector {
  void injectMarketCommFragment(MarketCommFragment marketCommFragment);
}
