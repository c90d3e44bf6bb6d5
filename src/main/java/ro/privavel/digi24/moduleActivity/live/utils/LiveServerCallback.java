package ro.privavel.digi24.moduleActivity.live.utils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.EPGRoot;

/**
 * OkHttp callback that parses the live EPG JSON into EPGRoot. The listener is called only on HTTP
 * 200 with a parsable body. Network failures and parse errors are dropped silently.
 */
public class LiveServerCallback implements Callback {

    private LiveServerCallbackInterface mListener;


    public LiveServerCallback(LiveServerCallbackInterface listener) {
        mListener = listener;
    }
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (response.code() == 200 && response.body() != null){
            try {
                Gson gson = new Gson();
                EPGRoot item = gson.fromJson(response.body().string(), EPGRoot.class);
                mListener.mWsResponse(item);
            }catch (Exception ignored){

            }
        }
        response.close();
    }

    public interface LiveServerCallbackInterface {
        void mWsResponse(EPGRoot item);
    }
}
