/*
 * Holds no members and no behaviour.
 */
package resource;

public class ValueTypes {


}
