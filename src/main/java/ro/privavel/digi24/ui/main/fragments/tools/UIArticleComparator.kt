package ro.privavel.digi24.ui.main.fragments.tools

import androidx.recyclerview.widget.DiffUtil

import ro.privavel.digi24.data.model.ui.article.UIArticle

class UIArticleComparator : DiffUtil.ItemCallback<UIArticle>() {

    override fun areItemsTheSame(oldItem: UIArticle, newItem: UIArticle): Boolean {
        // Rows are matched by id.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UIArticle, newItem: UIArticle): Boolean {

        // The whole article, layout flag included, is compared, so any field change rebinds a row;
        // an exception counts as changed.
        return try {

            oldItem == newItem

        } catch(nException : Exception) {

            false

        }

    }

}
