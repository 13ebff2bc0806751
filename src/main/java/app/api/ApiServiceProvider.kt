/*
 * Builds a Retrofit ApiService for one of three hosts picked by hostType, and only creates it on
 * the first read of service. The OkHttp client gets a fixed map of header values handed to
 * CommonParamsInterceptor, a basic logger, the inherited commonInterceptor, five-second connect
 * and read timeouts and the shared CookieHolder cookie jar. Responses are parsed with a plain Gson
 * instance.
 */
package app.api

import android.os.Build
import app.common.base.util.PreferenceStore
import app.util.CookieHolder
import com.google.gson.Gson
import lib.app.AppInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

class ApiServiceProvider(hostType: Int) : BaseApiProvider() {
    /**
     * 对外提供接口
     */
    val service: ApiService by lazy { createService(hostType) }

    private fun createService(hostType: Int): ApiService {
        val clientBuilder = Retrofit.Builder()
        val okHttpBuilder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val header: MutableMap<String, Any> = HashMap()
        header["brand"] = Build.MANUFACTURER.lowercase(Locale.getDefault())
        header["reqtime"] = System.currentTimeMillis()
        header["reqAppSource"] = "sy_sdb"
        // The version name is turned into an int by dropping its dots, so "1.2.3" gives 123; any
        // other non-digit character makes toInt throw.
        header["appver"] = AppInfo.getAppVersionName().replace(".", "").toInt()
        header["reqimei"] = ""
        header["channel"] = PreferenceStore.getInstance().preferences.getString("channel", "")
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request after CommonParamsInterceptor has handled it.
        okHttpBuilder.addInterceptor(CommonParamsInterceptor(header))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(commonInterceptor)
            //设置超时
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)

        okHttpBuilder.cookieJar(CookieHolder.cookieJar)

        val client = okHttpBuilder.build()
        clientBuilder.client(client)

        val gson = Gson()
        clientBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        lateinit var host: String
        when {
            hostType == 1 -> {
                host = "http://203.0.113.10:8081/"
            }
            hostType == 2 -> {
                host = "https://api.example/"
            }
            hostType == 3 -> {
                host = "https://log.example/"
            }
        }
        // Any other host type leaves host unset, so reading it throws
        // The setting app.api.url (a system property) points every host at a server on this machine.
        clientBuilder.baseUrl(System.getProperty("app.api.url") ?: host)
        return clientBuilder.build().create(ApiService::class.java)
    }
}
