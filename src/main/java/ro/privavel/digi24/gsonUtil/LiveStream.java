/*
 * Holds one serializable Stream of string fields plus an error string.
 */
package ro.privavel.digi24.gsonUtil;

import java.io.Serializable;

public class LiveStream implements Serializable {
    public class Stream implements Serializable{
        public String f;
        public String stream_desc;
        public String proxy;
        public String au;
        public String abr;
        //qualities
        public String lq;
        public String mq;
        public String hq;
        public String hd;
    }
    public Stream stream;

    {
        // Runs on every construction, so stream starts non-null and stays so unless it is
        // overwritten, for example by a JSON null.
        stream = new Stream();
    }

    public String error;
}
