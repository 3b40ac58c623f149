package app.structuredcontent;

/**
 * StructuredContentMarker -
 * Interface to tag listener to the StructuredContent caller
 */
public interface StructuredContentMarker {

}
