package au.com.renralia.app.starframework.compose.theme

/**
 * Types of Design buttons which are defined inside Star theme
 * supports:
 * @ButtonType.STAR_PRIMARY_BUTTON to display single primary button
 * @ButtonType.STAR_SECONDARY_BUTTON to display Secondary button
 */
enum class ButtonType {
    /**
     * Order matters if ordinal values are stored or compared; add new types at the end.
     */
    STAR_PRIMARY_BUTTON,
    STAR_SECONDARY_BUTTON,
}
