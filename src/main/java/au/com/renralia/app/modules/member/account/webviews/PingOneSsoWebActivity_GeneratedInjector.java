/*
 * Entry point in the activity component that Hilt_PingOneSsoWebActivity casts its component to, so
 * that it can inject a PingOneSsoWebActivity's fields.
 */
package au.com.renralia.app.modules.member.account.webviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = PingOneSsoWebActivity.class
)
public interface PingOneSsoWebActivity_GeneratedInjector {
    void injectPingOneSsoWebActivity(PingOneSsoWebActivity activity);
}
