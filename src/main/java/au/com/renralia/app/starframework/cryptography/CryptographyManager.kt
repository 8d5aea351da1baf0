package au.com.renralia.app.starframework.cryptography

/**
 * Cryptography handed to the authentication screens; ApplicationModule binds [CryptographyManagerImpl] to it.
 */
interface CryptographyManager
