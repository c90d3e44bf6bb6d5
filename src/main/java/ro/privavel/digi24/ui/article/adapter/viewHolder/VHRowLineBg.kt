/*
 * Holds a static row; nothing is bound to it after inflation.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VHRowLineBg(itemView: View) : RecyclerView.ViewHolder(itemView)
