/*
 * Handles OkHttp call results on behalf of an activity. A network failure shows a long error
 * toast, and a 200 response is read and parsed by Gson into a BaseModel.
 */
package ro.privavel.digi24.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ro.privavel.digi24.gsonUtil.BaseModel;

public class WsUniversalCallback implements Callback {
    public Activity mActivity;

    public WsUniversalCallback(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        showGeneralError();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            ResponseBody responseBody = response.body();

            Gson gson = new Gson();
            // string() reads the whole body and closes it, so only non-200 responses need the
            // explicit close below.
            BaseModel baseModel = gson.fromJson(responseBody.string(), BaseModel.class);

            if (baseModel.error) {

            }
        } else {
            response.close();
        }
    }

    private void showGeneralError() {
        if(this.mActivity != null) {
            // OkHttp runs enqueued callbacks off the main thread, so the toast is posted through
            // runOnUiThread. No message is shown when the activity is null.
            mActivity.runOnUiThread(()->{
                Toast toast = Toast.makeText(mActivity, "Eroare conexiune server!", Toast.LENGTH_LONG);
                toast.show();
            });
        }
    }
}
