/*
 * Declares the method through which Hilt's fragment component injects fields into an
 * AccountPinFragment. Because it is installed in FragmentComponent, that injection is tied to each
 * fragment instance.
 */
package au.com.renralia.app.modules.member.account.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountPinFragment.class
)
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface AccountPinFragment_GeneratedInjector {
  void injectAccountPinFragment(AccountPinFragment fragment);
}
