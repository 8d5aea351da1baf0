/*
 * Declares the method Hilt's fragment component implements to inject a ShoppingTableListFragment's
 * members; installing it in FragmentComponent ties that injection to the fragment-level component.
 */
package au.com.renralia.app.modules.common.shopping.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShoppingTableListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingTableListFragment_GeneratedInjector {
  void injectShoppingTableListFragment(ShoppingTableListFragment shoppingTableListFragment);
}
