package resource;

/**
 * Type of a resource value.
 */
public enum ValueType {

    /**
     * Inside this enum these constant names obscure java.lang Integer, Boolean and String, so
     * qualify those types here.
     */
    Integer,
    Color,
    Boolean,
    Dimension,
    String
}
