package ro.privavel.digi24.moduleFragment.cautare.test;

import androidx.paging.DataSource;

public class FeedDataFactory extends DataSource.Factory {

    private SearchDataSource feedDataSource;

    public FeedDataFactory(String searchString) {

    }

    /**
     * Each call returns a new data source; the paging library asks again after invalidation.
     */
    @Override
    public DataSource create() {
        feedDataSource = new SearchDataSource("referendum");
        return feedDataSource;
    }
}
