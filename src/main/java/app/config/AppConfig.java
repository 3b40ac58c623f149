package app.config;

import app.common.constants.StatusCodes;

/**
* Several helper functions to determine specific app variant, country and other settings.
 */

public abstract class AppConfig {

  /**
   * Build type code
   */
  public static final Integer buildType = StatusCodes.DEFAULT_CODE;

  /**
   * Brand name, checked for the casino and finix variants
   */
  public static String brandName;

  public static String variant;

  public static String appName;

  public static String versionName;

  public static String getAppKey() {
    return isCasino()
        ? "ke_cas"
        : "ke_sp";
  }

  public static String getCountryCode() {
    // "ke" has no underscore, so the split returns it whole. isKenya is therefore always true and
    // the other country checks are always false.
    String[] data = "ke".split("_");
    return data[0]; // country code
  }

  public static boolean isIom() {
    return getCountryCode().equals("iom");
  }

  /**
   * brandName must be set before isCasino, isFinix or getAppKey is called, or contains() throws a
   * NullPointerException.
   */
  public static boolean isCasino() {
    return brandName.contains("casino");
  }

  public static boolean isFinix() {
    return brandName.contains("finix");
  }

  public static boolean isKenya() {
    return getCountryCode().equals("ke");
  }

  /**
   * Uses equals rather than == because buildType is a boxed Integer.
   */
  public static boolean isPrimaryBuild() {
    return buildType.equals(3);
  }

  public static boolean isSouthAfrica() {
    return getCountryCode().equals("za");
  }

  public static boolean isTanzania() {
    return getCountryCode().equals("tz");
  }

  /**
   * The province picker of the account screen is offered where the account screen asks for an
   * address (South Africa).
   */
  public static boolean isProvinceSelectionEnabled() {
    return isSouthAfrica();
  }

  /**
   * Endpoints with a v4 form use it in South Africa, v2 elsewhere (see ApiVersionDetector.getApiV4V2).
   */
  public static boolean useV4Api() {
    return isSouthAfrica();
  }

  public static boolean isApiV4() {
    return useV4Api();
  }

  /**
   * What the support screen shows after a long hold: package, version and build type.
   */
  public static String getBuildInfo() {
    return brandName + " " + versionName + " (" + buildType + ")";
  }

  /**
   * WebView debugging is allowed only in a debug build.
   */
  public static boolean isDebug() {
    return helpers.theme.DebugLog.isDebug();
  }

  /**
   * The casino build has no sports bets, so its transaction filter has no bets or winnings.
   */
  public static boolean isRestrictedMode() {
    return isCasino();
  }

  /**
   * Isle of Man builds send a casino player without funds to deposit instead of to a chip transfer.
   */
  public static boolean isDepositOnly() {
    return isIom();
  }
}
