/*
 * Supplies a StarThemeUtil from ApplicationModule's provideTheme, which takes no arguments. The
 * factory therefore has no fields, and create() hands every caller one shared instance.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.launch.model.StarThemeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideThemeFactory implements Factory<StarThemeUtil> {
  @Override
  public StarThemeUtil get() {
    return provideTheme();
  }

  public static ApplicationModule_ProvideThemeFactory create() {
    return InstanceHolder.getInstance();
  }

  // Each call asks the module again rather than reusing a result; a null return throws a
  // NullPointerException.
  public static StarThemeUtil provideTheme() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTheme());
  }

  // The shared factory is built when getInstance first touches this holder, and the JVM's
  // class-initialization rules make that creation thread-safe.
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideThemeFactory INSTANCE = new ApplicationModule_ProvideThemeFactory();

    private InstanceHolder() {}

    public static ApplicationModule_ProvideThemeFactory getInstance() {
      return INSTANCE;
    }
  }
}
