/*
 * Creates a new SearchDataSource for its fixed search string each time the paging library asks for
 * one, and keeps the latest source in a field.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import androidx.paging.DataSource;

public class FeedDataFactory extends DataSource.Factory {

    private SearchDataSource feedDataSource;
    private String searchString;

    public FeedDataFactory(String searchString) {
        this.searchString = searchString;
    }

    @Override
    public DataSource create() {
        feedDataSource = new SearchDataSource(searchString);
        return feedDataSource;
    }
}
