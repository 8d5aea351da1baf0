/*
 * Flag read from configuration when loaded; onStart starts the secondary-process connector only
 * when it is true.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ConfigurationFactory

internal var newLogicForSecondaryAllowed = ConfigurationFactory.isNewSecondaryServiceEnabled()
