/*
 * Only exceptions whose stack-trace text contains the given package string are logged; all others
 * go straight to the previous handler. lastLoopTime is static, so all instances share one
 * throttle. A matching exception within 5000 ms of the last logged one is logged as a LOOP and
 * goes no further. Otherwise the time is updated, the exception is logged and it is passed on to
 * previous.
 */
package app.media;

import java.util.Arrays;

import app.core.log.Logger2;

// Logs uncaught exceptions thrown from SDK code, then hands them to the previous handler
public class SdkExceptionHandler implements Thread.UncaughtExceptionHandler {

  public static long lastLoopTime;
  public final Thread.UncaughtExceptionHandler previous;
  public static SdkExceptionHandler instance;

  public SdkExceptionHandler(Thread.UncaughtExceptionHandler previous) {
    this.previous = previous;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    if (Arrays.toString(ex.getStackTrace()).contains("com.evdedex")) {
      try
      {
        String tag = "SDKUncaughtExceptionHandler";
        if (System.currentTimeMillis() - lastLoopTime < 5000) { // in case of a loop
          String message = tag + ": LOOP! " + thread.getName();
          String message1 = "Uncaught Exception!!";
          Logger2.error(message, message1, ex);
          // This return skips the previous handler for exceptions repeated within the window.
          return;
        } else {
          lastLoopTime = System.currentTimeMillis();
          String message = tag + ": " + thread.getName();
          String message1 = "Uncaught Exception!!";
          Logger2.error(message, message1, ex);
        }
      } catch (Exception e) {
        String message = "SDKUncaughtExceptionHandler";
        String message1 = "Exception while processing Uncaught Exception!!";
        Logger2.error(message, message1, e);
      }
    }
    // With no previous handler, the exception stops here.
    if (previous != null) {
      previous.uncaughtException(thread, ex);
    }
  }
}
