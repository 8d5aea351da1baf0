/*
 * Holds five composable lambdas, each created once as an object-level value through
 * composableLambdaInstance with a fixed integer key and tracked set to false, so the same instance
 * is reused rather than a new lambda being allocated on each composition. They render sample
 * address content for drop-down menus: a collapsed DropDownMenuList with an empty list, two forms
 * of a tappable address row, and two EditTextDropDownMenuList setups. They share no state and can
 * be invoked in any order.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R

/**
 * The suppressions cover the literal keys passed to composableLambdaInstance and the casts of its
 * result back to the declared lambda types.
 */
@Suppress("MagicNumber", "UNCHECKED_CAST")
internal object `ComposableSingletons$DropDownMenuViewKt` {
    /**
     * Shows the menu collapsed, titled Address Search, with a LazyColumn body that declares no
     * rows.
     */
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1696138506, false, @Composable {
        DropDownMenuList(title = "Address Search", isExpanded = false) {
            LazyColumn {
            }
        }
    }) as @Composable () -> Unit

    /**
     * The LazyItemScope receiver means this lambda can only be invoked as an item inside a lazy
     * list such as LazyColumn.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-885132733, false,
        @Composable fun LazyItemScope.() {
            // Because clickable comes before padding, the tap area also covers the 16dp horizontal
            // and 8dp vertical padding, not just the icon and text, and the click handler does
            // nothing.
            Row(
                modifier = Modifier
                    .clickable {}
                    .width(TextFieldDefaults.MinWidth)
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // With contentDescription null, accessibility services announce only the address
                // text beside the icon.
                Icon(imageVector = Icons.Default.AddCircle, contentDescription = null)
                Text(
                    "12 Sample Street, Exampletown 2000 NSW",
                )
            }
        }) as @Composable LazyItemScope.() -> Unit

    /**
     * This is the same row as lambda_2 but with no receiver and no fillMaxWidth, so it can be
     * placed outside a lazy list and its width is set by TextFieldDefaults.MinWidth.
     */
    val lambda_3: @Composable () -> Unit = composableLambdaInstance(-66584143, false, @Composable {
        Row(
            modifier = Modifier
                .clickable {}
                .width(TextFieldDefaults.MinWidth)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(imageVector = Icons.Default.AddCircle, contentDescription = null)
            Text(
                "12 Sample Street, Exampletown 2000 NSW",
            )
        }
    }) as @Composable () -> Unit

    val lambda_4: @Composable () -> Unit = composableLambdaInstance(-152615200, false, @Composable {
        // Passes three address strings and a no-op onItemClick, and the trailing lambda receives
        // each item string and draws it after a location icon tinted with the
        // icon_on_surface_variant colour.
        EditTextDropDownMenuList(
            label = "Address Search",
            items = listOf(
                "12 Sample Street, Exampletown NSW, 2000",
                "14 Sample Street, Exampletown NSW, 2000",
                "16 Sample Street, Exampletown NSW 2000"
            ),
            onItemClick = { }
        ) { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null,
                    tint = colorResource(R.color.icon_on_surface_variant)
                )
                Text(item)
            }
        }
    }) as @Composable () -> Unit

    val lambda_5: @Composable () -> Unit = composableLambdaInstance(-1101490104, false, @Composable {
        // This differs from lambda_4 in three ways: it passes a preset value equal to one of the
        // items, it adds an addMoreContent row prompting Can't find it here?, and it gives four
        // items in which the second address appears twice.
        EditTextDropDownMenuList(
            label = "Address Search",
            items = listOf(
                "12 Sample Street, Exampletown NSW, 2000",
                "14 Sample Street, Exampletown NSW, 2000",
                "16 Sample Street, Exampletown NSW 2000",
                "14 Sample Street, Exampletown NSW, 2000"
            ),
            onItemClick = { },
            addMoreContent = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = null,
                        tint = colorResource(R.color.icon_on_surface_variant)
                    )
                    Text("Can't find it here?")
                }
            },
            value = "16 Sample Street, Exampletown NSW 2000"
        ) { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null,
                    tint = colorResource(R.color.icon_on_surface_variant)
                )
                Text(item)
            }
        }
    }) as @Composable () -> Unit
}
