/*
 * Keeps one process-wide instance, created on the first getInstance call. Any screen or test reads
 * and replaces its fields through plain getters and setters.
 */
package session;

import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;

/**
 * Holds the signed-in user for the running process: the UserVo the login, PIN and product loads
 * put here, and the user name and password typed on the login screen. Nothing is persisted here;
 * the stored copy of the user lives in the local JSON document store under "User".
 */
public class SessionManager {

    private static SessionManager instance;

    private UserVo user;
    private String name;
    private String key;

    private SessionManager() {
    }

    /**
     * This is synchronized, so two threads calling first at once still share a single instance.
     * Until setUser runs, getUser returns null.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
