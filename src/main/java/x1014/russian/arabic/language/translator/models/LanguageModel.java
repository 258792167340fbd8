/*
 * Holds a language's display name and code, both fixed once constructed since there are no
 * setters.
 */
package x1014.russian.arabic.language.translator.models;

public class LanguageModel {
    private String name;
    private String code;

    public LanguageModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
