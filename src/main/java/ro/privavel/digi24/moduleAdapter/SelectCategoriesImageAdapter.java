/*
 * Shows topics in a GridView as toggle buttons and stores each topic's on/off state in preferences
 * under the value from the topic's getND(). Colors and text are set for each bound button. Its
 * state comes from preferences when a value is stored, and from the topic's getI() flag otherwise.
 * A click flips the stored state through selected(), which recolors the button and writes the new
 * value. Cell size is worked out from the screen metrics only when a new button is created.
 */
package ro.privavel.digi24.moduleAdapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import java.util.List;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.Topic;

public class SelectCategoriesImageAdapter extends BaseAdapter {


    public SelectCategoriesImageAdapter(Context mContext, List<Topic> topics, GridView gridView) {
        this.mContext = mContext;
        this.topics = topics;
        this.gridView = gridView;
    }
    private Context mContext;

    private List<Topic> topics;


    /**
     * Used only to switch the grid to uniform spacing on large screens while dimensions are worked
     * out.
     */
    private GridView gridView = null;


    public int getCount() {
        return topics.size();
    }

    public Object getItem(int position) {
        return topics.get(position);
    }

    public long getItemId(int position) {
        // Every item reports id 0, so the grid cannot tell items apart by id.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {


        final Topic topic = topics.get(position);


        // The preference key for this topic's selection, used for both the read here and the write
        // in selected().
        final String sTopic = topic.getND();

        Button button;
        // Size is set only when a new button is created. A recycled button gets its colors, text,
        // size and click listener set again for this topic.
        if (convertView == null) {
            button = new Button(mContext);


            MyCategoryDimensions dimensions = new MyCategoryDimensions().calculateDimensions();

            button.setLayoutParams(new GridView.LayoutParams(dimensions.width, dimensions.height));

        } else {
            button = (Button) convertView;
        }

        Boolean selected = (Boolean) Digi24.getInstance().getFromPref(sTopic,Boolean.class);
        // A stored value wins. With nothing stored, the topic starts selected only when getI()
        // returns 1. Either way selected() then stores the state, so later reads find a value.
        if ((selected == null && topic.getI() == 1) || (selected != null && selected)) {
            selected(button, true, sTopic);
        } else {
            selected(button, false, sTopic);
        }

        button.setText(topic.getNS());
        // getDimension returns pixels, so the size is applied in PX units and not converted again.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.medium_font));

        button.setPadding(5, 5, 5, 5);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unboxing needs a stored value. selected() stores one whenever a button is
                // bound, so buttons shown here always have it.
                if ((Boolean) Digi24.getInstance().getFromPref(sTopic,Boolean.class)) {

                    selected((Button) v, Boolean.FALSE, sTopic);
                } else {

                    selected((Button) v, Boolean.TRUE, sTopic);
                }
            }
        });
        return button;
    }

    /**
     * Selected buttons get the category background with white text, and unselected ones get the
     * reverse. The state is saved under the topic key so the click handler and later binds read
     * it.
     */
    private void selected(Button button, boolean selected, String sTopic) {


        int bacColor = mContext.getResources().getColor(R.color.category_button_background);
        int textColor = mContext.getResources().getColor(android.R.color.white);

        if (selected) {
            button.setBackgroundColor(bacColor);
            button.setTextColor(textColor);

        } else {
            button.setBackgroundColor(textColor);
            button.setTextColor(bacColor);


        }
        Digi24.getInstance().storeInPref(sTopic,selected);
    }


    /**
     * Works out one grid cell's size from the screen's pixel size and density, and turns on
     * uniform spacing when the short side is over 600dp.
     */
    private class MyCategoryDimensions {
        int width;
        int height;

        public MyCategoryDimensions calculateDimensions() {
            DisplayMetrics mx = mContext.getResources().getDisplayMetrics();

            width = mx.widthPixels;
            height = mx.heightPixels;

            float dpWidth = width / mx.density;
            float dpHeight = height / mx.density;


            // In portrait, a 1080x1920 screen at density 3 is 360dp wide, so width = 1080/7*2 =
            // 308 and the cell is 308x308. A 1600x2560 screen at density 2 is 800dp wide, so width
            // first becomes 1200 and then 1200/7*2 = 342.
            if (width < height) {

                if (dpWidth > 600) {
                    width = width / 4 * 3;
                    gridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
                }

                // Integer division happens before the multiply, so the remainder is dropped:
                // 1080/7 is 154, not 154.3.
                width = width / 7 * 2;
                height = width;

            } else {

                if (dpHeight > 600) {
                    height = height / 4 * 3;
                    gridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
                }

                // In landscape, cells are half as tall as wide. For example, 1920x1080 at density
                // 3 gives width 1080/7*2 = 308 and height 154.
                width = height / 7 * 2;
                height = width / 2;
            }

            return this;

        }


    }
}
