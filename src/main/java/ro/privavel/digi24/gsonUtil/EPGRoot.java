/*
 * Maps a program guide response through Gson: a stream URL plus data holding days of programs, ad
 * slots and video ad entries. Fields without SerializedName use their own names as JSON keys, for
 * example urlstream, programs and dayName.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPGRoot {

    public String urlstream;
    public EPGData data;
    public class EPGData{

        @SerializedName("days.list")
        public List<EPGDays> days;
        public class EPGDays{
            public List<EPGPrograms> programs;
            public class EPGPrograms{
                @SerializedName("program.item")
                public EPGProgram program;
                public class EPGProgram{
                    @SerializedName("date-time")
                    public String date;
                    /**
                     * Boxed Long, so a missing time stays null, while date keeps the raw date-time
                     * text.
                     */
                    public Long time;
                    public String title;
                    public String hour;
                }
            }
            public String dayName;
        }

        @SerializedName("ads.list")
        public List<EPGAds> ads;
        public class EPGAds{
            public String adunitid;
            /**
             * A primitive int, so a missing position reads as 0 rather than null.
             */
            public int position;
        }

        @SerializedName("ads.video")
        public List<adsVideo> adsVideo;
        public class adsVideo{
            @SerializedName("type")
            public String type;

            @SerializedName("url")
            public String url;
        }

    }
}
