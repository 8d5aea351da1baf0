/*
 * The fragment-component entry point through which a TableListFragment instance receives its
 * members. A caller casts its component to this type and calls it once.
 */
package au.com.renralia.app.modules.welcome.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TableListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TableListFragment_GeneratedInjector {
  void injectTableListFragment(TableListFragment tableListFragment);
}
