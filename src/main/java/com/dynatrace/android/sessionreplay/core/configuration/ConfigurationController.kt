/*
 * Persists session replay settings in one private SharedPreferences file and serves them through
 * the four configuration interfaces it implements. Every property reads the preferences on each
 * access, so a value written by a setter shows up on the next read, and a default applies whenever
 * its key is absent. Each setter writes one key through the androidx edit extension, which by
 * default applies the change asynchronously rather than committing it. clearConfigs wipes the
 * file, so every stored property falls back to its default. The short retention time is the only
 * value here that never touches storage.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.model.Millis
import com.dynatrace.android.sessionreplay.model.asMillis

internal class ConfigurationController(context: Context) :
  TenantConfiguration, AgentConfiguration, NetworkConfiguration, AppConfiguration {
  /**
   * Lazy, so the preferences file is opened on first property access rather than at construction;
   * the lambda keeps the context until then.
   */
  private val sharedPrefs: SharedPreferences by lazy {
    context.getSharedPreferences(SESSION_REPLAY_PREFS, Context.MODE_PRIVATE)
  }

  /**
   * An absent key yields Long.MAX_VALUE, until setLongRetentionTime stores a value.
   */
  override val longRetentionTime: Millis
    get() = sharedPrefs.getLong(LONG_RETENTION_TIME_KEY, Long.MAX_VALUE).asMillis()

  /**
   * Always 600,000 ms, since nothing is stored, so clearConfigs and the setters never change it.
   */
  override val shortRetentionTime: Millis
    get() = SHORT_RETENTION_TIME_IN_MILLIS.asMillis()

  override val isPixelCopyEnabled: Boolean
    get() = sharedPrefs.getBoolean(PIXEL_COPY_ENABLED, false)

  override val isColorMaskingEnabled: Boolean
    get() = sharedPrefs.getBoolean(COLOR_MASKING_ENABLED, false)

  override val isComposeEnabled: Boolean
    get() = sharedPrefs.getBoolean(COMPOSE_ENABLED, false)

  /**
   * Falls back to DEFAULT_MAX_BEACON_SIZE, computed by kilobytesToBytes(150), when no size has
   * been stored.
   */
  override val maxBeaconSizeInBytes: Int
    get() = sharedPrefs.getInt(MAX_BEACON_SIZE_IN_BYTES, DEFAULT_MAX_BEACON_SIZE)

  override val dataProtocolVersion: Int
    get() = sharedPrefs.getInt(DATA_PROTOCOL_VERSION, DEFAULT_DATA_PROTOCOL_VERSION)

  override val appId: String?
    get() = sharedPrefs.getString(APP_ID_KEY, null)

  /**
   * Reads 1 when no server id has been stored.
   */
  override val serverId: Int
    get() = sharedPrefs.getInt(SERVER_ID_KEY, 1)

  override val serverUrl: String?
    get() = sharedPrefs.getString(SERVER_URL_KEY, null)

  /**
   * Defaults to true, so validation stays on unless setCertificateValidation(false) was stored.
   */
  override val isCertificateValidationEnabled: Boolean
    get() = sharedPrefs.getBoolean(CERTIFICATE_VALIDATION_KEY, true)

  /**
   * Reads 0 when unset.
   */
  override val selfMonitoringFlags: Int
    get() = sharedPrefs.getInt(SELFMONITORING_KEY, 0)

  override val transmissionMode: TransmissionMode
    get() {
      // The stored string is the enum name written by setTransmissionMode, and valueOf throws
      // IllegalArgumentException if it matches no constant. An absent key gives ALWAYS.
      return sharedPrefs.getString(TRANSMISSION_MODE_KEY, null)?.let {
        TransmissionMode.valueOf(it)
      } ?: TransmissionMode.ALWAYS
    }

  /**
   * Removes every key in this preferences file, so all stored getters return their defaults
   * afterwards.
   */
  fun clearConfigs() {
    sharedPrefs.edit {
      clear()
    }
  }

  fun setCertificateValidation(validate: Boolean) {
    sharedPrefs.edit {
      putBoolean(CERTIFICATE_VALIDATION_KEY, validate)
    }
  }

  fun setServerId(serverId: Int) {
    sharedPrefs.edit {
      putInt(SERVER_ID_KEY, serverId)
    }
  }

  fun setServerUrl(serverUrl: String) {
    sharedPrefs.edit {
      putString(SERVER_URL_KEY, serverUrl)
    }
  }

  fun setAppId(appId: String) {
    sharedPrefs.edit {
      putString(APP_ID_KEY, appId)
    }
  }

  fun setComposeEnabled(composeEnabled: Boolean) {
    sharedPrefs.edit {
      putBoolean(COMPOSE_ENABLED, composeEnabled)
    }
  }

  fun setColorMaskingEnabled(colorMaskingEnabled: Boolean) {
    sharedPrefs.edit {
      putBoolean(COLOR_MASKING_ENABLED, colorMaskingEnabled)
    }
  }

  fun setPixelCopyEnabled(pixelCopyEnabled: Boolean) {
    sharedPrefs.edit {
      putBoolean(PIXEL_COPY_ENABLED, pixelCopyEnabled)
    }
  }

  /**
   * Only the raw Long is stored, and longRetentionTime wraps it again with asMillis.
   */
  fun setLongRetentionTime(retentionTimeInMillis: Millis) {
    sharedPrefs.edit {
      putLong(LONG_RETENTION_TIME_KEY, retentionTimeInMillis.value)
    }
  }

  fun setMaxBeaconSizeInBytes(maxBeaconSizeInB: Int) {
    sharedPrefs.edit {
      putInt(MAX_BEACON_SIZE_IN_BYTES, maxBeaconSizeInB)
    }
  }

  fun setDataProtocolVersion(dataProtocolVersion: Int) {
    sharedPrefs.edit {
      putInt(DATA_PROTOCOL_VERSION, dataProtocolVersion)
    }
  }

  fun setSelfMonitoring(selfMonitoring: Int) {
    sharedPrefs.edit {
      putInt(SELFMONITORING_KEY, selfMonitoring)
    }
  }

  /**
   * Stores the constant's name so that valueOf in transmissionMode can restore it; renaming a
   * constant makes previously stored values unreadable.
   */
  fun setTransmissionMode(transmissionMode: TransmissionMode) {
    sharedPrefs.edit {
      putString(TRANSMISSION_MODE_KEY, transmissionMode.name)
    }
  }

  companion object {
    /**
     * Name of the preferences file; changing it leaves earlier stored settings unread.
     */
    private const val SESSION_REPLAY_PREFS = "session_replay_preferences"

    private const val LONG_RETENTION_TIME_KEY = "long_retention_time"
    /**
     * 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
     */
    private const val SHORT_RETENTION_TIME_IN_MILLIS = 10 * 60 * 1000L
    private const val MAX_BEACON_SIZE_IN_BYTES = "max_beacon_size"

    private const val PIXEL_COPY_ENABLED = "pixelCopy"
    private const val COLOR_MASKING_ENABLED = "color_masking"
    private const val COMPOSE_ENABLED = "compose_enabled"

    /**
     * Public, unlike the key names, so code outside this class can refer to the default version.
     */
    const val DEFAULT_DATA_PROTOCOL_VERSION = 1
    private const val DATA_PROTOCOL_VERSION = "protocol_version"

    private const val APP_ID_KEY = "app_id"
    private const val SERVER_URL_KEY = "server_url"
    private const val CERTIFICATE_VALIDATION_KEY = "certificate_validation"
    private const val SERVER_ID_KEY = "server_id"

    private const val SELFMONITORING_KEY = "selfmonitoring"
    private const val TRANSMISSION_MODE_KEY = "transmission_mode"

    /**
     * A val rather than a const because its value comes from a function call evaluated at class
     * initialisation.
     */
    val DEFAULT_MAX_BEACON_SIZE = kilobytesToBytes(150)
  }
}
