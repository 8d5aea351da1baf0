/*
 * Holds Host entries, empty by default; as a plain class it lacks data-class equals and copy.
 */
package au.com.renralia.app.modules.launch.model

import au.com.renralia.app.modules.common.account.model.Host

class HostsModel(
    var hosts: List<Host> = emptyList()
)
