/*
 * Hilt entry point in the fragment component: a component that implements it is cast to this
 * interface to inject an ExMomentsTableListFragment.
 */
package au.com.renralia.app.modules.common.exmoments.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExMomentsTableListFragment.class
)
public interface ExMomentsTableListFragment_GeneratedInjector {
  void injectExMomentsTableListFragment(ExMomentsTableListFragment uiFragment);
}
