/*
 * Holds ready-made composable lambdas for the welcome bottom sheet. The second lambda builds a
 * member-card welcome sheet from drawable and string resources and gives it its own remembered
 * bottom sheet state, so callers can show that content without building the data themselves.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.dialog.WelcomePopUpData
import au.com.renralia.app.starframework.ui.dialog.WelcomePopupItem

object ComposableSingletons {

    object WelcomeBottomSheet {
        internal val lambda_1: @Composable () -> Unit = ComposableSingletonsWelcomeBottomSheetKtClosure

        /**
         * Titles and legends are resolved with stringResource inside the lambda because that call
         * needs a composition; images and their descriptions stay as resource ids for the sheet to
         * resolve.
         */
        internal val lambda_2: @Composable () -> Unit = {
            WelcomeBottomSheet(
                data = WelcomePopUpData(
                    image = R.drawable.ic_digital_popup_card,
                    imageDescription = R.string.card_popup_logo_desc,
                    title = stringResource(R.string.member_card_bottom_sheet_title),
                    legend = stringResource(R.string.member_card_bottom_sheet_text),
                    item1 = WelcomePopupItem(
                        image = R.drawable.ic_popup_card,
                        imageDescription = R.string.card_popup_icon1_desc,
                        legend = stringResource(R.string.member_card_bottom_sheet_menu_1),
                    ),
                    item2 = WelcomePopupItem(
                        image = R.drawable.ic_qrcode,
                        imageDescription = R.string.voucher_popup_icon2_desc,
                        legend = stringResource(R.string.member_card_bottom_sheet_menu_2),
                    ),
                ),
                sheetState = rememberStandardBottomSheetState(
                    initialValue = SheetValue.Expanded,
                    skipHiddenState = false,
                ),
            )
        }
    }
}
