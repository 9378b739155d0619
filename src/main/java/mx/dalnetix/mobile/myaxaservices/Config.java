/*
 * Holds the two base URLs in encoded form. The client builders decode each one with SCC.decrypt,
 * passing 5 as the second argument, before giving it to Retrofit.
 */
package mx.dalnetix.mobile.myaxaservices;

public final class Config {
    public static final Config INSTANCE = new Config();

    //region Base URLs
    public static final String HOST = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4";
    public static final String PROVIDERS_HOST = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4";
    //endregion

    private Config() {
    }
}
