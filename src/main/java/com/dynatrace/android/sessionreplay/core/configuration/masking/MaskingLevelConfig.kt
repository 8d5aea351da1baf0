package com.dynatrace.android.sessionreplay.core.configuration.masking

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider
import com.google.android.material.textfield.TextInputLayout

/**
 * Masking level configuration that provides the view classes and ids to be masked in the replay.
 * Use one of the predefined levels, or [Custom].
 */
sealed class MaskingLevelConfig private constructor(
    protected val maskedViewsSet: MutableSet<Class<out View>>,
) : NativeMaskingConfigurationProvider {

    /**
     * All `String` based data in the view will be masked as well as image-based data contained in certain views.
     *
     *
     * Specifically:
     *
     *  * [EditText]
     *  * [WebView]
     *  * [TextInputLayout], when it is available
     *  * [ComposeView], when Compose masking is not enabled
     */
    internal object Safe : MaskingLevelConfig(
        safeMaskedViews(
            composeEnabled = MaskingComposeConfigurationProvider.isComposeEnabled()
        )
    )

    /**
     * All views in this list will be masked. User interaction information will still be contained in the resulting recorded visual data.
     *
     * Specifically this level masks all [Safe] masked views and adds:
     *
     *  * [RadioGroup]
     *  * [CompoundButton]
     *  * [TextView]
     *  * [ImageView]
     */
    internal object Safest : MaskingLevelConfig(
        safestMaskedViews(
            composeEnabled = MaskingComposeConfigurationProvider.isComposeEnabled()
        )
    )

    /**
     * This is similar to the Native masking, is set to Safest by default, but you can add or remove views from the list of masked views.
     *
     * @property maskedIds set associated with the view element to be hidden
     * @property nonMaskedIds set associated with the view element to be displayed
     */
    class Custom : MaskingLevelConfig(
        safestMaskedViews(
        composeEnabled = MaskingComposeConfigurationProvider.isComposeEnabled()
    )
    ) {
        /**
         * Overrides the empty base sets with mutable ones, so ids added here are the only ids any
         * level reports.
         */
        override val maskedIds = mutableSetOf<Int>()
        override val nonMaskedIds = mutableSetOf<Int>()

        /**
         * Sets the value(s) of the view(s) to mask in the resulting replay.
         * @param ids you need to set the view id(s) that should be masked
         */
        fun addMaskedIds(ids: Set<Int>) {
            this.maskedIds.addAll(ids)
        }

        /**
         * Adds a [View] class to the list of masked views.
         *
         * @param viewClass
         */
        fun addMaskedView(viewClass: Class<out View>) {
            this.maskedViewsSet.add(viewClass)
        }

        /**
          * Adds [View] classes to the list of masked views.
         *
         * @param viewClasses
         */
        fun addMaskedViews(viewClasses: Set<Class<out View>>) {
            this.maskedViewsSet.addAll(viewClasses)
        }

        /**
         * Sets the value(s) of the view(s) NOT to mask in the resulting replay.
         * @param ids you need to set the view id(s) that should not be masked
         */
        fun addNonMaskedIds(ids: Set<Int>) {
            this.nonMaskedIds.addAll(ids)
        }

        /**
         * Removes all views from the list of masked views.
         */
        fun removeAllMaskedViews() {
            // Clears the predefined classes as well, leaving only classes added afterwards.
            this.maskedViewsSet.clear()
        }

        /**
         * Removes the value(s) of the view(s) from the list of the masked ids.
         * @param ids you need to remove the view id(s) from the list of masked views.
         */
        fun removeMaskedIds(ids: Set<Int>) {
            // Ids not present are ignored; an id listed in both maskedIds and nonMaskedIds stays
            // in both sets.
            this.maskedIds.removeAll(ids)
        }

        /**
         * Removes a [View] class from the list of masked views.
         * @param viewClass the view class to be removed from the list masked ones.
         */
        fun removeMaskedView(viewClass: Class<out View>) {
            this.maskedViewsSet.remove(viewClass)
        }

        /**
         * Removes the id(s) to not mask in the resulting replay.
         * @param ids you might need to remove the respective id(s) of the view(s) that have been added to the list of NOT masked views.
         */
        fun removeNonMaskedIds(ids: Set<Int>) {
            this.nonMaskedIds.removeAll(ids)
        }
    }

    /**
     * Exposes the live backing set, so changes made through Custom show up in later reads; callers
     * should not assume a snapshot.
     */
    override val maskedViews: Set<Class<out View>>
        get() = maskedViewsSet
    /**
     * Predefined levels never mask or unmask by id; only Custom overrides these.
     */
    override val maskedIds: Set<Int>
        get() = emptySet()
    override val nonMaskedIds: Set<Int>
        get() = emptySet()

    companion object {

        // Returns a fresh mutable set on every call, so instances never share or alter each
        // other's masked views.
        private fun safeMaskedViews(composeEnabled: Boolean): MutableSet<Class<out View>> {
            val viewClasses = mutableSetOf<Class<out View>>(
                EditText::class.java,
                WebView::class.java
            )
            tryAddViewClasses(viewClasses, composeEnabled)
            return viewClasses
        }

        // Superset of the Safe list; TextView also covers subclasses such as EditText, but both
        // are listed so that removing one class in Custom leaves the other.
        private fun safestMaskedViews(composeEnabled: Boolean): MutableSet<Class<out View>> {
            val viewClasses = mutableSetOf<Class<out View>>(
                EditText::class.java,
                RadioGroup::class.java,
                CompoundButton::class.java,
                TextView::class.java,
                ImageView::class.java,
                WebView::class.java
            )
            tryAddViewClasses(viewClasses, composeEnabled)
            return viewClasses
        }

        /**
         * add view classes to the list that should be only added when they are available in the project.
         */
        private fun tryAddViewClasses(
            viewClasses: MutableSet<Class<out View>>,
            composeEnabled: Boolean
        ) {
            // Accessing TextInputLayout throws if the Material library is absent at runtime, so
            // the failure is logged and the class is simply left out.
            try {
                viewClasses.add(textInputLayoutClass)
            } catch (t: Throwable) {
                DTLogger.info("Class not found with error: ${t.localizedMessage}")
            }
            // When Compose masking is enabled, Compose content is masked per element, so the whole
            // ComposeView is not masked as one block.
            if (!composeEnabled) {
                try {
                    // Guarded like TextInputLayout, since the Compose UI classes may be missing
                    // from the app.
                    viewClasses.add(ComposeView::class.java)
                } catch (t: Throwable) {
                    DTLogger.info("Class not found with error: ${t.localizedMessage}")
                }
            }
        }

        // Unlike the Safe object, this reads the given flag at call time rather than the provider
        // value captured when the object was first initialised.
        internal fun safe(composeEnabled: Boolean): MaskingLevelConfig {
            return SafeMaskingLevelConfig(composeEnabled)
        }

        internal fun safest(composeEnabled: Boolean): MaskingLevelConfig {
            return SafestMaskingLevelConfig(composeEnabled)
        }

        class SafeMaskingLevelConfig(composeEnabled: Boolean) : MaskingLevelConfig(
            maskedViewsSet = safeMaskedViews(composeEnabled)
        )

        class SafestMaskingLevelConfig(composeEnabled: Boolean) : MaskingLevelConfig(
            maskedViewsSet = safestMaskedViews(composeEnabled)
        )

        // Kept as a getter so the class is resolved only inside the try block of
        // tryAddViewClasses.
        private val textInputLayoutClass: Class<out View>
            get() = TextInputLayout::class.java
    }
}
