/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into an
 * AccountPhoneFragment passed to its single method.
 */
package au.com.renralia.app.modules.member.account.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPhoneFragment_GeneratedInjector {
  void injectAccountPhoneFragment(AccountPhoneFragment accountPhoneFragment);
}
