/*
 * Binds a view model and a fragment into a one-argument Kotlin function. Each invoke casts its
 * argument to Boolean and passes the view model, the fragment and that value, in that order, to
 * AccountMailingAddressFragment.onAddressSearchRequested.
 */
package unnamed;

import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel;

public final class AccountMailingAddressViewModelLambda implements kotlin.jvm.functions.Function1 {
    public final AccountMailingAddressViewModel viewModel;
    public final AccountMailingAddressFragment fragment;

    public AccountMailingAddressViewModelLambda(AccountMailingAddressViewModel viewModel, AccountMailingAddressFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object flag) {
        return AccountMailingAddressFragment.onAddressSearchRequested(viewModel, fragment, (java.lang.Boolean) flag);
    }
}
