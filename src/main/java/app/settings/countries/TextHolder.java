/*
 * Mutable text holder that starts empty and reports its length.
 */
package app.settings.countries;

public class TextHolder {

    public String text = "";

    public int textLength() {
        return text.length();
    }
}
