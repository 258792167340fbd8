/*
 * Lets the user pick a language from a name-sorted, searchable list and returns the choice to the
 * calling activity. onCreate sets the action bar title from the "lang" extra, then initViews gets
 * the languages from LanguageListAdapter, sorts them, builds a first-letter index and gives both
 * to LanguageAdapter. Text typed in the search field goes to the adapter's filter. A row tap
 * returns the name and code, while the Done button returns only the adapter's selected name; both
 * finish with RESULT_OK.
 */
package x1014.russian.arabic.language.translator.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import x1014.russian.arabic.language.translator.R;
import x1014.russian.arabic.language.translator.adapter.LanguageAdapter;
import x1014.russian.arabic.language.translator.models.LanguageModel;
import x1014.russian.arabic.language.translator.utils.KeyboardUtils;
import x1014.russian.arabic.language.translator.utils.LanguageListAdapter;
import x1014.russian.arabic.language.translator.utils.SpacingItemDecoration;

public class LanguageActivity extends AppCompatActivity {
    /**
     * Sorted in place in initViews and then handed to the adapter as that same list.
     */
    private List<LanguageModel> languages;
    private LanguageListAdapter languageHelper;
    private LanguageAdapter adapter;
    private Button doneButton;
    private EditText searchField;
    private RecyclerView languageList;
    private CompositeDisposable compositeDisposable;
    private String selectedLanguage;
    /**
     * Only a row tap sets this; the Done path never reads it.
     */
    private String selectedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        KeyboardUtils.hideKeyboard(LanguageActivity.this);
        // Matches the "lang" extra ignoring case; any value other than from or to keeps the
        // default title.
        if (getIntent() != null) {
            String languageIntention = getIntent().getStringExtra("lang");
            if (languageIntention.equalsIgnoreCase("from")) {
                Log.d("LanguageActivity", "onCreate: from");
                getSupportActionBar().setTitle("Select From Language");
            } else if (languageIntention.equalsIgnoreCase("to")) {
                Log.d("LanguageActivity", "onCreate: to");
                getSupportActionBar().setTitle("Select To Language");
            }
        }
        initViews();
    }

    private void initViews() {
        doneButton = findViewById(R.id.btnDone);
        languageList = findViewById(R.id.fsrLanguages);
        searchField = findViewById(R.id.edt_search);

        languages = new ArrayList<>();
        languageHelper = new LanguageListAdapter();
        languages = languageHelper.getLanguages();
        // An empty list keeps the sort, index and adapter working with zero rows.
        if (languages == null) {
            languages = new ArrayList<>();
        }

        languageList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Must run before buildSectionIndex, because the index stores positions in the sorted
        // order.
        Collections.sort(languages, new NameComparator());

        sectionIndex = buildSectionIndex(languages);
        adapter = new LanguageAdapter(languages, sectionIndex);
        languageList.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = new SpacingItemDecoration(LanguageActivity.this);
        languageList.addItemDecoration(itemDecoration);
        languageList.setItemAnimator(new DefaultItemAnimator());

        // Created here and disposed in onPause.
        compositeDisposable = new CompositeDisposable();
        new ProgressDialog(LanguageActivity.this);

        doneButton.setOnClickListener(view -> {

            KeyboardUtils.hideKeyboard(LanguageActivity.this, searchField);
            // Relies on the adapter's own selection; if it returns null, a toast is shown and the
            // screen stays open.
            selectedLanguage = adapter.getSelectedName();

            Log.d("LanguageActivity", "initViews: " + selectedLanguage);
            Toast.makeText(LanguageActivity.this, "" + selectedLanguage, Toast.LENGTH_SHORT).show();

            if (selectedLanguage != null) {
                Intent intent = new Intent();
                intent.putExtra("selectedLang", selectedLanguage);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(LanguageActivity.this, "Please select Lang", Toast.LENGTH_SHORT).show();
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches make the same call, so every edit reapplies the filter with the
                // raw, untrimmed text, including clearing the field.
                if (editable.toString().trim().length() > 0) {
                    adapter.getFilter().filter(editable.toString());
                } else if (editable.toString().trim().length() == 0) {
                    adapter.getFilter().filter(editable.toString());
                }

            }
        });

        adapter.setOnItemClickListener((view, position) -> {
            // Looks up the row through the adapter, so position refers to the adapter's current
            // list.
            LanguageModel languageObject = adapter.getLanguage(position);
            selectedLanguage = languageObject.getName();
            selectedCode = languageObject.getCode();
            Log.d("LanguageActivity", "initViews: " + selectedLanguage);
            if (selectedLanguage != null) {
                KeyboardUtils.hideKeyboard(LanguageActivity.this);
                Intent intent = new Intent();
                intent.putExtra("selectedLang", selectedLanguage);
                // Only this path adds the code, so callers reached through Done get no
                // selectedLangCode.
                intent.putExtra("selectedLangCode",selectedCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
                // Called right after finish so the fade replaces the default closing transition.
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            } else {
                Toast.makeText(LanguageActivity.this, "Please select Lang", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isDisposed check keeps dispose from being repeated on later pauses.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * LinkedHashMap keeps letters in insertion order, which is alphabetical when the input list is
     * sorted.
     */
    HashMap<String, Integer> sectionIndex;

    // Maps each initial letter to the position of its first language in the sorted list
    private HashMap<String, Integer> buildSectionIndex(List<LanguageModel> languages) {
        HashMap<String, Integer> sectionIndex = new LinkedHashMap<>();
        for (int i = 0; i < languages.size(); i++) {
            String name = languages.get(i).getName();
            // Each name must be non-empty for substring(0, 1); upper-casing puts "a..." and "A..."
            // under one key.
            String section = name.substring(0, 1).toUpperCase();
            // Only the first position is kept; for sorted Albanian, Arabic, Bengali this gives A=0
            // and B=2, since Arabic at 1 is skipped.
            if (!sectionIndex.containsKey(section)) {
                sectionIndex.put(section, i);
            }
        }

        return sectionIndex;
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive, so "Zulu" sorts before
     * "arabic". Anything that is not a LanguageModel compares as an empty name and so sorts first.
     */
    public class NameComparator implements Comparator<Object> {

        @Override
        public int compare(Object o1, Object o2) {

            String name1 = o1 instanceof LanguageModel ? ((LanguageModel) o1).getName() : "";
            String name2 = o2 instanceof LanguageModel ? ((LanguageModel) o2).getName() : "";

            return name1.compareTo(name2);
        }

    }

}
