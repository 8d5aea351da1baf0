/*
 * Launch comes before Ready. InterruptionProvider acts only on Ready, the two feature boxes and
 * Reminder, and lets the others pass.
 */
package au.com.renralia.app.starframework.utils

/**
 * The steps of the interruptions shown over the home screen, in their order: the home screen
 * becomes Ready, then a message box, the feature boxes (limits, then the showcase), a reminder,
 * and Complete once nothing more is to be shown.
 */
enum class InterruptionState {
    Launch, Ready, MsgBox, FeatureBoxLimits, FeatureBoxShowcase, Reminder, Complete
}
