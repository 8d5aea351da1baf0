/*
 * Seven states with no data; ordinals follow declaration order, Init first.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class PASDownloadStatus {
    Init,
    CancelDownload,
    NotStarted,
    Running,
    Failed,
    Succeeded,
    TryAgain,
}
