// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the kind of app the agent instruments.
package com.dynatrace.agent.common

enum class InstrumentationFlavor {
    NATIVE,
    FLUTTER,
    REACT_NATIVE,
    MAUI,
}
