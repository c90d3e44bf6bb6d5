package ro.privavel.digi24.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.privavel.digi24.R;

/**
 * Builds the bottom menu of the older screens in the given container: one button per section
 * (home, top, latest, search, more), each sending its clicks to the screen.
 */
public class DinamicMenu {

    private static final int[] IDS = {R.id.nav_acasa, R.id.nav_top_citite, R.id.nav_ultimele_stiri, R.id.nav_cautare, R.id.nav_mai_multe};
    private static final int[] LABELS = {R.string.bottom_menu_0, R.string.bottom_menu_1, R.string.bottom_menu_2, R.string.bottom_menu_3, R.string.bottom_menu_4};
    private static final int[] ICONS = {R.drawable.ic_home, R.drawable.ic_top_citite, R.drawable.ic_latest, R.drawable.ic_search, R.drawable.ic_menu};

    public void init(ViewGroup container, View.OnClickListener listener) {
        container.removeAllViews();
        for (int i = 0; i < IDS.length; i++) {
            TextView item = new TextView(container.getContext());
            item.setId(IDS[i]);
            item.setText(LABELS[i]);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[i], 0, 0);
            item.setOnClickListener(listener);
            container.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
