/*
 * Gives a RecyclerView a non-reversed linear layout and adapter, returning it so calls can chain.
 */
package ro.privavel.digi24.tools.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setUpRecyclerView(nAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, nOrientation:Int) :RecyclerView{

    layoutManager = LinearLayoutManager(context, nOrientation, false)
    adapter = nAdapter
    return this

}
