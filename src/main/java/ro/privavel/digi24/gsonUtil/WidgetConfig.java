/*
 * Gson model for a widget list whose currency widgets each carry a currency and a title string.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WidgetConfig {

    @SerializedName("widgets.list")
    public Widgets widgets;
    public class Widgets {
        @SerializedName("widget.currency")
        public List<CurrencyRoot> currencyRoot;

        public class CurrencyRoot {
            public String currency;

            public String title;
        }
    }
}
