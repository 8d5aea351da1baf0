/*
 * Shows the detail screen for one entity. It reads an EntityDetailModel from extras2 under the
 * FIRST argument key, tags the screen for analytics, then renders EntityDetailView inside the app
 * theme. The toolbar is hidden, and closing the screen also calls slideOut.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class EntityDetailActivity : Hilt_EntityDetailActivity<ViewDataBinding, VoidViewModel>() {

    override fun composeToolbarEntries(): ToolbarEntries = ToolbarEntries(true)

    override fun displayToolbar(): Boolean = false

    override fun finish() {
        super.finish()
        slideOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = extras2
        val key = DataView.Arg.FIRST.name
        // The typed getSerializable overload is only available from API 33
        val entityDetailModel = if (Build.VERSION.SDK_INT >= 33) {
            // The extra must hold an EntityDetailModel, because the result of either branch is
            // cast, and the cast throws if the value is missing or of another type.
            bundle.getSerializable(key, EntityDetailModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(key)
        } as EntityDetailModel

        // The tag joins the uppercased heading title text, the entity type name and the legend
        // title, giving for example "<TITLE> VENUE Detail - Store Info". A null heading title is
        // written as the word null. Locale.ROOT keeps the uppercasing independent of the device
        // language.
        starAnalytics.tagScreen("${entityDetailModel.heading.title?.let {
            getString(it).uppercase(Locale.ROOT)
        }} ${entityDetailModel.entityType.name.uppercase(Locale.ROOT)} Detail - ${entityDetailModel.legend.title}")

        setContent {
            StarAppTheme { EntityDetailView(this@EntityDetailActivity, entityDetailModel) }
        }
    }
}
