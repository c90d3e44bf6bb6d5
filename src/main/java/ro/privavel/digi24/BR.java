/*
 * Maps each data-binding property or layout variable name to an int id that Android data binding
 * uses to identify which value changed or which variable to set. Every constant is a public static
 * final int, so Java inlines it at each use site. The ids form one flat namespace shared by all
 * layouts and observable objects in the app, so a name used in several layouts has one id.
 */
package ro.privavel.digi24;

public class BR {
  /**
   * Id 0 is the value Android data binding reserves for "every property"; passing it to a change
   * notification refreshes all bound values instead of a single one.
   */
  public static final int _all = 0;

  /**
   * The ids after _all run from 1 to 53 in the alphabetical order of their names. A new name
   * placed in that order shifts the ids of all later names, so code should refer to these
   * constants and never to the bare numbers.
   */
  public static final int activity = 1;

  public static final int articleDetailsIterface = 2;

  public static final int articleRow = 3;

  public static final int articleSection = 4;

  public static final int caption = 5;

  public static final int captionPadding = 6;

  public static final int clickInterface = 7;

  public static final int data = 8;

  public static final int dialog = 9;

  public static final int galleryAdapterInterface = 10;

  public static final int galleryInterface = 11;

  public static final int galleryItem = 12;

  public static final int gallerySize = 13;

  public static final int gdrpConstants = 14;

  public static final int getImageFromLocal = 15;

  public static final int imageUrl = 16;

  public static final int isExternalOn = 17;

  public static final int isPip = 18;

  public static final int lifecycle = 19;

  public static final int liveViewModel = 20;

  public static final int mActivity = 21;

  public static final int mData = 22;

  public static final int mDefaultHeaderInterface = 23;

  public static final int mDialog = 24;

  public static final int mFragment = 25;

  public static final int mInterface = 26;

  public static final int mShowLoading = 27;

  public static final int mTvVisible = 28;

  public static final int mView = 29;

  public static final int mViewModel = 30;

  public static final int myActivity = 31;

  public static final int myArticleDetails = 32;

  public static final int myFragment = 33;

  public static final int myPosition = 34;

  public static final int nActivity = 35;

  public static final int nDays = 36;

  public static final int nDrawEpg = 37;

  public static final int nInterface = 38;

  public static final int nNewPosition = 39;

  public static final int nOldPosition = 40;

  public static final int nPosition = 41;

  public static final int nViewModel = 42;

  public static final int photoCaption = 43;

  public static final int photoPosition = 44;

  public static final int settingsFragment = 45;

  public static final int showLoading = 46;

  public static final int vCategoryRow = 47;

  public static final int vInterface = 48;

  public static final int vUrl = 49;

  public static final int view = 50;

  public static final int viewHolder = 51;

  public static final int viewModel = 52;

  public static final int viewPager = 53;
}
