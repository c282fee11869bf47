/*
 * Enumerates gender values, each with captions keyed by language code.
 */
package home.proxies;

import java.util.HashMap;
import java.util.Map;

public enum Enum_gender {
    Female(new String[][]{{"en_US", "Female"}}),
    Mae(new String[][]{{"en_US", "Male"}});

    private final Map<String, String> captions = new HashMap<>();

    /**
     * A language code listed twice keeps its last caption, because put overwrites.
     */
    private Enum_gender(String[][] captions) {
        for (String[] caption : captions) {
            this.captions.put(caption[0], caption[1]);
        }

    }

    public String getCaption(String languageCode) {
        // Falls back to the en_US caption for unknown languages
        return this.captions.getOrDefault(languageCode, this.captions.get("en_US"));
    }

    public String getCaption() {
        return this.captions.get("en_US");
    }
}
