/*
 * Stores a composable lambda that renders PlayerStatementViewBody with a new
 * PlayerStatementActivity, four nulls, Init download status and six empty callbacks.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity

internal val PlayerStatementViewComposable1: @Composable () -> Unit = {
    PlayerStatementViewBody(PlayerStatementActivity(), null, null, null, null, PASDownloadStatus.Init, {}, {}, {}, {}, {}, {})
}
