/*
 * Callbacks for retrying and for connected or not-connected states.
 */
package ro.privavel.digi24.moduleinterface;

public interface Response {
    void onRetry();
    void connected();
    void notConnected();
}
