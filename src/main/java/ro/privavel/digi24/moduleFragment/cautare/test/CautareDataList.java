/*
 * One layout group of articles as Gson reads it; position maps to a JSON key of that same name.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CautareDataList {
    public int position;

    @SerializedName("articles")
    public List<CautareArticle> articles;
}
