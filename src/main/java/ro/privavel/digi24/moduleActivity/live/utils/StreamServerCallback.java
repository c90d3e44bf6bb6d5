/*
 * Handles the reply to a stream request: a 200 response with a body is parsed by Gson into
 * StreamRoot and handed to the listener, while any other response is closed.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.StreamRoot;

public class StreamServerCallback implements Callback {

    private StreamServerCallbackInterface mListener;


    public StreamServerCallback(StreamServerCallbackInterface listener) {
        mListener = listener;
    }
    /**
     * Network failures are ignored, so the listener never hears of them.
     */
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (response.code() == 200 && response.body() != null){
            // An exception from parsing or from the listener is swallowed, so the listener is
            // called only with a successfully parsed StreamRoot.
            try {
                Gson gson = new Gson();
                StreamRoot item = gson.fromJson(response.body().string(), StreamRoot.class);
                mListener.mWsStreamResponse(item);
            }catch (Exception ignored){

            }
        } else {
            response.close();
        }
    }

    public interface StreamServerCallbackInterface {
        void mWsStreamResponse(StreamRoot item);
    }
}
