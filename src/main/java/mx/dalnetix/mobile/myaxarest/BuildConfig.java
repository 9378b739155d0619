package mx.dalnetix.mobile.myaxarest;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "mx.dalnetix.mobile.myaxarest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final boolean USE_MOCKS = false;
  public static final boolean USE_TIMEOUTS = true;
  public static final boolean DEBUG_INFO = false;
  public static final boolean DEBUG_EXCEPTION = false;
  public static final boolean USE_CUSTOM_HOSTNAME_VERIFIER = false;
  public static final String MOCK_SERVER_HOST = "http://192.168.31.175:3000/";
}
