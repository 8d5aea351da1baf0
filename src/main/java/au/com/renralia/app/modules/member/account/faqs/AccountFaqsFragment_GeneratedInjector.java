/*
 * Hilt entry point installed in the fragment component. A component cast to this interface injects
 * an AccountFaqsFragment's members through injectAccountFaqsFragment.
 */
package au.com.renralia.app.modules.member.account.faqs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountFaqsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFaqsFragment_GeneratedInjector {
  void injectAccountFaqsFragment(AccountFaqsFragment accountFaqsFragment);
}
