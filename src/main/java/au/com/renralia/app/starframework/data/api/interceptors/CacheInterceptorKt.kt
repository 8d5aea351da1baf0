package au.com.renralia.app.starframework.data.api.interceptors
