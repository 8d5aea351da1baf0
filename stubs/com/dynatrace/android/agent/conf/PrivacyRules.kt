// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the privacy rules a RUM session runs under, from the
// user's privacy options.
package com.dynatrace.android.agent.conf

class PrivacyRules(val privacySettings: UserPrivacyOptions)
