package au.com.renralia.app.starframework.data.api.interceptors

import android.content.Context
import java.io.File
import okhttp3.Cache

/**
 * The clients' HTTP disk cache, in the app's cache folder.
 */
fun cache(context: Context) = Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)
