/*
 * Holds one article's data in public fields, filled through setters that each assign one field and
 * return this, so calls can be chained. Every field starts null except the two Boolean flags,
 * which start false.
 */
package ro.privavel.digi24.moduleFragment.main.models;

public class HomeArticle {
    public Integer mId,mNr;
    public String mLabel,mImage,mTitle,mCategoryTitle,mPublishDate,mShortContent,mLayoutType,mSponsored;
    /**
     * Both flags start false, so code that unboxes them works on articles whose setters were never
     * called. Passing null to their setters puts null back, and code that reads them as boolean
     * then needs a non-null value.
     */
    public Boolean mInCategory=false ,mInTopVideoCategory=false;
    public Integer mCurrentPageNum,mLastPageNum;


    public HomeArticle setImage(String mImage) {
        this.mImage = mImage;
        return this;
    }

    public HomeArticle setLabel(String mLabel) {
        this.mLabel = mLabel;
        return this;
    }

    public HomeArticle setNr(Integer mNr) {
        this.mNr = mNr;
        return this;
    }

    public HomeArticle setId(Integer mId) {
        this.mId = mId;
        return this;
    }

    public HomeArticle setCategoryTitle(String mCategoryTitle) {
        this.mCategoryTitle = mCategoryTitle;
        return this;
    }

    public HomeArticle setPublishDate(String mPublishDate) {
        this.mPublishDate = mPublishDate;
        return this;
    }

    public HomeArticle setShortContent(String mShortContent) {
        this.mShortContent = mShortContent;
        return this;
    }

    public HomeArticle setLayoutType(String mLayoutType) {
        this.mLayoutType = mLayoutType;
        return this;
    }

    public HomeArticle setmTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public HomeArticle setInCategory(Boolean mInCategory) {
        this.mInCategory = mInCategory;
        return this;
    }

    public HomeArticle setCurrentPageNum(Integer mCurrentPageNum) {
        this.mCurrentPageNum = mCurrentPageNum;
        return this;
    }

    public HomeArticle setLastPageNum(Integer mLastPageNum) {
        this.mLastPageNum = mLastPageNum;
        return this;
    }

    /**
     * The setter name differs from the field it writes, mSponsored. The article view holders show
     * their sponsor badge only when this value is neither null nor empty.
     */
    public HomeArticle setSponsoredContent(String mSponsored) {
        this.mSponsored = mSponsored;
        return this;
    }

    public HomeArticle setInTopVideoCategory(Boolean mInTopVideoCategory) {
        this.mInTopVideoCategory = mInTopVideoCategory;
        return this;
    }
}
