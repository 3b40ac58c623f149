/*
 * Callback with a success path that receives a result and an error path that receives a typed
 * Throwable.
 */
package app.core;

public interface Callback2<Type, ErrType extends Throwable> {

	void onSuccess(Type response);

    void onError(ErrType error);

}
