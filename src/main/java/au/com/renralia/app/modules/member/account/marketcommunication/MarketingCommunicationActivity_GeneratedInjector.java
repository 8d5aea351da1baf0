/*
 * Hilt entry point installed in the activity component. Its single method, implemented by that
 * component, fills the injectable members of a given MarketingCommunicationActivity.
 */
package au.com.renralia.app.modules.member.account.marketcommunication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MarketingCommunicationActivity.class
)
public interface MarketingCommunicationActivity_GeneratedInjector {
  void injectMarketingCommunicationActivity(
      MarketingCommunicationActivity marketingCommunicationActivity);
}
