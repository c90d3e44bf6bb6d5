/*
 * Gson model for a category menu payload: data holds a list of layout entries, each listing
 * category items wrapped under "category.item". Fields are bound through @SerializedName and left
 * null when their keys are missing.
 */
package ro.privavel.digi24.gsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuConfig {

    @SerializedName("data")
    public Data data;

    public class Data{

        @SerializedName("layout.list")
        public List<LayoutList> layout_list;

        public class LayoutList{

            @SerializedName("categories")
            public List<CategoryItem> categoryItems;

            public class CategoryItem{

                @SerializedName("category.item")
                public Category category;

                public class Category{

                    /**
                     * Children are listed by numeric id only, so resolving one means finding the
                     * Category with that id among the parsed items.
                     */
                    @SerializedName("children")
                    public List<Integer> children;
                    @SerializedName("id")
                    public Integer id;
                    @SerializedName("slug")
                    public String slug;
                    @SerializedName("title")
                    public String title;
                    @SerializedName("type")
                    public String type;
                    @SerializedName("url")
                    public String url;
                }

            }

        }

    }

}
