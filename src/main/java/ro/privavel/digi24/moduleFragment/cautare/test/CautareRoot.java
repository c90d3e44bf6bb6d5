/*
 * Top-level Gson target for a search response; its data field holds the layout groups.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import com.google.gson.annotations.SerializedName;

public class CautareRoot {
    @SerializedName("data")
    public CautareData data;
}
