/*
 * Supplies StarApplication to the graph, taking as input a Context marked with the
 * ApplicationContext qualifier. get() resolves that context and lets
 * ApplicationModule.provideApplication turn it into the StarApplication it returns.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.StarApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideApplicationFactory implements Factory<StarApplication> {
  /**
   * Despite the name appProvider, this yields a Context; any conversion to StarApplication is done
   * by the module method.
   */
  private final Provider<Context> appProvider;

  public ApplicationModule_ProvideApplicationFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StarApplication get() {
    return provideApplication(appProvider.get());
  }

  public static ApplicationModule_ProvideApplicationFactory create(Provider<Context> appProvider) {
    return new ApplicationModule_ProvideApplicationFactory(appProvider);
  }

  public static StarApplication provideApplication(Context app) {
    // The module's result is checked for null before being returned.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplication(app));
  }
}
