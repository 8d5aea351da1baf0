/*
 * Builds the app-wide Hilt singletons: two kinds of OkHttp client, the Retrofit instances and API
 * services on top of them, and helpers such as analytics, session, storage and theme utilities.
 * provideRetrofit wraps the general client and fixes the base URL. The two auth services copy that
 * Retrofit and swap in an auth client that differs only in its requireAccessToken flag. Several
 * providers call sibling provide functions directly instead of taking them as parameters, so those
 * calls build fresh objects separate from the scoped instances Hilt hands out elsewhere.
 */
package au.com.renralia.app.starframework.di

import android.content.Context
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.member.wallet.ui.WalletAnalytics
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.cryptography.CryptographyManager
import au.com.renralia.app.starframework.cryptography.CryptographyManagerImpl
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiAuthService
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.api.interceptors.CacheInterceptor
import au.com.renralia.app.starframework.data.api.interceptors.ErrorInterceptor
import au.com.renralia.app.starframework.data.api.interceptors.NetworkInterceptor
import au.com.renralia.app.starframework.data.api.interceptors.cache
import au.com.renralia.app.starframework.data.api.interceptors.OAuthInterceptor
import au.com.renralia.app.starframework.data.api.interceptors.PingOneInterceptor
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.extensions.ImageUtil
import au.com.renralia.app.starframework.extensions.addHeaders
import au.com.renralia.app.starframework.mock.MockResource
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.DateUtil
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager
import au.com.renralia.app.starframework.utils.navigation.NavigationManager
import au.com.renralia.salesforce.MessagesManager
import au.com.renralia.salesforce.SFMCSdkManager
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * Builds the client for the auth services. Interceptors run in the order they are added, so
     * the shared headers are on the request before OAuthInterceptor sees it, and CacheInterceptor,
     * added last, sits nearest the network among them. requireAccessToken only reaches
     * OAuthInterceptor: it is true for ApiAccessTokenService and false for ApiAuthService.
     */
    private fun createAuthClient(headers: HeadersStar,
                                 session: SessionStar,
                                 env: EnvironmentStar,
                                 @ApplicationContext context: Context,
                                 requireAccessToken: Boolean): OkHttpClient {
        // Read and connect timeouts both come from env.config.timeout, in seconds; a timeout of 30
        // gives 30 s each, and the write timeout keeps OkHttp's default.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(env.config.timeout.toLong(), TimeUnit.SECONDS)
            .connectTimeout(env.config.timeout.toLong(), TimeUnit.SECONDS)

        httpClient.addInterceptor(getDefaultInterceptor(headers, env))
        httpClient.addInterceptor(provideOAuthInterceptor(session, requireAccessToken))
        httpClient.cache(cache(context))
        httpClient.addInterceptor(NetworkInterceptor(session))
        // Here the error interceptor gets the session through provideErrorInterceptor, and the
        // direct call makes a new instance for each client built.
        httpClient.addInterceptor(provideErrorInterceptor(session))
        httpClient.addInterceptor(CacheInterceptor())

        return httpClient.build()
    }

    /**
     * Builds the general client behind provideRetrofit. It mirrors createAuthClient, but it
     * authenticates through PingOneInterceptor, which is fed a DataPreferences made from the same
     * storage, and its ErrorInterceptor receives null instead of a session.
     */
    private fun createClient(headers: HeadersStar,
                             env: EnvironmentStar,
                             storage: SharedPreferencesStorage,
                             @ApplicationContext context: Context,
                             sessionStar: SessionStar): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .readTimeout(env.config.timeout.toLong(), TimeUnit.SECONDS)
            .connectTimeout(env.config.timeout.toLong(), TimeUnit.SECONDS)

        httpClient.addInterceptor(getDefaultInterceptor(headers, env))
        httpClient.addInterceptor(providePingOneInterceptor(env, provideDataPreferences(storage)))
        httpClient.cache(cache(context))
        httpClient.addInterceptor(NetworkInterceptor(sessionStar))
        httpClient.addInterceptor(ErrorInterceptor(null))
        httpClient.addInterceptor(CacheInterceptor())

        return httpClient.build()
    }

    /**
     * The lambda reads headers.headerConstruct, so the headers are evaluated on every request
     * rather than once when the client is built.
     */
    private fun getDefaultInterceptor(headers: HeadersStar, env: EnvironmentStar): Interceptor {
        return Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder().addHeaders(headers.headerConstruct).build()
            )
        }
    }

    /**
     * Logs full request and response headers and bodies, and each call also lowers the
     * java.util.logging level of OkHttpClient's logger to FINE.
     */
    private fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        Logger.getLogger(OkHttpClient::class.java.name).level = Level.FINE
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Provides
    @Singleton
    fun provideAlertUtil(): AlertUtil {
        // provideTheme is called directly, so this AlertUtil gets its own StarThemeUtil rather
        // than the injected singleton.
        return AlertUtil(provideTheme())
    }

    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): StarAnalytics {
        return StarAnalytics(context)
    }

    @Provides
    @Singleton
    fun provideApiAccessTokenService(authRetrofit: Retrofit,
                                     headers: HeadersStar,
                                     session: SessionStar,
                                     env: EnvironmentStar,
                                     @ApplicationContext context: Context): ApiAccessTokenService {
        // Starts from the Retrofit built by provideRetrofit and keeps its base URL, replacing only
        // the client with one that requires an access token. Lenient Gson accepts JSON that strict
        // parsing rejects, such as unquoted names.
        return authRetrofit
            .newBuilder()
            .client(createAuthClient(headers, session, env, context, true))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiAccessTokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiAuthService(authRetrofit: Retrofit,
                              headers: HeadersStar,
                              session: SessionStar,
                              env: EnvironmentStar,
                              @ApplicationContext context: Context): ApiAuthService {
        // This is built the same way as the access-token service except that requireAccessToken is
        // false, so this service gets its own client and OAuthInterceptor.
        return authRetrofit
            .newBuilder()
            .client(createAuthClient(headers, session, env, context, false))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiAuthService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAppInfo(@ApplicationContext context: Context): AppInfo {
        return AppInfo(context)
    }

    @Provides
    @Singleton
    fun provideApplication(@ApplicationContext app: Context): StarApplication {
        // Casts the application context, so injection throws ClassCastException if the application
        // object is not a StarApplication.
        return app.applicationContext as StarApplication
    }

    @Provides
    @Singleton
    fun provideBadgeManager(@ApplicationContext context: Context): BadgeManager {
        return BadgeManager(context)
    }

    @Provides
    @Singleton
    fun provideBiometricUtil(@ApplicationContext context: Context): BiometricsUtil {
        // provideAnalytics is called directly, so this gets its own StarAnalytics object.
        return BiometricsUtil(context, provideAnalytics(context))
    }

    @Provides
    @Singleton
    fun provideCacheResponse(@ApplicationContext context: Context): CacheResponse {
        return CacheResponse(context)
    }

    @Provides
    @Singleton
    fun provideCoroutineDispatcher(): CoroutineDispatcherProvider {
        return CoroutineDispatcherProvider()
    }

    @Provides
    @Singleton
    fun provideCryptographyManager(cryptoManager: CryptographyManagerImpl): CryptographyManager {
        // Binds the interface to the CryptographyManagerImpl that Hilt supplies here, held as a
        // singleton under the interface type.
        return cryptoManager
    }

    @Provides
    @Singleton
    fun provideDataPreferences(storage: SharedPreferencesStorage): DataPreferences {
        return DataPreferences(storage)
    }

    @Provides
    @Singleton
    fun provideDateUtil(@ApplicationContext context: Context, storage: SharedPreferencesStorage): DateUtil {
        return DateUtil(context, storage)
    }

    @Provides
    @Singleton
    fun provideDeepLinkManager(badgeManager: BadgeManager): DeepLinkingManager {
        return DeepLinkingManager(badgeManager)
    }

    @Provides
    @Singleton
    fun provideErrorInterceptor(session: SessionStar): ErrorInterceptor {
        // createAuthClient calls this provider, whereas createClient builds ErrorInterceptor(null)
        // itself.
        return ErrorInterceptor(session)
    }

    @Provides
    @Singleton
    fun provideImageUtil(): ImageUtil {
        return ImageUtil()
    }

    @Provides
    @Singleton
    fun provideMessagesManager(session: SessionStar,
                               badgeManager: BadgeManager,
                               @ApplicationContext context: Context): MessagesManager {
        // provideApplication is called directly, but it only casts the context, so the result is
        // the same application object.
        return MessagesManager(provideApplication(context), session, badgeManager)
    }

    @Provides
    @Singleton
    fun provideMockResource(): MockResource {
        return MockResource()
    }

    @Provides
    @Singleton
    fun provideNavManager(storage: SharedPreferencesStorage, session: SessionStar, env: EnvironmentStar): NavigationManager {
        return NavigationManager(session, storage, env)
    }

    @Provides
    @Singleton
    fun provideOAuthInterceptor(session: SessionStar, requireAccessToken: Boolean): OAuthInterceptor {
        return OAuthInterceptor(session, requireAccessToken)
    }

    @Provides
    @Singleton
    fun providePingOneInterceptor(env: EnvironmentStar, dataPreferences: DataPreferences): PingOneInterceptor {
        // createClient calls this directly, passing a DataPreferences built from its own storage
        // argument.
        return PingOneInterceptor(env, dataPreferences)
    }

    @Provides
    @Singleton
    fun provideRetrofit(env: EnvironmentStar,
                        headers: HeadersStar,
                        storage: SharedPreferencesStorage,
                        @ApplicationContext context: Context,
                        sessionStar: SessionStar): Retrofit {
        // Retrofit requires a base URL that has a path to end in '/'. The auth services inherit
        // this URL through newBuilder.
        val retrofit = Retrofit
            .Builder()
            .baseUrl(env.config.baseUrl)
            .client(createClient(headers, env, storage, context, sessionStar))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    fun provideSalesForce(@ApplicationContext context: Context, storage: SharedPreferencesStorage): SFMCSdkManager {
        // Application, analytics and app info come from direct calls, so SFMCSdkManager gets its
        // own StarAnalytics and AppInfo rather than the injected ones.
        return SFMCSdkManager(provideApplication(context), provideAnalytics(context), provideAppInfo(context), storage)
    }

    @Provides
    @Singleton
    fun provideSession(@ApplicationContext context: Context, storage: SharedPreferencesStorage): SessionStar {
        // The session is assembled from direct calls, so its DataPreferences, StarThemeUtil and
        // StarAnalytics are separate objects, though DataPreferences wraps the same injected
        // storage.
        return SessionStar(provideDataPreferences(storage), storage, provideTheme(), provideAnalytics(context))
    }

    @Provides
    @Singleton
    fun provideStorage(storage: SharedPreferencesStorage): PreferencesStorage {
        return storage
    }

    @Provides
    @Singleton
    fun provideTheme(): StarThemeUtil {
        return StarThemeUtil()
    }

    @Provides
    @Singleton
    fun provideWalletAnalytics(@ApplicationContext context: Context): WalletAnalytics {
        // Wraps a directly built StarAnalytics, not the injected one.
        return WalletAnalytics(provideAnalytics(context))
    }
}
