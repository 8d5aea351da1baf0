/*
 * Entry point that Hilt_StarApplication casts its singleton component to. Installing it in
 * SingletonComponent makes that component implement this injection method.
 */
package au.com.renralia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StarApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface StarApplication_GeneratedInjector {
  /**
   * Application-level entry point. Hilt_StarApplication casts its generated component to this
   * interface to inject the application.
   */
  void injectStarApplication(StarApplication starApplication);
}
