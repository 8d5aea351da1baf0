/*
 * Wallet content list with lookups by code, falling back to a locally built item.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

/**
 * The wallet content list as the server sends it, looked up by item code.
 */
class DigitalWalletContent : ArrayList<DigitalWalletContentItem>(), Serializable {

    fun getDigitalWalletContentItem(code: String): DigitalWalletContentItem? = firstOrNull { it.code == code }

    /**
     * Missing key "A" with default "B" yields code "A", description "B", empty image and title;
     * duplicates return the first match.
     */
    fun getItemOrDefault(
        key: String,
        default: String,
        defaultTitle: String = "",
        defaultImage: String = ""
    ): DigitalWalletContentItem = getDigitalWalletContentItem(key) ?: DigitalWalletContentItem(key, default, defaultImage, defaultTitle)
}
