/*
 * Holds the shared-preferences file name as one compile-time constant.
 */
package ro.privavel.digi24;

public class SharedPrefConfig {
    public static final String SHARED_PREF = "sp_digi24";
}
