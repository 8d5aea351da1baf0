/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_AccountPersonalDetailActivity.injectActivity casts its component to in order to inject an
 * AccountPersonalDetailActivity.
 */
package au.com.renralia.app.modules.member.account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPersonalDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountPersonalDetailActivity_GeneratedInjector {
  void injectAccountPersonalDetailActivity(AccountPersonalDetailActivity activity);
}
