/*
 * Abstract Callback2 over Void and Exception that declares no members of its own.
 */
package db.task;

import app.core.Callback2;

public abstract class VoidExceptionTask implements Callback2<Void, Exception> {

}
