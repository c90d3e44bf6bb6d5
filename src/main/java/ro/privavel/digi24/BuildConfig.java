package ro.privavel.digi24;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ro.privavel.digi24";

  public static final String BUILD_TYPE = "release";

  public static final String API_KEY = "YOUR_API_KEY";

  public static final String USERNAME = "cx.user";

  public static final int VERSION_CODE = 62;

  public static final String VERSION_NAME = "2.0.19";
}
