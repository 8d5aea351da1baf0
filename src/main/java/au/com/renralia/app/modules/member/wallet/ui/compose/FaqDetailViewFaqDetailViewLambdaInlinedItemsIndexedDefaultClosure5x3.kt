package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider_9IZ8Weo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem

@Suppress("ParameterName", "LocalVariableName", "RedundantVisibilityModifier")
class FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x3(
    val items: List<FaqSectionItem>,
    val sections: List<FaqSectionItem>,
    val selected: MutableState<Int?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    public override operator fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // A zero in the low two bits means the caller gave no stability info for item, so this
        // asks the composer; 4 marks it changed, 2 marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(item)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when both parameters are known unchanged (0x93 masked equals
        // 146) and the caller does not force recomposition through bit 1.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            val section = items[index]
            composer.startReplaceGroup(-1935155252)

            val isExpanded = selected.value == index
            val title = section.title
            val body = section.text

            val onClick: () -> Unit
            composer.startReplaceGroup(-2140628331)
            // The click lambda is rebuilt when the expanded state or the index changes, so it
            // never captures a stale index or stale expansion.
            val invalid =
                composer.changed(isExpanded) or (dirty and 0x70 xor 0x30 > 0x20 && composer.changed(index) || dirty and 0x30 == 0x20)
            val remembered: Any? = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val value = FaqDetailViewFaqDetailViewClosure1x2x1x1(isExpanded, index, selected)
                composer.updateRememberedValue(value)
                onClick = value
            } else {
                onClick = remembered as () -> Unit
            }
            composer.endReplaceGroup()

            FAQItem(
                title,
                body,
                isExpanded,
                onClick,
                composer,
                0,
            )

            composer.startReplaceGroup(-2140624642)
            // The divider is drawn below every item except the last; the bound comes from sections
            // while indexing uses items, so the two lists must have the same size.
            if (index < sections.lastIndex) {
                HorizontalDivider_9IZ8Weo(
                    null,
                    0.0f,
                    colorResource(
                        R.color.separator_color,
                        composer,
                        0,
                    ),
                    composer,
                    0,
                    3,
                )
            }
            composer.endReplaceGroup()
            // This closes the group opened before isExpanded is read; leaving it out would
            // unbalance the composer's group stack.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
