/*
 * Returns a content type for an index by looking up the list item and passing both to contentType.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

class FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x1(
    private val contentType: (Int, Any?) -> Any?,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = list[index]
        return contentType.invoke(index, item)
    }
}
