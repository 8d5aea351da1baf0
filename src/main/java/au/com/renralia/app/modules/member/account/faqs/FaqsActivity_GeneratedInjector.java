/*
 * Entry point in the activity component that injects a FaqsActivity. Hilt_FaqsActivity casts its
 * component to this type to call injectFaqsActivity.
 */
package au.com.renralia.app.modules.member.account.faqs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FaqsActivity_GeneratedInjector {
  void injectFaqsActivity(FaqsActivity faqsActivity);
}
