/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of an AccountPropertySelectFragment.
 */
package au.com.renralia.app.modules.member.account.propertyselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPropertySelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPropertySelectFragment_GeneratedInjector {
  void injectAccountPropertySelectFragment(AccountPropertySelectFragment fragment);
}
