/*
 * Captures everything the Kyc view takes: the activity, a screen State, loading and verified
 * flags, KycContent, a customer profile, five lists, a Callable, a step callback, a submit
 * callback and two int flag words. Each invoke passes all sixteen values, then the Composer and
 * changed value, to KycViewKt.showKycView and returns that result without reading any of them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.member.account.kyc.model.KycContent;
import au.com.renralia.app.modules.member.account.kyc.views.KycActivity;
import au.com.renralia.app.modules.member.account.kyc.views.KycViewKt;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;
import au.com.renralia.app.starframework.data.result.State;
import au.com.renralia.app.starframework.utils.Callable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycViewContent implements Function2 {
    public final KycActivity activity;
    public final State state;
    public final boolean isLoading;
    public final KycContent kycContent;
    public final boolean isVerified;
    /**
     * Each list is kept by reference; this class neither copies nor checks them, so null or empty
     * lists reach showKycView as given.
     */
    public final List countries;
    public final CustomerProfile customerProfile;
    public final List documentTypes;
    public final List addressTypes;
    public final List occupations;
    public final List incomeSources;
    public final Callable callback;
    public final Function1 onStepChanged;
    public final Function2 onSubmit;
    /**
     * Passed through untouched after onSubmit; this class never reads or combines the two ints.
     */
    public final int primaryFlags;
    public final int secondaryFlags;

    public KycViewContent(KycActivity activity, State state, boolean isLoading, KycContent kycContent, boolean isVerified, List countries, CustomerProfile customerProfile, List documentTypes, List addressTypes, List occupations, List incomeSources, Callable callback, Function1 onStepChanged, Function2 onSubmit, int primaryFlags, int secondaryFlags) {
        this.activity = activity;
        this.state = state;
        this.isLoading = isLoading;
        this.kycContent = kycContent;
        this.isVerified = isVerified;
        this.countries = countries;
        this.customerProfile = customerProfile;
        this.documentTypes = documentTypes;
        this.addressTypes = addressTypes;
        this.occupations = occupations;
        this.incomeSources = incomeSources;
        this.callback = callback;
        this.onStepChanged = onStepChanged;
        this.onSubmit = onSubmit;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A wrong argument type throws ClassCastException. The five List fields share one type and
        // the two boolean fields another, so a reordered argument would still compile.
        return KycViewKt.showKycView(this.activity, this.state, this.isLoading, this.kycContent, this.isVerified, this.countries, this.customerProfile, this.documentTypes, this.addressTypes, this.occupations, this.incomeSources, this.callback, this.onStepChanged, this.onSubmit, this.primaryFlags, this.secondaryFlags, (Composer) composer, (Integer) changed);
    }
}
