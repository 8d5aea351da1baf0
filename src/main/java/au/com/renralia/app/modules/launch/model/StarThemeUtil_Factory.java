/*
 * Hands out StarThemeUtil objects, which take no constructor arguments. The factory therefore
 * holds no state, and one shared factory object serves every caller.
 */
package au.com.renralia.app.modules.launch.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class StarThemeUtil_Factory implements Factory<StarThemeUtil> {
    @Override
    public StarThemeUtil get() {
        return newInstance();
    }

    public static StarThemeUtil_Factory create() {
        // Every call returns the same factory object.
        return InstanceHolder.INSTANCE;
    }

    public static StarThemeUtil newInstance() {
        return new StarThemeUtil();
    }

    // The nested class is initialized only on first access, so the JVM's class-initialization
    // rules create the single factory lazily and thread-safely.
    private static final class InstanceHolder {
        static final StarThemeUtil_Factory INSTANCE = new StarThemeUtil_Factory();
    }
}
