/*
 * Groups articles under a title and an id. The title starts as an empty string, the id as null,
 * and the list as empty, so articles can be added without a null check.
 */
package ro.privavel.digi24.moduleFragment.main.models;

import java.util.ArrayList;
import java.util.List;

public class HomeCategory {
  public String mTitle="";
  public String mCategoryId=null;
  public List<HomeArticle> mArticles=new ArrayList<>();

    public HomeCategory setmTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public HomeCategory setmCategoryId(String mCategoryId) {
        this.mCategoryId = mCategoryId;
        return this;
    }

    /**
     * Appends rather than replaces, so passing the same article twice stores it twice.
     */
    public HomeCategory setmArticle(HomeArticle homeArticle){
        mArticles.add(homeArticle);
        return this;

    }
}
