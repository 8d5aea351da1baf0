/*
 * Declares the method that the fragment-scoped component exposes for filling a
 * LoginWebViewFragment's injectable fields.
 */
package au.com.renralia.app.modules.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginWebViewFragment_GeneratedInjector {
  void injectLoginWebViewFragment(LoginWebViewFragment loginWebViewFragment);
}
