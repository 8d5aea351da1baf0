package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

/**
 * The offboarding answer; callers only check its type.
 */
class CloseWalletResponse : Serializable
