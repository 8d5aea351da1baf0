/*
 * Declares an entry point, installed in the activity component, whose one method fills the
 * injectable members of a given WebDocumentActivity once the component implements it.
 */
package au.com.renralia.app.modules.member.account.webviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebDocumentActivity_GeneratedInjector {
  void injectWebDocumentActivity(WebDocumentActivity webDocumentActivity);
}
