/*
 * Binds a fragment and a view model into a one-argument Kotlin function. Each invoke casts its
 * argument to Boolean and passes the fragment, the view model and the value to
 * AccountMailingAddressFragment.onNavigateToCountry, the reverse order from the address search
 * lambda.
 */
package unnamed;

import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel;

public final class AccountMailingAddressVisibilityLambda implements kotlin.jvm.functions.Function1 {
    public final AccountMailingAddressFragment fragment;
    public final AccountMailingAddressViewModel viewModel;

    public AccountMailingAddressVisibilityLambda(AccountMailingAddressFragment fragment, AccountMailingAddressViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flag) {
        return AccountMailingAddressFragment.onNavigateToCountry(fragment, viewModel, (java.lang.Boolean) flag);
    }
}
