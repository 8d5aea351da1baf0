/*
 * Entry point installed in the Hilt ViewComponent; Hilt_StarPrimaryButton casts its component to
 * this type to inject a StarPrimaryButton.
 */
package au.com.renralia.app.starframework.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = StarPrimaryButton.class
)
public interface StarPrimaryButton_GeneratedInjector {
  void injectStarPrimaryButton(StarPrimaryButton starPrimaryButton);
}
