/*
 * Supplies the fixed language table as LanguageModel objects, one per name and code pair.
 */
package x1014.russian.arabic.language.translator.utils;

import java.util.ArrayList;
import java.util.List;

import x1014.russian.arabic.language.translator.models.LanguageModel;

// The languages the translator offers, with their ISO 639-1 codes
public class LanguageListAdapter {
    /**
     * Twenty rows, not in alphabetical order, each holding the name first and then the code.
     */
    private static final String[][] LANGUAGES = {
            {"Arabic", "ar"}, {"Russian", "ru"}, {"English", "en"}, {"French", "fr"},
            {"German", "de"}, {"Spanish", "es"}, {"Italian", "it"}, {"Portuguese", "pt"},
            {"Turkish", "tr"}, {"Persian", "fa"}, {"Urdu", "ur"}, {"Hindi", "hi"},
            {"Chinese", "zh"}, {"Japanese", "ja"}, {"Korean", "ko"}, {"Indonesian", "id"},
            {"Ukrainian", "uk"}, {"Polish", "pl"}, {"Dutch", "nl"}, {"Greek", "el"}};

    /**
     * Returns a new list in table order on every call, so a caller can sort or change it without
     * affecting later calls.
     */
    public List<LanguageModel> getLanguages() {
        List<LanguageModel> languages = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            languages.add(new LanguageModel(language[0], language[1]));
        }
        return languages;
    }
}
