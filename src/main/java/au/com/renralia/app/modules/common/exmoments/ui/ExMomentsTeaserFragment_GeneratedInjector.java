/*
 * Hilt entry point in the fragment component: a component that implements it is cast to this
 * interface to inject an ExMomentsTeaserFragment.
 */
package au.com.renralia.app.modules.common.exmoments.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExMomentsTeaserFragment.class
)
public interface ExMomentsTeaserFragment_GeneratedInjector {
  void injectExMomentsTeaserFragment(ExMomentsTeaserFragment uiFragment);
}
