package melbevo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.evlador.ads.vsdk.adsModel.VastAdResponse
import com.evlador.ads.vsdk.network.MyAsyncClass
import com.google.gson.Gson

import java.io.InputStream
import java.util.HashMap

import kotlin.jvm.JvmStatic

import okhttp3.RequestBody

import callback.AdCallback

class MelbeVoLoader(private val mContext: Context, private val adsEndpoint: String?) {
    private lateinit var vastAdResponse: VastAdResponse
    /**
     * Only onResponse does any work; the other hooks ignore their input, and headers and body send
     * nothing extra.
     */
    var callback: AdCallback = object : AdCallback {

        override fun onStream(inputStream: InputStream) {

        }

        override fun headers(): HashMap<String, String>? {
            return null
        }

        override fun body(): RequestBody? {
            return null
        }

        override fun onFailure(errorMessage: String?, responseCode: Int) {

        }

        override fun onError() {
        }

        // A null response is skipped. Parse or save errors are printed and swallowed, and
        // vastAdResponse stays unset until one parse succeeds. The stored JSON is re-serialized
        // from VastAdResponse, so keys it does not map are not kept.
        override fun onResponse(response: String?) {
            try {
                response?.let {
                    // Use Gson to parse the JSON response into VastAdResponse
                    vastAdResponse = Gson().fromJson(it, VastAdResponse::class.java)
                    val helper = VastAdStorage(mContext)
                    val gson = Gson()
                    helper.saveResponse(gson.toJson(vastAdResponse))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess() {

        }

    }

    companion object AdUtils {
        const val TAG = "MelbeVo"

        @JvmStatic
        fun buildUserAgent(appName: String, appPkgName: String): String {
            // Example: "Player", "a.b", SDK 30, device "Google Pixel 5" gives "Player/1.0(a.b;
            // build: 1Android SDK 30) okhttp/4.9.1 Google Pixel 5".
            return appName + "/1.0" +
                    "(" + appPkgName + "; build: 1" +
                    "Android SDK " + Build.VERSION.SDK_INT + ") okhttp/4.9.1 " + getDeviceName()
        }

        fun getAppName(context: Context?): String {
            val applicationInfo: ApplicationInfo = context!!.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel
            // is used instead. A null context throws.
            return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
                stringId
            )
        }

        fun getDeviceName(): String? {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The case-sensitive check avoids repeating the maker: "Google" with "Google Pixel 5"
            // gives "Google Pixel 5". Otherwise only the maker is capitalized: "samsung" with
            // "SM-G991B" gives "Samsung SM-G991B".
            return if (model.startsWith(manufacturer)) {
                capitalizeWords(model)
            } else {
                capitalizeWords(manufacturer) + " " + model
            }
        }

        /**
         * Null or empty input is returned as is. Only the first letter after whitespace is
         * uppercased, and other letters keep their case. Leading digits keep the flag set, so
         * "1st" becomes "1St".
         */
        fun capitalizeWords(str: String?): String? {
            // Check if the input is null or empty
            if (TextUtils.isEmpty(str)) {
                return str
            }
            // Convert the string to a character array
            val charArray = str!!.toCharArray()
            val stringBuilder = StringBuilder()
            // Flag to indicate if the next character should be capitalized
            var capitalizeNext = true
            // Iterate over each character in the character array
            for (currentChar in charArray) {
                // Check if the current character should be capitalized
                if (capitalizeNext && Character.isLetter(currentChar)) {
                    // Capitalize the current character and append it to the StringBuilder
                    stringBuilder.append(Character.toUpperCase(currentChar))
                    // Set the flag to false, as the next character should not be capitalized
                    capitalizeNext = false
                } else {
                    // Check if the current character is a whitespace character
                    if (Character.isWhitespace(currentChar)) {
                        // Set the flag to true, as the next character should be capitalized
                        capitalizeNext = true
                    }
                    // Append the current character to the StringBuilder without capitalizing it
                    stringBuilder.append(currentChar)
                }
            }
            // Convert the StringBuilder to a string and return the result
            return stringBuilder.toString()
        }
    }

    /**
     * A null endpoint does nothing and logs nothing; a blank one only logs.
     */
    fun loadAds() {
        adsEndpoint?.also {
            if (it.isNotBlank()) {
                Log.e(TAG, "loadAds: app_ads_endpoint is not null or blank ")
                val myAsync = MyAsyncClass(
                    mContext,
                    11011,
                    it, null,
                    callback
                )
                myAsync.execute()
            } else {
                Log.e(TAG, "loadAds: app_ads_endpoint is null or blank")
            }
        }
    }

}
