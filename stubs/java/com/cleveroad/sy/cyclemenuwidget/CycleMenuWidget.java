// Stand-in for the cyclemenuwidget library (com.cleveroad:cyclemenuwidget, not served here), for the
// older ViewHolder_Article_Image: instead of the library's circular menu, a row with one button per
// item of the menu resource (its icon, or its title when it has none); a tap or a long tap reports
// the item's position to the listener.
package com.cleveroad.sy.cyclemenuwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.MenuRes;

public class CycleMenuWidget extends LinearLayout {

    private OnMenuItemClickListener mListener;

    public CycleMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuRes(@MenuRes int menuRes) {
        removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            View button;
            if (item.getIcon() != null) {
                ImageButton imageButton = new ImageButton(getContext());
                imageButton.setImageDrawable(item.getIcon());
                imageButton.setBackground(null);
                button = imageButton;
            } else {
                TextView textButton = new TextView(getContext());
                textButton.setText(item.getTitle());
                button = textButton;
            }
            button.setContentDescription(item.getTitle());
            final int position = i;
            button.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onMenuItemClick(v, position);
                }
            });
            button.setOnLongClickListener(v -> {
                if (mListener == null) {
                    return false;
                }
                mListener.onMenuItemLongClick(v, position);
                return true;
            });
            addView(button);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }
}
