/*
 * Entry point, installed in the fragment component, through which the component injects a
 * WhatsOnTableListFragment's fields; Hilt_WhatsOnTableListFragment.inject casts the component to
 * this interface.
 */
package au.com.renralia.app.modules.common.whatson.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WhatsOnTableListFragment.class
)
public interface WhatsOnTableListFragment_GeneratedInjector {
  void injectWhatsOnTableListFragment(WhatsOnTableListFragment whatsOnTableListFragment);
}
