/*
 * Entry point in the Hilt ViewComponent; Hilt_StarThemedIcon casts its component to this interface
 * to inject a StarThemedIcon.
 */
package au.com.renralia.app.starframework.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = StarThemedIcon.class
)
public interface StarThemedIcon_GeneratedInjector {
  void injectStarThemedIcon(StarThemedIcon starThemedIcon);
}
