/*
 * Builds PromotionRepository instances for Dagger. create only stores the ApiService provider. get
 * asks that provider for an ApiService and passes it to newInstance, which calls the constructor
 * directly, so no ApiService is requested until get runs.
 */
package au.com.renralia.app.modules.common.promotion.data;

import au.com.renralia.app.starframework.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PromotionRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PromotionRepository get() {
    // The provider is queried again on every call. Whether two calls share one ApiService depends
    // on how that provider is scoped, not on this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static PromotionRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PromotionRepository_Factory(apiServiceProvider);
  }

  public static PromotionRepository newInstance(ApiService apiService) {
    return new PromotionRepository(apiService);
  }
}
