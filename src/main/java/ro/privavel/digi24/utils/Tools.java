package ro.privavel.digi24.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.tools.helpers.TimeHelper;

public class Tools {

    public void setListVertical(RecyclerView list, RecyclerView.Adapter adapter, int columns) {
        list.setLayoutManager(new GridLayoutManager(list.getContext(), columns, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
    }

    public Uri replaceUriParameter(Uri uri, String key, String newValue) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String param : uri.getQueryParameterNames()) {
            builder.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return builder.build();
    }

    public Uri addUriParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public String getPassedTime(String datePublished) {
        return new TimeHelper().getPassedTime(datePublished);
    }

    // article rows (types 11 to 17) take the chosen layout type
    public List<HomeList> setArticleLayout(List<HomeList> rows, int layoutType) {
        for (HomeList row : rows) {
            if (row.mType >= 11 && row.mType <= 17) {
                row.mType = layoutType;
            }
        }
        return rows;
    }

    public CharSequence spannedLabelTagWithText(String title, String label) {
        if (TextUtils.isEmpty(label)) {
            return title;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(label).append(" ").append(title);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
