/*
 * Holds a RecyclerView row whose only bound view is the TextView with id mText, looked up once
 * when the holder is built.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;

public class ViewHolderTest extends RecyclerView.ViewHolder {
    public TextView mText;
    public ViewHolderTest(@NonNull View itemView) {
        super(itemView);
        mText=(TextView) itemView.findViewById(R.id.mText);
    }
}
