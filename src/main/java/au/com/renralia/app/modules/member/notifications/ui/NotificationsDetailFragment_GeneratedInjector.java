/*
 * Declares a Hilt entry point on the fragment component, through which Hilt injects the members of
 * a NotificationsDetailFragment instance.
 */
package au.com.renralia.app.modules.member.notifications.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsDetailFragment_GeneratedInjector {
  void injectNotificationsDetailFragment(NotificationsDetailFragment notificationsDetailFragment);
}
