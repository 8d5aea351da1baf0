/*
 * Renders PlayerStatementView in one fixed state: a new PlayerStatementActivity, State.Loading,
 * null, true, two empty lists, an empty string, PASDownloadStatus.Init and six no-op callbacks.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.starframework.data.result.State

import kotlin.collections.emptyList

internal val PlayerStatementViewLambda3: @Composable () -> Unit = {
    PlayerStatementView(PlayerStatementActivity(), State.Loading, null, true, emptyList(), emptyList(), "", PASDownloadStatus.Init, {}, {}, {}, {}, {}, {})
}
