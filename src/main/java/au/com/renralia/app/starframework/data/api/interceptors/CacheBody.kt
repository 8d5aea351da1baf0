package au.com.renralia.app.starframework.data.api.interceptors

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer

//This is for setting `errorBody = from interceptor` response body
class CacheBody : ResponseBody() {
    override fun contentLength(): Long {
        return 0L
    }

    override fun contentType(): MediaType? {
        return null
    }

    /**
     * A fresh empty buffer per call, so every read sees zero bytes.
     */
    override fun source(): Buffer {
        return Buffer()
    }
}
