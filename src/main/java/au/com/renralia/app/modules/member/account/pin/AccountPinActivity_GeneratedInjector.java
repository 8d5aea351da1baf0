/*
 * Declares the method through which Hilt's activity component injects fields into an
 * AccountPinActivity. Because it is installed in ActivityComponent, that injection is tied to each
 * activity instance.
 */
package au.com.renralia.app.modules.member.account.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountPinActivity.class
)
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface AccountPinActivity_GeneratedInjector {
  void injectAccountPinActivity(AccountPinActivity activity);
}
