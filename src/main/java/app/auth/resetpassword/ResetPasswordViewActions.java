/*
 * Each static method takes a ResetPasswordView and ignores it and every other argument. Calling
 * any of them, including showRange with any start and end, changes nothing on the view.
 */
package app.auth.resetpassword;

/** No-op default implementations for view callbacks. */
public abstract class ResetPasswordViewActions {
  public static void setLoading(ResetPasswordView view, boolean loading) {
  }

  public static void showProgress(ResetPasswordView view) {
  }

  public static void hideProgress(ResetPasswordView view) {
  }

  public static void showEmpty(ResetPasswordView view) {
  }

  public static void showRange(ResetPasswordView view, int start, int end) {
  }

  public static void showCount(ResetPasswordView view, int count) {
  }

  public static void clearView(ResetPasswordView view) {
  }
}
