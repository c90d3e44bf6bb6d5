/*
 * Gson model for a stream response: with no @SerializedName the keys are the field names, and a
 * missing "error" leaves false.
 */
package ro.privavel.digi24.gsonUtil;

public class StreamRoot {

    public boolean error;
    public StreamData stream;

    public class StreamData{

        public String abr;

    }

}
