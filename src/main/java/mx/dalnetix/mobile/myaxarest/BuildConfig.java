package mx.dalnetix.mobile.myaxarest;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "mx.dalnetix.mobile.myaxarest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  /** The switch to the local server stand-in (stubs/server); system property myaxa.mocks, or set by the stand-in when it starts. */
  public static boolean USE_MOCKS = Boolean.parseBoolean(System.getProperty("myaxa.mocks", "false"));
  public static final boolean USE_TIMEOUTS = true;
  public static final boolean DEBUG_INFO = false;
  public static final boolean DEBUG_EXCEPTION = false;
  public static final boolean USE_CUSTOM_HOSTNAME_VERIFIER = false;
  /** Where the stand-in listens: always this machine (system property myaxa.mockServerHost). */
  public static String MOCK_SERVER_HOST = System.getProperty("myaxa.mockServerHost", "http://127.0.0.1:3000/");

  /**
   * With USE_MOCKS on, a decoded http(s) address goes to MOCK_SERVER_HOST instead, its original host[:port]
   * kept as the first path segment (":" as "_"), so hosts stay apart; any other value, or one already there, passes unchanged.
   */
  public static String mockHost(String decoded) {
    if (!USE_MOCKS || decoded == null || decoded.startsWith(mockBase())) return decoded;
    int start = decoded.startsWith("https://") ? 8 : decoded.startsWith("http://") ? 7 : -1;
    if (start < 0) return decoded;
    int end = decoded.indexOf('/', start);
    if (end < 0) end = decoded.length();
    return mockBase() + decoded.substring(start, end).replace(':', '_') + decoded.substring(end);
  }

  /** An OkHttp interceptor sending a request whose address is written out (an absolute one of a service interface) the way of mockHost. */
  public static okhttp3.Response mockHost(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
    return chain.proceed(chain.request().newBuilder().url(mockHost(chain.request().url().toString())).build());
  }

  /** A client whose base address is empty gets the stand-in's root when USE_MOCKS is on. */
  public static String mockBase(String decoded) {
    return USE_MOCKS && (decoded == null || decoded.isEmpty()) ? mockBase() : decoded;
  }

  private static String mockBase() {
    return MOCK_SERVER_HOST.endsWith("/") ? MOCK_SERVER_HOST : MOCK_SERVER_HOST + "/";
  }
}
