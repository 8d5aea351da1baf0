/*
 * Draws a full-width, centred legal footer from a StarLegalFooterContent lookup keyed by section
 * and a lowercased code. FooterViewComposable takes its defaults from the hosting activity's
 * session. It then picks a background colour and one of two branches. Members outside disclaimer
 * mode see an RSA_CONTENT block above up to two side-by-side messages. Everyone else sees one
 * block holding either the disclaimer or the guest text for the selected property. Every block is
 * drawn by BuildGeneralLegalFooterComposable, and the preview functions feed fixed
 * StarLegalFooterItem data into each branch.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterItem
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterItemSection
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalItemCode
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalItemModel
import com.google.common.annotations.VisibleForTesting

/**
 * Default arguments are evaluated at each call in declaration order, so activity is derived from
 * context and the session-based defaults from activity. With no hosting activity, content and
 * property fall back to null and isMember to false. The previews pass every session-based value
 * explicitly, so they need no activity.
 */
@Composable
fun FooterViewComposable(
    isDisclaimerFooter: MutableState<Boolean> = mutableStateOf(false),
    isTransparentBackground: Boolean = false,
    @ColorRes legalTextColour: Int = R.color.body_text,
    context: Context? = LocalContext.current,
    activity: StarBaseActivity<*, *>? = context?.getActivity(),
    starLegalFooterContent: MutableState<StarLegalFooterContent?> =
        mutableStateOf(activity?.sessionStar?.starLegalFooterContent),
    isMember: Boolean = activity?.sessionStar?.isLoginValid
        ?: false,
    selectedProperty: Location? = activity?.sessionStar?.preferences?.selectedProperty,
) {
    // Disclaimer mode takes priority over isTransparentBackground. For example, isDisclaimerFooter
    // true with isTransparentBackground true still gives white. With the flag false, the
    // background is transparent or grey_background.
    val footerBackgroundColor = if (isDisclaimerFooter.value) {
        R.color.white
    } else {
        if (isTransparentBackground) R.color.transparent else R.color.grey_background
    }
    // Because background is applied before padding, the colour also fills the padded margin around
    // the text.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(colorResource(footerBackgroundColor))
            .padding(
                vertical = dimensionResource(id = R.dimen.content_spacing),
                horizontal = dimensionResource(id = R.dimen.content_spacing_tiny)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The disclaimer flag overrides membership, so a member with isDisclaimerFooter true falls
        // through to the else branch and sees the disclaimer.
        if (isMember && !isDisclaimerFooter.value) {
            // warning messages
            val memberSection = StarLegalFooterItemSection.MEMBER

            // Each lookup is null when the content state is null, and the safe calls carry that
            // null into the blank checks below.
            val ruleOFAgeMessage = starLegalFooterContent.value?.getStarLegalFooterContent(
                StarLegalFooterItemSection.MEMBER, StarLegalItemCode.RSA_CONTENT.value.lowercase()
            )
            val nsqGambleHelpMessage =
                starLegalFooterContent.value?.getStarLegalFooterContent(memberSection, StarLegalItemCode.NSW_MESSAGE.value.lowercase())
            val qldGambleHelpMessage =
                starLegalFooterContent.value?.getStarLegalFooterContent(memberSection, StarLegalItemCode.QLD_MESSAGE.value.lowercase())
            // isNullOrBlank is true for a null receiver, so a missing item or a null, empty or
            // whitespace description skips this block entirely.
            if (!ruleOFAgeMessage?.description.isNullOrBlank()) {
                BuildGeneralLegalFooterComposable(
                    text = ruleOFAgeMessage?.description,
                    topPaddingRes = R.dimen.zero_dp,
                    weight = FontWeight.Light,
                    colorRes = legalTextColour,
                    titleRes = R.string.page_title_empty
                )
            }
            // Each message that is present gets a column with weight 1f. With both present they
            // split the row width evenly. With only one, it takes the whole row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The NSW_MESSAGE block sits on the left when both messages exist, and both blocks
                // use zero top and bottom padding so they align.
                if (!nsqGambleHelpMessage?.description.isNullOrBlank()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.weight(1f)
                    ) {
                        BuildGeneralLegalFooterComposable(
                            text = nsqGambleHelpMessage?.description,
                            topPaddingRes = R.dimen.zero_dp,
                            bottomPaddingRes = R.dimen.zero_dp,
                            weight = FontWeight.SemiBold,
                            colorRes = legalTextColour,
                            titleRes = R.string.page_title_empty
                        )
                    }
                }
                // The QLD_MESSAGE block is checked independently of the NSW one, so either can
                // show alone.
                if (!qldGambleHelpMessage?.description.isNullOrBlank()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.weight(1f)
                    ) {
                        BuildGeneralLegalFooterComposable(
                            text = qldGambleHelpMessage?.description,
                            topPaddingRes = R.dimen.zero_dp,
                            bottomPaddingRes = R.dimen.zero_dp,
                            weight = FontWeight.SemiBold,
                            colorRes = legalTextColour,
                            titleRes = R.string.page_title_empty
                        )
                    }
                }
            }
        } else {
            // disclaimer messages
            val disclaimerMessage = starLegalFooterContent.value?.getStarLegalFooterContent(
                StarLegalFooterItemSection.DISCLAIMER,
                StarLegalItemCode.USER_CONTENT.value.lowercase()
            )
            // guest messages
            val guestMessage = starLegalFooterContent.value?.getStarLegalFooterContent(
                StarLegalFooterItemSection.GUEST, selectedProperty?.locName.toString().lowercase()
            )

            // The single block in this branch keeps content_spacing_small below it, rather than
            // the composable's default content_spacing.
            var gambleSupportVisibility = R.dimen.content_spacing_small
            // Both lookups run on every composition, and the flag decides which result is used.
            // The guest key is built with toString, so a null selectedProperty yields the key
            // "null". Unlike the member branch there is no blank check. A null item still draws an
            // empty block with its padding.
            val items = if (isDisclaimerFooter.value) disclaimerMessage else guestMessage
            // The account_gambling_policy title is only passed through to htmlText here, whereas
            // the member blocks use page_title_empty.
            BuildGeneralLegalFooterComposable(
                text = items?.description,
                topPaddingRes = R.dimen.zero_dp,
                bottomPaddingRes = gambleSupportVisibility,
                weight = FontWeight.Light,
                colorRes = legalTextColour,
                titleRes = R.string.account_gambling_policy
            )
        }
    }
}

