/*
 * Declares the entry point through which Hilt's FragmentComponent injects dependencies into
 * SelectCountryFragment, using its one method, injectSelectCountryFragment.
 */
package au.com.renralia.app.modules.member.account.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
