package app.more.actions;

/**
 * The more screens' row action under the name the terms and help rows use: a {@link MoreAction}.
 */
public interface Action extends MoreAction {
}
