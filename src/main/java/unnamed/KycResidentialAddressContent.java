/*
 * Captures the inputs of the residential address view: an activity, a customer profile, country
 * and province lists, a loading flag, five callbacks and two int flag words. On each invoke it
 * passes them, followed by the given Composer and changed value, to
 * KycResidentialAddressViewKt.updateResidentialAddressView and returns that result. It adds no
 * logic of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.member.account.kyc.views.KycActivity;
import au.com.renralia.app.modules.member.account.kyc.views.KycResidentialAddressViewKt;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;
import au.com.renralia.app.starframework.utils.Callable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycResidentialAddressContent implements Function2 {
    public final KycActivity activity;
    public final CustomerProfile customerProfile;
    /**
     * Both lists are stored by reference, not copied, so changes their owner makes later show up
     * at the next invoke.
     */
    public final List countries;
    public final List provinces;
    public final boolean isLoading;
    public final Function1 onAddressChanged;
    public final Function1 onSelectionChanged;
    public final Callable callback;
    public final Function0 onBack;
    public final Function1 onNext;
    /**
     * These two ints are forwarded as they are, after onNext and before the Composer; this class
     * never reads or combines them.
     */
    public final int primaryFlags;
    public final int secondaryFlags;

    public KycResidentialAddressContent(KycActivity activity, CustomerProfile customerProfile, List countries, List provinces, boolean isLoading, Function1 onAddressChanged, Function1 onSelectionChanged, Callable callback, Function0 onBack, Function1 onNext, int primaryFlags, int secondaryFlags) {
        this.activity = activity;
        this.customerProfile = customerProfile;
        this.countries = countries;
        this.provinces = provinces;
        this.isLoading = isLoading;
        this.onAddressChanged = onAddressChanged;
        this.onSelectionChanged = onSelectionChanged;
        this.callback = callback;
        this.onBack = onBack;
        this.onNext = onNext;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts throw ClassCastException on a wrong type. onAddressChanged, onSelectionChanged and
        // onNext are all Function1, so misordering them would compile and silently swap the
        // handlers.
        return KycResidentialAddressViewKt.updateResidentialAddressView(this.activity, this.customerProfile, this.countries, this.provinces, this.isLoading, this.onAddressChanged, this.onSelectionChanged, this.callback, this.onBack, this.onNext, this.primaryFlags, this.secondaryFlags, (Composer) composer, (Integer) changed);
    }
}
