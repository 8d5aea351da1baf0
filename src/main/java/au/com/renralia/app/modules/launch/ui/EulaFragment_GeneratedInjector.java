/*
 * Declares the method that Hilt's fragment component provides so an EulaFragment can have its
 * fields injected through FragmentComponent.
 */
package au.com.renralia.app.modules.launch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EulaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EulaFragment_GeneratedInjector {
  void injectEulaFragment(EulaFragment eulaFragment);
}
