/*
 * Entry point in the fragment component through which an AccountFaqDetailFragment receives its
 * members, by way of injectAccountFaqDetailFragment.
 */
package au.com.renralia.app.modules.member.account.faqs.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountFaqDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFaqDetailFragment_GeneratedInjector {
  void injectAccountFaqDetailFragment(AccountFaqDetailFragment accountFaqDetailFragment);
}
