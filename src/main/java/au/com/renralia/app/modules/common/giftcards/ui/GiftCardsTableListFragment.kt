package au.com.renralia.app.modules.common.giftcards.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentTableListGiftCardsBinding
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.CarouselType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardsTableListFragment : Hilt_GiftCardsTableListFragment<FragmentTableListGiftCardsBinding, VoidViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_table_list_gift_cards

    val carouselType = CarouselType.GIFT_CARDS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is nullable, so the toolbar setup is skipped when no binding is present.
        binding?.apply {
            toolbar.setTitle(getString(R.string.gift_cards))
            toolbar.backButton.setOnClickListener {
                popBackTop()
            }
        }
        // The logging title comes from the carousel type's title, upper-cased, while the toolbar
        // uses the gift cards string directly.
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }
}
