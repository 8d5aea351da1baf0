/*
 * Entry point in the fragment component that Hilt_PingOneSsoWebFragment casts its component to, so
 * that it can inject a PingOneSsoWebFragment's fields.
 */
package au.com.renralia.app.modules.member.account.webviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PingOneSsoWebFragment.class
)
public interface PingOneSsoWebFragment_GeneratedInjector {
    void injectPingOneSsoWebFragment(PingOneSsoWebFragment fragment);
}
