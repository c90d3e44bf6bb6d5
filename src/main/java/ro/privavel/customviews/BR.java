package ro.privavel.customviews;

/**
 * Binding variable ids of this library's layouts. The values are the app's (ro.privavel.digi24.BR),
 * since the app mapper and this library's bindings share one id space.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int caption = 5;

  public static final int captionPadding = 6;

  public static final int galleryAdapterInterface = 10;

  public static final int galleryItem = 12;

  public static final int gallerySize = 13;

  public static final int getImageFromLocal = 15;

  public static final int imageUrl = 16;

  public static final int mInterface = 26;

  public static final int photoCaption = 43;

  public static final int photoPosition = 44;

  public static final int viewPager = 53;
}
