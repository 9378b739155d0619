package mx.dalnetix.mobile.myaxaservices;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean DEBUG_EXCEPTION = false;

  public static final boolean DEBUG_INFO = false;
  public static final String BUILD_TYPE = "release";

  public static final boolean USE_CUSTOM_HOSTNAME_VERIFIER = false;
  public static final String FLAVOR = "prod";

  public static final String LIBRARY_PACKAGE_NAME = "mx.dalnetix.mobile.myaxaservices";

  public static final boolean USE_TIMEOUTS = true;

  public static final boolean USE_MOCKS = false;
}
