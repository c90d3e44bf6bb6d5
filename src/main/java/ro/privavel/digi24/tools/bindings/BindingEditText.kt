/*
 * Binding adapter that wires a search EditText to a GeneralListingViewModel. A text watcher shows
 * the trailing close icon while text is present. A touch listener clears the text when a tap lands
 * on that icon. On the keyboard's search action, it clears focus, hides the keyboard, passes the
 * text to performSearch, and reports the action handled unless the view model's flag is ERROR.
 * Every call adds another TextWatcher to the view.
 */
package ro.privavel.digi24.tools.bindings

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel

@BindingAdapter("viewModel")
fun setSearchTextView(nSearchView : EditText?, nViewModel : GeneralListingViewModel?) {
    if (nSearchView != null && nViewModel != null){
        nSearchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s is the full text after this edit, so the close icon stays while any text
                // remains.
                if (s.isNotEmpty()) {
                    nSearchView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_black,0,R.drawable.ic_close_black,0)
                } else {
                    nSearchView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_black,0,0,0)
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        // Tapping the trailing close icon clears the text
        nSearchView.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP){
                try {
                    // compoundDrawables[2] is the end drawable. When it is absent, the resulting
                    // exception is caught and the touch passes on. For example, with a width of
                    // 600 and an icon 48 wide, a release at x of 552 or more clears the text.
                    if(event.x >= (nSearchView.width - nSearchView.compoundDrawables[2].bounds.width())) {
                        nSearchView.setText("")
                        return@setOnTouchListener true
                    }
                } catch (e : Exception){

                }
            }
            // Returning false lets the EditText handle all other touches as usual, such as placing
            // the cursor.
            return@setOnTouchListener false
        }
        nSearchView.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    nSearchView.clearFocus()
                    val mInputManager = nSearchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputManager.hideSoftInputFromWindow(nSearchView.windowToken, 0)
                    val mSearchQuery = nSearchView.text.toString()
                    if (mSearchQuery.startsWith("live:") || mSearchQuery.startsWith("video:") || mSearchQuery.startsWith("text:")){
                        val mBundle = Bundle()
                        val mArticle = UIArticle()
                    }
                    // The query is passed on with any prefix it has.
                    nViewModel.performSearch(nSearchView.text.toString())
                    // Reads the flag's value right after performSearch returns; only ERROR makes
                    // the action count as unhandled.
                    return@setOnEditorActionListener nViewModel.mFlag.value != CallableStates.ERROR
                }
                else -> {
                    // Other IME actions are left to the default handling.
                    false
                }
            }
        }
    }
}
