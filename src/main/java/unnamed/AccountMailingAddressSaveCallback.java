/*
 * Implements the project's Callable by forwarding each call's argument, cast to kotlin.Unit, with
 * the captured fragment to AccountMailingAddressFragment.onBackNavigation; call itself returns
 * nothing.
 */
package unnamed;

import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment;

import kotlin.Unit;

public final class AccountMailingAddressSaveCallback implements au.com.renralia.app.starframework.utils.Callable {
    public final AccountMailingAddressFragment fragment;

    public AccountMailingAddressSaveCallback(AccountMailingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object unit) {
        AccountMailingAddressFragment.onBackNavigation(fragment, (Unit) unit);
    }
}
