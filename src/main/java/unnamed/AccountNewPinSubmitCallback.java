/*
 * Implements the project's Callable so that each call, with its argument cast to kotlin.Unit,
 * reaches AccountNewPinFragment.onBackConfirmed together with the captured fragment.
 */
package unnamed;

import au.com.renralia.app.modules.member.account.pin.AccountNewPinFragment;

import kotlin.Unit;

public final class AccountNewPinSubmitCallback implements au.com.renralia.app.starframework.utils.Callable {
    public final AccountNewPinFragment fragment;

    public AccountNewPinSubmitCallback(AccountNewPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object unit) {
        AccountNewPinFragment.onBackConfirmed(fragment, (Unit) unit);
    }
}
