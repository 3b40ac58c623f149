/*
 * Maps lowercase extension strings to file types, each tagged with its category, so callers can
 * branch on kind rather than format.
 */
package app.upload.task;

public enum FileType {
    PDF(FileCategory.DOCUMENT),
    DOCX(FileCategory.DOCUMENT),
    PPTX(FileCategory.DOCUMENT),
    XLSX(FileCategory.DOCUMENT),
    JPEG(FileCategory.IMAGE),
    JPG(FileCategory.IMAGE),
    PNG(FileCategory.IMAGE),
    GIF(FileCategory.IMAGE),
    //Audio:
    VOICE(FileCategory.AUDIO),

    UNKNOWN(FileCategory.NOT_SUPPORTED);
    
    public FileCategory category;
    
    FileType(FileCategory category) {
        this.category = category;
    }

    /**
     * Matching is exact and case-sensitive: "pdf" gives PDF, but "PDF" or "mp3" give UNKNOWN. No
     * extension yields VOICE, and a null argument throws NullPointerException from the string
     * switch.
     */
    public static FileType fromExtension(String extension) {
        switch (extension) {
            case "pdf":
                return PDF;
            case "jpg":
                return JPG;
            case "png":
                return PNG;
            case "jpeg":
                return JPEG;
            case "docx":
                return DOCX;
            case "pptx":
                return PPTX;
            case "xlsx":
                return XLSX;
            case "gif":
                return GIF;
            default:
                return UNKNOWN;
        }
    }
}
