/*
 * Declares the method that Hilt's fragment component uses to inject dependencies into an
 * AccountDetailFragment.
 */
package au.com.renralia.app.modules.member.account.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailFragment_GeneratedInjector {
  void injectAccountDetailFragment(AccountDetailFragment accountDetailFragment);
}
