/*
 * Holds the wording, links and button labels of one message box, and checks whether the fields
 * that a given MsgBoxType needs are filled in.
 */
package au.com.renralia.app.starframework.utils.msgbox.model

open class MsgBox(
    var version: String,
    var title: String,
    var message: String,
    var actionText: String?,
    var actionLink: String?,
    var closeText: String?,
    var dontshowText: String?,
    var type: MsgBoxType?,
    var name: String
) {

    private fun hasAction(): Boolean = !actionText.isNullOrEmpty() && !actionLink.isNullOrEmpty()

    private fun hasClose(): Boolean = !closeText.isNullOrEmpty() || !dontshowText.isNullOrEmpty()

    private fun hasWording(): Boolean = title.isNotEmpty() && message.isNotEmpty()

    /**
     * Checks the type passed in, not the type property. For example, a SOFT_UPDATE with a title, a
     * message, closeText "Later" and actionText "Update" but an empty actionLink fails, because
     * hasAction needs both the text and the link. NO_MESSAGE always gives false.
     */
    fun isDataValid(type: MsgBoxType) =
        when (type) {
            MsgBoxType.FORCE_UPDATE -> hasWording() && hasAction()
            MsgBoxType.APP_NO_SUPPORTED -> hasWording() && hasClose() && hasAction()
            MsgBoxType.SOFT_UPDATE -> hasWording() && hasClose() && hasAction()
            MsgBoxType.PRIORITY_MESSAGE -> hasWording() && hasClose()
            MsgBoxType.OS_NO_SUPPORTED -> hasWording() && hasClose()

            else -> false
        }

}
