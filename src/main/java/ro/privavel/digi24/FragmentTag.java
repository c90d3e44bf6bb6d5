/*
 * Lists fragment identifiers as enum constants. name() gives each one's exact text, and ordinal()
 * follows declaration order, so inserting or reordering constants shifts every later ordinal.
 */
package ro.privavel.digi24;

public enum FragmentTag {
    MainFragment,
    CategoriesFragment,
    NotificationsFragment,
    DigiVoxFragment,
    AboutFragment,
    GDPRFragment_noAccount,
    GDPRFragment_withAccount,
    OnBoardingFragment,
    CategoryFragment,
    SubCategoryFragment,
    ArticleFragment,
    Digi24LiveFragment,
    SetariFragment,
    MaiMulteFragment,
    TopCititeFragment,
    UltimeleStiriFragment,
    LiveTVFragment,
    SetNotificariFragment,
    CautareFragment,
    BookmarkFragment,
    GDPRDetailFragment,

}
