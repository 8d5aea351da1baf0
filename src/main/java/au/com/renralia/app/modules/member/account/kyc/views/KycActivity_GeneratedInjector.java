/*
 * Hilt entry point installed in ActivityComponent; Hilt_KycActivity casts its component to this
 * type and calls it once to inject a KycActivity.
 */
package au.com.renralia.app.modules.member.account.kyc.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycActivity_GeneratedInjector {
  void injectKycActivity(KycActivity kycActivity);
}
