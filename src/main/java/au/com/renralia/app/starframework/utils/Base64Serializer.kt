/*
 * Converts Serializable objects to and from Base64 text using Java object serialization, so they
 * can be kept as plain strings. Both directions log any exception and return null instead of
 * throwing, so callers must handle null.
 */
package au.com.renralia.app.starframework.utils

import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

class Base64Serializer {

    companion object {
        fun serializableToString(anySerializable: Serializable): String? {
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(anySerializable)
                // Closing before reading the byte array flushes any buffered object data into it.
                objectOutputStream.close()
                return Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray())
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
            return null
        }

        fun objectFromString(serializedString: String): Any? {
            try {
                val bytes = Base64.getDecoder().decode(serializedString)
                val objectInputStream = ObjectInputStream(ByteArrayInputStream(bytes))
                // The result is typed as Any, so the caller must cast it to the class that was
                // written. A bad string or an unknown class ends in the catch and yields null.
                val anySerializable: Any = objectInputStream.readObject()
                objectInputStream.close()
                return anySerializable
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
            return null
        }
    }
}
