package com.dynatrace.android.api.privacy

import android.view.View
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig

/**
 * Represents the configuration for masking settings within the Session Replay SDK.
 *
 * This sealed class is used to select the appropriate masking configuration
 * for the SDK. The configuration can be one of the following built-in levels
 * provided by [Safe] or [Safest], or a [Custom] user-defined configuration
 * allowing for a customized masking.
 */
sealed class MaskingConfiguration(
    internal val levelConfig: MaskingLevelConfig
) {
    /**
     * Each Custom instance builds its own MaskingLevelConfig.Custom, so its view and id lists are
     * not shared with other instances.
     */
    class Custom : MaskingConfiguration(MaskingLevelConfig.Custom()) {

        /**
         * This cast always succeeds because the constructor above passes a
         * MaskingLevelConfig.Custom.
         */
        private val customConfig = levelConfig as MaskingLevelConfig.Custom

        /**
         * Add a specific view to the list of views that should always be masked.
         * @param viewClass [Class] of the masked view
         */
        fun addMaskedView(viewClass: Class<out View>) = apply {
            // Every builder method changes the shared level config in place and returns this
            // instance for chaining.
            customConfig.addMaskedView(viewClass)
        }

        /**
         * Remove a specific [viewClass] from the list of views that should always be masked.
         * @param viewClass [Class] of the view to remove from the mask
         */
        fun removeMaskedView(viewClass: Class<out View>) = apply {
            // Removing a class only affects the always-masked class list, not the masked or
            // non-masked id lists.
            customConfig.removeMaskedView(viewClass)
        }

        /**
         * Adds a list of views that should always be masked.
         * @param viewClasses [Set] containing [Class] objects of the views to mask
         */
        fun addMaskedViews(viewClasses: Set<Class<out View>>) = apply {
            customConfig.addMaskedViews(viewClasses)
        }

        /**
         * Adds a list of publicly available related views that should always be masked.
         * @param ids [Set] with publicly available data masking related views' ids
         */
        fun addMaskedIds(ids: Set<Int>) = apply {
            // Ids are held apart from view classes, so adding an id does not add a class entry and
            // the reverse.
            customConfig.addMaskedIds(ids)
        }

        /**
         * Removes a list of publicly available related views from the always masked list.
         * @param ids Set with publicly available data masking related views' ids
         */
        fun removeMaskedIds(ids: Set<Int>) = apply {
            customConfig.removeMaskedIds(ids)
        }

        /**
         * Adds a list of publicly available related views that should not be masked.
         * @param ids Set with publicly available data masking related views' ids
         */
        fun addNonMaskedIds(ids: Set<Int>) = apply {
            // The non-masked ids are a list of their own, separate from the masked ids.
            customConfig.addNonMaskedIds(ids)
        }

        /**
         * Removes a list of publicly available related views from the non masked list.
         * @param ids Set with publicly available data masking related views' ids
         */
        fun removeNonMaskedIds(ids: Set<Int>) = apply {
            customConfig.removeNonMaskedIds(ids)
        }

        /**
         * Removes all the views from the already masked list.
         */
        fun removeAllMaskedViews() = apply {
            // Clears only the masked view classes; the id lists are left as they are.
            customConfig.removeAllMaskedViews()
        }
    }

    /**
     * Uses the shared MaskingLevelConfig.Safest object, which is also the default in
     * Configuration.Builder.
     */
    class Safest : MaskingConfiguration(MaskingLevelConfig.Safest)

    /**
     * This class is recommended for the cases when the app doesn't show any confidential information.
     * The following views will be masked:
     * - WebView
     * Additional options available with custom settings:
     * - list of views that should always be masked
     * - list of masked view Ids for views that are masked by Id
     * - list of non-masked view Ids for views that are not masked by default
     */
    class Safe : MaskingConfiguration(MaskingLevelConfig.Safe)
}
