/*
 * Empty implementation of CryptographyManager, held as one instance per singleton component.
 */
package au.com.renralia.app.starframework.cryptography

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CryptographyManagerImpl @Inject constructor() : CryptographyManager
