/*
 * Declares a single wakeUp method, with no default body, that implementing types must provide.
 */
package au.com.renralia.app.starframework.utils.deeplinking

interface DeepLinkable
{
    fun wakeUp()
}
