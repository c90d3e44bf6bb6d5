/*
 * Pages search results from the shared Search_get call, using page numbers as keys. loadInitial
 * asks for page 1 and passes on key 2, and each loadAfter asks for its key's page and passes on
 * the key plus one. Only the first layout group of each response is used. Results reach the paging
 * library through its callbacks from the OkHttp callback thread.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;

public class SearchDataSource extends PageKeyedDataSource<Long, CautareArticle> {

    private String mSearchString;

    public SearchDataSource(String mSearchString) {
        this.mSearchString = mSearchString;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Long> params, @NonNull final LoadInitialCallback<Long, CautareArticle> callback) {
        // The first request is for page 1 with the initial load size hint, which is 15 under the
        // config in CautareView.
        Digi24.getInstance().Search_get(mSearchString, 1, params.requestedLoadSize, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("asdsadasdasdadas", "primul fail");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("asdsadasdasdadas", "primul response");
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes the response, so this path needs no
                    // separate close.
                    CautareRoot cautareRoot = new Gson().fromJson(response.body().string(), CautareRoot.class);
                    Log.d("asdsadasdasdadas", "primul response success : " + cautareRoot.data.layoutList.get(0).articles.size());
                    // A null previous key means there is nothing before the first page, and next
                    // key 2 makes loadAfter fetch page 2. The response is assumed to hold at least
                    // one layout group.
                    callback.onResult(cautareRoot.data.layoutList.get(0).articles, null, (long) 2);
                } else {
                    response.close();
                    // On an HTTP error status the page is completed empty with no next key, so no
                    // further pages are requested.
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }
        });

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Long> params, @NonNull final LoadCallback<Long, CautareArticle> callback) {
        Log.d("asdsadasdasdadas", "REQUEST");
        // The Long key is narrowed to int for the request; for example, key 2 asks for page 2.
        Digi24.getInstance().Search_get(mSearchString, params.key.intValue(), params.requestedLoadSize, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("asdsadasdasdadas", "doilea response fail : " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("asdsadasdasdadas", "doilea response succzee : ");
                if (response.isSuccessful()) {
                    CautareRoot cautareRoot = new Gson().fromJson(response.body().string(), CautareRoot.class);
                    // The next key is the current key plus one; for example, after page 2 the next
                    // request is for page 3.
                    callback.onResult(cautareRoot.data.layoutList.get(0).articles, params.key + 1);
                } else {
                    response.close();
                    // A null next key tells the paging library that this is the last page.
                    callback.onResult(Collections.emptyList(), null);
                }
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, CautareArticle> callback) {

    }
}
