/*
 * Draws the screen shown once biometric log-in has been set up. It has a toolbar, then a scrolling
 * body with a tinted success icon and a centred title and description taken from a content item,
 * then a finish button below the body. The finish button leaves this flow by starting the member
 * activity through the hosting activity. A preview renders the screen inside the app theme with a
 * sample content item.
 */
package au.com.renralia.app.modules.login.ui.biometric

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.StarAppToolbar

/**
 * A null item still shows the title and description slots, each holding empty text.
 */
@Composable
fun LoginBiometricSetUpSuccess(activity: StarBaseActivity<*, *>, item: DigitalWalletContentItem?) {
    // The system-bar insets are applied before the white background, so the toolbar and button
    // stay clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StarAppToolbar(title = stringResource(id = R.string.login_auth_set_up_biometrics_page_title))
        // weight(1F) gives this scrolling body whatever height the toolbar and button leave. The
        // button therefore stays on screen however long the description is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding on an empty Spacer applies to every side, so the gap is twice the dimension.
            // For example, a 16dp value gives a 32dp gap.
            Spacer(Modifier.padding(dimensionResource(id = R.dimen.login_auth_set_up_success_margin_top)))
            Image(
                painter = painterResource(id = R.drawable.ic_success),
                contentDescription = stringResource(id = R.string.success),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.tick_width))
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.dark_black_color))
            )
            Spacer(Modifier.padding(dimensionResource(id = R.dimen.content_spacing_small)))
            // The font size comes from a dimension resource and replaces the size in titleMedium;
            // the rest of that style is kept.
            Text(
                text = item?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_large)),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.dialog_title)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.padding(dimensionResource(id = R.dimen.content_spacing_small)))

            // The description is treated as markup and passed through htmlText; a missing
            // description becomes an empty string first. Its horizontal padding is the extra-large
            // spacing, so it sits narrower than the title.
            Text(
                text = htmlText(item?.description ?: ""),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_extra_large)),
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
            )
        }

        // The button is a child of the outer column, outside the scroll, so it sits below the
        // weighted body.
        StarButton(
            textRes = R.string.button_finish, modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing))) {
            // The member activity is the only exit this screen offers.
            activity.startActivityAndClearBackStack(MemberActivity::class.java)
        }

    }
}

/**
 * Builds the screen for the tooling preview with a sample item keyed by the quick-login biometric
 * success code.
 */
@Preview(showBackground = true)
@Composable
fun LoginBiometricSetUpSuccessPreview() {
    StarAppTheme {
        LoginBiometricSetUpSuccess(
            activity = BiometricActivity(),
            item = DigitalWalletContentItem(
                ContentApiCodes.QUICK_LOGIN_BIOMETRIC_SUCCESS.code,
                "<p>Your biometric log in is successfully setup on this mobile device.</p><p>You can now log in to The Star App using your biometrics.</p>",
                "image.svg",
                "Biometric Log In Successfully Setup"
            )
        )
    }
}
