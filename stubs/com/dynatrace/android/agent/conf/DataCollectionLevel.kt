// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): how much the agent may collect.
package com.dynatrace.android.agent.conf

enum class DataCollectionLevel {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}
