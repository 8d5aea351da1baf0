/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a GiftCardsTableListFragment instance.
 */
package au.com.renralia.app.modules.common.giftcards.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GiftCardsTableListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftCardsTableListFragment_GeneratedInjector {
  void injectGiftCardsTableListFragment(GiftCardsTableListFragment giftCardsTableListFragment);
}
