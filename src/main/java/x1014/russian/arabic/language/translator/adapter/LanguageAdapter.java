/*
 * Shows a searchable list of languages with a letter header over the first language of each
 * initial, and remembers the row tapped. The full list and a map from initial to index are given
 * at construction. The shown list starts as the full list and is swapped for a filtered copy each
 * time the filter publishes. Positions in getLanguage, binding and clicks refer to the shown list,
 * while headers are judged against the full list.
 */
package x1014.russian.arabic.language.translator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x1014.russian.arabic.language.translator.R;
import x1014.russian.arabic.language.translator.models.LanguageModel;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final List<LanguageModel> languages;
    /**
     * Maps an uppercase first letter to the index of that letter's first language in the full
     * list, so the caller must build it from the same list in the same order.
     */
    private final HashMap<String, Integer> sectionIndex;
    // The languages as shown, narrowed by the last search
    private List<LanguageModel> shownLanguages;
    private LanguageModel selectedLanguage;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LanguageAdapter(List<LanguageModel> languages, HashMap<String, Integer> sectionIndex) {
        this.languages = languages;
        this.sectionIndex = sectionIndex;
        this.shownLanguages = languages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LanguageModel getLanguage(int position) {
        return shownLanguages.get(position);
    }

    public String getSelectedName() {
        return selectedLanguage == null ? null : selectedLanguage.getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageModel language = shownLanguages.get(position);
        // Names must be non-empty, or substring throws.
        String section = language.getName().substring(0, 1).toUpperCase();
        // The header letter stands above the first language of its letter in the full list
        Integer first = sectionIndex.get(section);
        // Compares by reference against the full list, so after a search a letter keeps its header
        // only if its first language in the full list survived the filter: with German and Greek
        // both shown, German keeps the G header and Greek has none.
        boolean isFirst = first != null && languages.get(first) == language;
        TextView sectionView = holder.itemView.findViewById(R.id.txtSection);
        sectionView.setText(section);
        sectionView.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.txtName)).setText(language.getName());
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getAdapterPosition();
            selectedLanguage = shownLanguages.get(clicked);
            // A listener must be set before any row is tapped, as it is called with no null check.
            onItemClickListener.onItemClick(view, clicked);
        });
    }

    @Override
    public int getItemCount() {
        return shownLanguages.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimmed and lowercased like the names below, so " AR " matches Arabic, and a
                // blank query becomes empty, which every name contains, so the full list comes
                // back.
                String query = constraint.toString().trim().toLowerCase();
                List<LanguageModel> filtered = new ArrayList<>();
                for (LanguageModel language : languages) {
                    if (language.getName().toLowerCase().contains(query)) {
                        filtered.add(language);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownLanguages = (List<LanguageModel>) results.values;
                // Runs on the main thread; the whole list is refreshed because rows can come and
                // go anywhere.
                notifyDataSetChanged();
            }
        };
    }
}
