/*
 * A plain stand-in for the request callback of the ad SDK (package callback), which is not part of this tree: the
 * request's headers and body, and its outcome.
 */
package callback;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.RequestBody;

public interface AdCallback {
    void onStream(InputStream inputStream);

    HashMap<String, String> headers();

    RequestBody body();

    void onFailure(String errorMessage, int responseCode);

    void onError();

    void onResponse(String response);

    void onSuccess();
}