/**
 * Draws one footer block as caption-sized text at 70% opacity, centred through both textAlign and
 * the copied style. Colour, weight and vertical padding come from the given resource ids, and the
 * bottom padding defaults to content_spacing.
 */
@Composable
fun BuildGeneralLegalFooterComposable(
    text: String?,
    @StringRes titleRes: Int = R.string.page_title_empty,
    @ColorRes colorRes: Int = R.color.body_text,
    weight: FontWeight? = FontWeight.Light,
    @DimenRes topPaddingRes: Int = R.dimen.zero_dp,
    @DimenRes bottomPaddingRes: Int = R.dimen.content_spacing
) {
    // text.orEmpty() turns a null description into an empty string before it is parsed as
    // HTML.
    Text(
        text = htmlText(htmlSting = text.orEmpty(), style = MaterialTheme.typography.titleMedium, titleResId = titleRes),
        modifier = Modifier
            .alpha(0.7f)
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = topPaddingRes),
                bottom = dimensionResource(id = bottomPaddingRes),
            ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium.copy(
            fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption),
            color = colorResource(id = colorRes),
            fontWeight = weight,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Shows the disclaimer branch. With the flag true, only the DISCLAIMER section is read, so the
 * guest and member lists can stay empty.
 */
@VisibleForTesting
@Preview
@Composable
fun FooterPreviewDisclaimer() {
    // One USER_CONTENT item is enough, because the disclaimer lookup searches only for that code.
    val disclaimerItems: ArrayList<StarLegalItemModel> = arrayListOf()
    disclaimerItems.add(
        StarLegalItemModel(
            code = StarLegalItemCode.USER_CONTENT.value,
            title = stringResource(id = R.string.sydney),
            description = stringResource(
                id = R.string.disclaimer_copy
            )
        ),
    )
    // The three lists map directly to the DISCLAIMER, GUEST and MEMBER sections that the
    // composable queries.
    val data = StarLegalFooterItem(
        disclaimer = disclaimerItems,
        guest = arrayListOf(),
        member = arrayListOf()
    )


    StarAppTheme {
        // remember keeps the same state object across recompositions of the preview, so the
        // disclaimer flag stays true.
        val showDisclaimIfUserNotLogin = remember {
            mutableStateOf(true)
        }
        // Passing isMember false and explicit content means nothing is read from an activity
        // session.
        FooterViewComposable(
            isDisclaimerFooter = showDisclaimIfUserNotLogin,
            isTransparentBackground = false,
            starLegalFooterContent = remember {
                mutableStateOf(
                    StarLegalFooterContent(starLegalFooterItem = data)
                )
            },
            isMember = false,
            selectedProperty = Location.SYDNEY
        )
    }
}

/**
 * Shows the guest branch for Brisbane. The flag is false and isMember is false, so the footer
 * looks up the GUEST section by the lowercased locName of the selected property.
 */
@VisibleForTesting
@Preview
@Composable
fun FooterPreviewGuestBNE() {
    // The item code is built the same way as the composable's guest key, the lowercased locName,
    // so that the lookup finds this item.
    val guestItem = arrayListOf(
        StarLegalItemModel(
            code = Location.BRISBANE.locName.lowercase(),
            title = stringResource(id = R.string.brisbane),
            description = stringResource(
                id = R.string.footer_content_brisbane
            )
        )
    )

    // Only the guest list has content here. The disclaimer lookup also runs, but its result is
    // discarded while the flag is false.
    val data = StarLegalFooterItem(
        disclaimer = arrayListOf(),
        guest = guestItem,
        member = arrayListOf()
    )


    // The theme wraps the footer so that MaterialTheme typography and resource-based styling
    // resolve as they do in the app.
    StarAppTheme {
        val state = remember {
            mutableStateOf(false)
        }
        FooterViewComposable(
            isDisclaimerFooter = state,
            isTransparentBackground = false,
            starLegalFooterContent = remember {
                mutableStateOf(
                    StarLegalFooterContent(starLegalFooterItem = data)
                )
            },
            isMember = false,
            selectedProperty = Location.BRISBANE
        )
    }
}


/**
 * Shows the same guest path for Gold Coast, with the item code and selectedProperty both taken
 * from Location.GOLD_COAST.
 */
@VisibleForTesting
@Preview
@Composable
fun FooterPreviewGuestGOL() {
    // If this code and selectedProperty named different locations, the guest lookup would return
    // null and an empty block would be drawn.
    val guestItem = arrayListOf(
        StarLegalItemModel(
            code = Location.GOLD_COAST.locName.lowercase(),
            title = stringResource(id = R.string.gold_coast),
            description = stringResource(
                id = R.string.footer_content_gold_coast
            )
        )
    )

    val data = StarLegalFooterItem(
        disclaimer = arrayListOf(),
        guest = guestItem,
        member = arrayListOf()
    )

    StarAppTheme {
        val state = remember {
            mutableStateOf(false)
        }
        FooterViewComposable(
            isDisclaimerFooter = state,
            isTransparentBackground = false,
            starLegalFooterContent = remember {
                mutableStateOf(
                    StarLegalFooterContent(starLegalFooterItem = data)
                )
            },
            isMember = false,
            selectedProperty = Location.GOLD_COAST
        )
    }
}


/**
 * Shows the guest path for Sydney, keyed by the lowercased Location.SYDNEY locName.
 */
@VisibleForTesting
@Preview
@Composable
fun FooterPreviewGuestSYD() {
    val guestItem = arrayListOf(
        StarLegalItemModel(
            code = Location.SYDNEY.locName.lowercase(),
            title = stringResource(id = R.string.sydney),
            description = stringResource(
                id = R.string.footer_content_sydney
            )
        )
    )

    // Only the guest list is filled, matching what the guest branch reads when the flag is false.
    val data = StarLegalFooterItem(
        disclaimer = arrayListOf(),
        guest = guestItem,
        member = arrayListOf()
    )

    StarAppTheme {
        val state = remember {
            mutableStateOf(false)
        }
        FooterViewComposable(
            isDisclaimerFooter = state,
            isTransparentBackground = false,
            starLegalFooterContent = remember {
                mutableStateOf(
                    StarLegalFooterContent(starLegalFooterItem = data)
                )
            },
            isMember = false,
            selectedProperty = Location.SYDNEY
        )
    }
}

/**
 * Shows the member branch. isMember is true and the flag is false, so RSA_CONTENT is drawn on top
 * and NSW_MESSAGE and QLD_MESSAGE sit side by side below it.
 */
@VisibleForTesting
@Preview
@Composable
fun FooterPreviewMember() {
    // The RSA item is given no title. The member blocks are drawn from the description alone.
    val rsaMessage = StarLegalItemModel(
        code = StarLegalItemCode.RSA_CONTENT.value,
        description = stringResource(
            id = R.string.footer_content_member_rsa
        )
    )
    val qldMessage = StarLegalItemModel(
        code = StarLegalItemCode.QLD_MESSAGE.value,
        description = stringResource(
            id = R.string.footer_content_safer_gambling_qld
        )
    )
    // All three member items go into one list despite the name. Their order here does not affect
    // layout, because each block is found by its code.
    val nswMessage = arrayListOf(
        StarLegalItemModel(
            code = StarLegalItemCode.NSW_MESSAGE.value,
            description = stringResource(
                id = R.string.footer_content_safer_gambling_nsw
            )
        ),
        qldMessage,
        rsaMessage
    )

    // The disclaimer and guest lists stay empty, because the member branch reads only the MEMBER
    // section.
    val data = StarLegalFooterItem(
        disclaimer = arrayListOf(),
        guest = arrayListOf(),
        member = nswMessage
    )

    StarAppTheme {
        val state = remember {
            mutableStateOf(false)
        }
        // selectedProperty is passed but not used on this path, since the guest lookup exists only
        // in the other branch.
        FooterViewComposable(
            isDisclaimerFooter = state,
            isTransparentBackground = false,
            starLegalFooterContent = remember {
                mutableStateOf(
                    StarLegalFooterContent(starLegalFooterItem = data)
                )
            },
            isMember = true,
            selectedProperty = Location.SYDNEY
        )
    }
}
