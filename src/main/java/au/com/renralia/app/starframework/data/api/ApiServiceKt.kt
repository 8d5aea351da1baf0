/*
 * Token endpoint path, kept const so both token POSTs can use it.
 */
package au.com.renralia.app.starframework.data.api

const val AUTH_TOKEN = "as/token"
