package brinenia.tv.videoplayer.ui.models;

/**
 * One entry of the language dialog: the shown name and the locale code stored when it is picked.
 */
public class LanguageModel {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
