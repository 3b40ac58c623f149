/*
 * Lists extensions per file category and renders a list as quoted text.
 */
package app.upload.task;

public abstract class FileExtensions {

    public static String[] imageExtensions = {"jpg", "jpeg", "png", "gif"};
    public static String[] audioExtensions = {"m4a", "acc", "mp3"};
    public static String[] documentExtensions = {"docx", "pdf", "xlsx", "pptx"};

    /**
     * Separators go only between items: {"jpg","png"} gives 'jpg','png', and an empty array gives
     * "".
     */
    public static String joinQuoted(String[] extensions) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < extensions.length; i++) {
            builder.append("'").append(extensions[i]).append("'");
            if (i < extensions.length - 1) {
                builder.append(",");
            }
        }

        return builder.toString();
    }
}
