/*
 * Binds paged search results to rows inflated from the feed item layout through view binding. The
 * paging base class holds the list and diffs updates with the callback passed in, and each row
 * shows only the article title.
 */
package ro.privavel.digi24.moduleFragment.cautare.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.databinding.FeedItemBinding;

public class FeedListAdapter extends PagedListAdapter<CautareArticle, RecyclerView.ViewHolder> {

    protected FeedListAdapter(@NonNull DiffUtil.ItemCallback<CautareArticle> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        FeedItemBinding itemBinding = FeedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // getItem also tells the paged list which position is being shown, and that is what
        // triggers loading further pages.
        viewHolder.bindTo(getItem(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private FeedItemBinding binding;

        ViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(CautareArticle article) {
            // Rows are recycled, so both text and visibility are set on every bind.
            binding.mTitle.setText(article.articleItem.title);
            binding.mTitle.setVisibility(View.VISIBLE);
        }
    }
}
