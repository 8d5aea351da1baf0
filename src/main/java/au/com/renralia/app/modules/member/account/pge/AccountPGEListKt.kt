/*
 * Renders a scrolling contact list in Compose and opens phone, SMS or email links when a contact
 * action is tapped. AccountPGEList goes through the PGEListItem entries in order. Each heading
 * becomes a sticky header and every other entry becomes a plain item. The row content comes from
 * the two Closure helpers. PGEButton shows a host's name above three PGEItem actions, and each
 * action logs an analytics event through the current activity before handing its URI to openUri.
 */
package au.com.renralia.app.modules.member.account.pge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.Host
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.model.PGEListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

/**
 * Builds the item list once per composition of this function. When the list is empty, the column
 * holds only the trailing spacer.
 */
@Composable
fun AccountPGEList(list: List<PGEListItem>) {
    LazyColumn(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .id("AccountPGEList"),
        verticalArrangement = remember { footerArrangement() }
    ) {
        // Entries are added in list order, so a heading only pins the items that come after it
        // until the next heading replaces it.
        list.forEach { item ->
            when (item.type) {
                TableListItemType.HEADING -> {
                    // stickyHeader passes an index into its lambda, and that index is forwarded as
                    // the second argument to the closure.
                    stickyHeader { AccountPGEListAccountPGEListClosure2x1x1(item).invoke(this, it) }
                }
                else -> {
                    // Every type other than HEADING scrolls normally with no pinning.
                    item { AccountPGEListAccountPGEListClosure2x1x2(item).invoke(this) }
                }
            }
        }

        // This fixed 50dp spacer is always the last item, leaving room under the final entry.
        item {
            Spacer(Modifier.height(50.dp))
        }
    }
}

@Preview
@Composable
private fun AccountPGEListPreview() {
    // The preview data is one heading followed by one host entry, enough to show a pinned header
    // above a contact row.
    val list = arrayListOf<PGEListItem>().apply {
        add(
            PGEListItem(
                title = stringResource(id = R.string.page_name_header),
                type = TableListItemType.HEADING
            )
        )

        add(
            PGEListItem(
                Host(
                    "0", "default", "Sydney", "Reservation", "Sydney",
                    "1800000000",
                    "bookings@venue.example",
                    "CRE_default", "SYD"
                )
            )
        )
    }

    // The theme wrapper lets the MaterialTheme typography used below resolve as it does in the
    // app.
    StarAppTheme {
        AccountPGEList(list)
    }
}

/**
 * Draws a name line above a row of three contact actions. A null host shows an empty name.
 */
@Composable
fun PGEButton(host: Host?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = host?.getFullName() ?: "",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.dark_text_color),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
            ),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.large_dimen))
                .padding(bottom = dimensionResource(R.dimen.content_spacing_medium))
                .padding(start = dimensionResource(R.dimen.leading_margin)),
            letterSpacing = 0.035.em,
        )

        // SpaceAround gives the three actions equal space around each of them across the full
        // width.
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.content_spacing_medium))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Each URI is a prefix taken from a string resource, a colon, then the trimmed value.
            // For example, a phoneNumber of " 1800000000 " becomes the prefix, a colon, and
            // 1800000000.
            PGEItem(
                R.drawable.host_text,
                R.string.host_contact_text,
                "${stringResource(id = R.string.sms_to)}:${host?.phoneNumber?.trim()}"
            )
            PGEItem(
                R.drawable.host_call,
                R.string.host_contact_call,
                "${stringResource(id = R.string.tel)}:${host?.phoneNumber?.trim()}"
            )
            // Email follows the same pattern using the host's trimmed emailAddress.
            PGEItem(
                R.drawable.host_email,
                R.string.host_contact_email,
                "${stringResource(id = R.string.mail_to)}:${host?.emailAddress?.trim()}"
            )
        }
    }
}

/**
 * One tappable action: an icon over an uppercase label, which logs a PGE_ACTION event and then
 * opens the given URI.
 */
@Composable
private fun PGEItem(@DrawableRes image: Int, @StringRes text: Int, uri: String) {
    val context = LocalContext.current
    // This resolved label is used three times: as the analytics TYPE value, as the test id, and,
    // uppercased, as the visible text.
    val textString = stringResource(id = text)

    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_small))
            )
            .clickable {
                // The safe-call chain skips logging when no activity or analytics object is found,
                // but the URI is still opened.
                context
                    .getActivity()
                    ?.starAnalytics
                    ?.logEvent(EventAnalytics.PGE_ACTION, hashMapOf(ParamAnalytics.TYPE to textString))
                // The link opens only after the event has been logged.
                openUri(context, uri)
            }
            .padding(dimensionResource(id = R.dimen.content_spacing_medium))
            .id(textString),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The minimum width keeps each icon's hit area from shrinking to the drawable's own size.
        Icon(
            painterResource(image),
            contentDescription = stringResource(id = R.string.contact_icon),
            modifier = Modifier
                .defaultMinSize(
                    minWidth = dimensionResource(id = R.dimen.widget_host_contact_image_min_margin)
                )
        )
        Text(
            text = textString.uppercase(),
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(R.color.dark_text_color),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
            ),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.small_dimen)),
            letterSpacing = 0.08.em,
        )
    }
}
