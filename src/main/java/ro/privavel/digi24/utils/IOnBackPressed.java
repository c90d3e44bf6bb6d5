package ro.privavel.digi24.utils;

/**
 * A fragment that handles the back key itself; the host activity passes onBackPressed to it.
 */
public interface IOnBackPressed {

    void onBackPressed();
}
