package lib.support;

import rx.subscriptions.CompositeSubscription;

/**
 * The subscriptions a screen keeps while it is shown.
 */
public class DisposableHolder {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
}
