/*
 * Entry point in the Hilt ViewComponent; Hilt_StarSecondaryButton casts its component to this
 * interface to inject a StarSecondaryButton.
 */
package au.com.renralia.app.starframework.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = StarSecondaryButton.class
)
public interface StarSecondaryButton_GeneratedInjector {
  void injectStarSecondaryButton(StarSecondaryButton starSecondaryButton);
}
