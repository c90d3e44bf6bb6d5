/*
 * Gson target for the data object, holding the result groups under the "layout.list" key.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CautareData {
    @SerializedName("layout.list")
    public List<CautareDataList> layoutList;
}
