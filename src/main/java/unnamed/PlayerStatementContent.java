/*
 * Captures the player statement view's inputs: the activity, a screen State, PDTSContent, a
 * downloading flag, entry and filter lists, an account code, a PASDownloadStatus, three
 * one-argument and three no-argument callbacks, and two int flag words. Each invoke passes all
 * sixteen values, followed by the Composer and changed value, to
 * PlayerStatementViewKt.invokePlayerStatementView and returns its result. Nothing is computed
 * here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus;
import au.com.renralia.app.modules.member.wallet.model.PDTSContent;
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity;
import au.com.renralia.app.modules.member.wallet.ui.compose.PlayerStatementViewKt;
import au.com.renralia.app.starframework.data.result.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerStatementContent implements Function2 {
    public final PlayerStatementActivity activity;
    public final State screenState;
    public final PDTSContent statementContent;
    public final boolean isDownloading;
    /**
     * Lists are stored by reference, not copied, so the view sees whatever they hold at the moment
     * of each invoke.
     */
    public final List entries;
    public final List filters;
    public final String accountCode;
    public final PASDownloadStatus downloadStatus;
    /**
     * The three Function1 and the three Function0 handlers are positional. Reordering within
     * either group still compiles, so the argument order below must stay in step with the view's
     * parameters.
     */
    public final Function1 onDateSelected;
    public final Function1 onFilterSelected;
    public final Function1 onItemSelected;
    public final Function0 onBackClicked;
    public final Function0 onRetryClicked;
    public final Function0 onDownloadClicked;
    public final int primaryFlags;
    public final int secondaryFlags;

    public PlayerStatementContent(PlayerStatementActivity activity, State screenState, PDTSContent statementContent, boolean isDownloading, List entries, List filters, String accountCode, PASDownloadStatus downloadStatus, Function1 onDateSelected, Function1 onFilterSelected, Function1 onItemSelected, Function0 onBackClicked, Function0 onRetryClicked, Function0 onDownloadClicked, int primaryFlags, int secondaryFlags) {
        this.activity = activity;
        this.screenState = screenState;
        this.statementContent = statementContent;
        this.isDownloading = isDownloading;
        this.entries = entries;
        this.filters = filters;
        this.accountCode = accountCode;
        this.downloadStatus = downloadStatus;
        this.onDateSelected = onDateSelected;
        this.onFilterSelected = onFilterSelected;
        this.onItemSelected = onItemSelected;
        this.onBackClicked = onBackClicked;
        this.onRetryClicked = onRetryClicked;
        this.onDownloadClicked = onDownloadClicked;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both casts throw ClassCastException on a mismatched type; accountCode is passed even
        // when null, since nothing here checks it.
        return PlayerStatementViewKt.invokePlayerStatementView(this.activity, this.screenState, this.statementContent, this.isDownloading, this.entries, this.filters, this.accountCode, this.downloadStatus, this.onDateSelected, this.onFilterSelected, this.onItemSelected, this.onBackClicked, this.onRetryClicked, this.onDownloadClicked, this.primaryFlags, this.secondaryFlags, (Composer) composer, (Integer) changed);
    }
}
