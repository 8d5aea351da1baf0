/*
 * Declares the Hilt entry point in the fragment component; Hilt_DiningTableListFragment.inject
 * casts its component to this type to inject a DiningTableListFragment's fields.
 */
package au.com.renralia.app.modules.common.dining.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiningTableListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiningTableListFragment_GeneratedInjector {
  void injectDiningTableListFragment(DiningTableListFragment diningTableListFragment);
}
