/*
 * Holds a shared default status code, boxed as an Integer with value 1.
 */
package app.common.constants;

public abstract class StatusCodes {

    public static final Integer DEFAULT_CODE = 1;

}
