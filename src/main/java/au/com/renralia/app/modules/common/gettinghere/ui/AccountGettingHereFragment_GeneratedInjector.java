/*
 * Declares the method the fragment-level component implements to fill the injected members of
 * AccountGettingHereFragment when injectAccountGettingHereFragment is called with it.
 */
package au.com.renralia.app.modules.common.gettinghere.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountGettingHereFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountGettingHereFragment_GeneratedInjector {
  void injectAccountGettingHereFragment(AccountGettingHereFragment accountGettingHereFragment);
}
