/*
 * Wraps a fragment so a one-argument Kotlin function can forward each Country it receives to the
 * static AccountMailingAddressFragment.onCountryChanged, returning that method's result.
 */
package unnamed;

import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment;
import au.com.renralia.app.modules.member.account.common.Country;

public final class AccountMailingAddressCountryLambda implements kotlin.jvm.functions.Function1 {
    public final AccountMailingAddressFragment fragment;

    public AccountMailingAddressCountryLambda(AccountMailingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object country) {
        return AccountMailingAddressFragment.onCountryChanged(fragment, (Country) country);
    }
}
