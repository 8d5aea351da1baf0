/*
 * Hilt entry point installed in the fragment component; the component implements this single
 * method to fill the injected fields of a given MemberVouchersFragment instance.
 */
package au.com.renralia.app.modules.member.vouchers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberVouchersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberVouchersFragment_GeneratedInjector {
  void injectMemberVouchersFragment(MemberVouchersFragment memberVouchersFragment);
}
