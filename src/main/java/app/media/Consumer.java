package app.media;

/**
 * A message the consumer sends: its text (or, for a file, the file's path), whether it is masked
 * (then shown as the masked text and followed by a system message with the label), and whether
 * system messages are masked. The commands read the text as text, data, brandId or id, and the
 * label as label or name; the constructor fills each group.
 */
public class Consumer {

    public String text;
    public String data;
    public String brandId;
    public String id;

    public String label;
    public String name;

    public boolean masked;
    public boolean maskSystemMessages;

    public Consumer(String text) {
        this(text, null, false);
    }

    public Consumer(String text, String label, boolean masked) {
        this.text = text;
        this.data = text;
        this.brandId = text;
        this.id = text;
        this.label = label;
        this.name = label;
        this.masked = masked;
        this.maskSystemMessages = masked;
    }
}
