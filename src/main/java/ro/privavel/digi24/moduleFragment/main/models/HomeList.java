/*
 * Describes one list row as an int type plus a category, banner or article, each set through
 * chained setters.
 */
package ro.privavel.digi24.moduleFragment.main.models;

public class HomeList{
   public int mType;
   public HomeCategory mCategory;
   public HomeBanners mBanner;
   public HomeArticle mArticle;
   
   /**
    * The banner is created here so setBannerId can write into it at once, while category and
    * article stay null until set.
    */
   public HomeList(){
    mBanner=new HomeBanners();
   }

    public HomeList setType(int mType) {
        this.mType = mType;
        return this;
    }

    public HomeList setCategory(HomeCategory mCategory) {
        this.mCategory = mCategory;
        return this;
    }

    public HomeList setBannerId(String bannerId) {
        mBanner.setBannerId(bannerId);
        return this;
    }

    public HomeList setArticle(HomeArticle mArticle) {
        this.mArticle = mArticle;
        return this;
    }
}
