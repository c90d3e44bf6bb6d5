/*
 * Turns one search string into a LiveData of paged articles. init builds a FeedDataFactory for the
 * string and a paging config, and LivePagedListBuilder runs the data source loads on a shared
 * thread pool.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CautareView extends ViewModel {
    private LiveData<PagedList<CautareArticle>> articleLiveData;
    private Executor executor;
    /**
     * One static pool of five threads is shared by every instance, so successive searches reuse
     * the same fetch threads.
     */
    private static final Executor FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    public CautareView(String searchString) {
        Log.d("asdsadasdasdadas", "init : ");
        init(searchString);
    }

    public void init(String searchString) {
        executor = FETCH_EXECUTOR;
        FeedDataFactory factory = new FeedDataFactory(searchString);
        // Pages hold 15 items and placeholders are off, so the list grows as pages arrive; the
        // next page is requested once a bound row comes within 5 of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .setInitialLoadSizeHint(15) //first page load size
                .setPageSize(15) // page size loaded subsequently
                .build();
        // Long is the page key type; the resulting LiveData starts loading only once something
        // observes it.
        articleLiveData = new LivePagedListBuilder<Long, CautareArticle>(factory, config)
                .setFetchExecutor(executor)
                .build();
    }

    public LiveData<PagedList<CautareArticle>> getArticleLiveData() {
        return articleLiveData;
    }
}
