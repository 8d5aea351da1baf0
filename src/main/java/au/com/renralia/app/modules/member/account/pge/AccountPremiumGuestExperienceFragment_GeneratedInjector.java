/*
 * Hilt entry point installed in the fragment component. Its single method, implemented by that
 * component, fills the injectable members of a given AccountPremiumGuestExperienceFragment.
 */
package au.com.renralia.app.modules.member.account.pge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountPremiumGuestExperienceFragment.class
)
public interface AccountPremiumGuestExperienceFragment_GeneratedInjector {
  void injectAccountPremiumGuestExperienceFragment(
      AccountPremiumGuestExperienceFragment accountPremiumGuestExperienceFragment);
}
