/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a PropertyFragment
 * receives its injected members when injectPropertyFragment is called with it.
 */
package au.com.renralia.app.modules.common.property.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyFragment_GeneratedInjector {
  void injectPropertyFragment(PropertyFragment propertyFragment);
}
