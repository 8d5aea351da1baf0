/*
 * Captures fourteen values for the alternate budget content. On each invoke it passes them, then
 * the Composer and changed value, to SetBudgetViewKt.renderAlternateBudgetContent and returns its
 * result. Its fields and constructor match SetBudgetPrimaryContent exactly; only the target
 * function differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse;
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem;
import au.com.renralia.app.modules.member.wallet.model.LimitsType;
import au.com.renralia.app.modules.member.wallet.ui.compose.SetBudgetViewKt;
import au.com.renralia.app.starframework.utils.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetBudgetAlternateContent implements Function2 {
    public final MutableState isOpenState;
    public final Function1 onAmountChanged;
    public final MutableState selectedTypeState;
    public final LimitsType limitsType;
    /**
     * isEnabled is a boxed Boolean and can hold null, whereas isReadOnly is a primitive boolean
     * and cannot.
     */
    public final Boolean isEnabled;
    public final boolean isReadOnly;
    /**
     * The SnapshotStateMap and both MutableState fields are shared references, so their contents
     * can change between invokes while the references stored here stay fixed.
     */
    public final SnapshotStateMap validationErrors;
    public final String title;
    public final LimitsDetailItem detailItem;
    public final LimitsContentResponse limitsResponse;
    public final Callable callback;
    public final int primaryFlags;
    public final int secondaryFlags;
    public final int tertiaryFlags;

    public SetBudgetAlternateContent(MutableState isOpenState, Function1 onAmountChanged, MutableState selectedTypeState, LimitsType limitsType, Boolean isEnabled, boolean isReadOnly, SnapshotStateMap validationErrors, String title, LimitsDetailItem detailItem, LimitsContentResponse limitsResponse, Callable callback, int primaryFlags, int secondaryFlags, int tertiaryFlags) {
        this.isOpenState = isOpenState;
        this.onAmountChanged = onAmountChanged;
        this.selectedTypeState = selectedTypeState;
        this.limitsType = limitsType;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.validationErrors = validationErrors;
        this.title = title;
        this.detailItem = detailItem;
        this.limitsResponse = limitsResponse;
        this.callback = callback;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.tertiaryFlags = tertiaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The three trailing ints share a type, so their order must match the target's parameters.
        // The casts throw ClassCastException on a wrong Composer or changed type.
        return SetBudgetViewKt.renderAlternateBudgetContent(isOpenState, onAmountChanged, selectedTypeState, limitsType, isEnabled, isReadOnly, validationErrors, title, detailItem, limitsResponse, callback, primaryFlags, secondaryFlags, tertiaryFlags, (Composer) composer, (Integer) changed);
    }
}
