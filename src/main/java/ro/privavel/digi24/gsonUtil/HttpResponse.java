/*
 * Pairs a numeric response code with its body text; both fields are public and mutable.
 */
package ro.privavel.digi24.gsonUtil;

public class HttpResponse {
    public int mCode;
    public String mResponse;

    public HttpResponse(int code, String message) {
        this.mCode = code;
        this.mResponse = message;
    }
}
