/*
 * Sends one tracking GET request built from WorkManager input data. The url input is the base, and
 * push_id, device_id, received, cancel and open are added as query parameters. The call goes
 * through one OkHttpClient shared by the whole process and is wrapped by Firebase Performance.
 */
package ro.privavel.digi24.tools.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import ro.privavel.digi24.tools.extensions.myCheckNotNullOrEmpty

class NotificationTracking(context: Context, private val mParams: WorkerParameters) : Worker(context, mParams) {
    override fun doWork(): Result {
        val apiRetrofitUrl: String = mParams.inputData.getString("url").myCheckNotNullOrEmpty()
        val urlBuilder: HttpUrl.Builder
        val builtUrl: HttpUrl? = apiRetrofitUrl.toHttpUrlOrNull()
        // toHttpUrlOrNull yields null unless the string is a well-formed http or https URL, so the
        // url input must be one.
        urlBuilder = builtUrl!!.newBuilder()
        urlBuilder.addQueryParameter("push_id", mParams.inputData.getString("push_id").myCheckNotNullOrEmpty())
        urlBuilder.addQueryParameter("device_id", mParams.inputData.getString("device_id").myCheckNotNullOrEmpty())
        urlBuilder.addQueryParameter("received", mParams.inputData.getString("received").myCheckNotNullOrEmpty())
        urlBuilder.addQueryParameter("cancel", mParams.inputData.getString("cancel").myCheckNotNullOrEmpty())
        urlBuilder.addQueryParameter("open", mParams.inputData.getString("open").myCheckNotNullOrEmpty())
        val url: String = urlBuilder.build().toString()
        try {
            val request: Request = Request.Builder().url(url).build()
            // The response is closed without reading its body, because only the request itself
            // matters.
            FirebasePerfOkHttpClient.execute(sharedClient.newCall(request)).close()
        } catch (e: Exception) {
            // tracking failures are ignored
        }

        // A caught failure still reports success, so WorkManager does not retry the tracking hit.
        return Result.success()
    }

    private companion object {
        private val sharedClient: OkHttpClient = OkHttpClient()
    }

}
