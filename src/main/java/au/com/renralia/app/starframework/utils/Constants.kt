/*
 * Declares shared string constants for the backend base URL and ENV_KEY.
 */
package au.com.renralia.app.starframework.utils

const val BASE_URL: String = "https://apitest.example"

const val ENV_KEY: String = "envs"
