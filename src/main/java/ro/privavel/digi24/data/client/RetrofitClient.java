package ro.privavel.digi24.data.client;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ro.privavel.digi24.shared.Constants;

/**
 * Stand-in: the shared Retrofit client. The base URL can be pointed elsewhere with the system
 * property "digi24.baseUrl", read once when the instance is created.
 */
public class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();

    private final ApiInterface mInterface;

    private RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("digi24.baseUrl", Constants.BASE_DIGI24_PRODUCTION))
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mInterface = retrofit.create(ApiInterface.class);
    }

    public static RetrofitClient getInstance() {
        return instance;
    }

    public ApiInterface getInterface() {
        return mInterface;
    }
}
