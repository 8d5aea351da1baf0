/*
 * Redirects calls whose URL contains "limits" to a mock server by swapping either of two
 * test-environment base prefixes for the mock base. All other requests pass through unchanged.
 */
package au.com.renralia.app.starframework.data.api.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For switching API calls of Swaggerhub Mock APIs
 */
class MockApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The substring check matches anywhere in the URL, but a URL that starts with neither
        // prefix is still forwarded with its address unchanged.
        return if (chain.request().url.toString().contains("limits")) {
            chain.proceed(
                chain.request().newBuilder()
                    .url(
                        chain.request().url.toString().replace(
                            "https://apitest.api.example/limits/v10/patrons/",
                            "https://virtserver.swaggerhub.com/ExampleOrg/LimitsAPI/10.0.0/"
                        ).replace(
                            "https://apisit.api.example/limits/v10/patrons/",
                            "https://virtserver.swaggerhub.com/ExampleOrg/LimitsAPI/10.0.0/"
                        ).toHttpUrl()
                    )
                    .build()
            )
        } else {
            chain.proceed(chain.request())
        }
    }
}
