/*
 * Turns a PromotionRepository into a PromotionDataSource through
 * RepositoryModule.INSTANCE.providePromotionDataSource. get() draws the repository from the
 * provider given to create() or the constructor. It then calls the static method, which rejects a
 * null result. The factory holds only that provider, so every get() reaches the module again
 * despite the singleton scope metadata.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource;
import au.com.renralia.app.modules.common.promotion.data.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePromotionDataSourceFactory implements Factory<PromotionDataSource> {
  // The only state the factory holds.
  private final Provider<PromotionRepository> repositoryProvider;

  public RepositoryModule_ProvidePromotionDataSourceFactory(
      Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionDataSource get() {
    return providePromotionDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePromotionDataSourceFactory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePromotionDataSourceFactory(repositoryProvider);
  }

  public static PromotionDataSource providePromotionDataSource(PromotionRepository repository) {
    // A null module result becomes an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePromotionDataSource(repository));
  }
}
