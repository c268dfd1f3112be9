/*
 * Immutable login-state event; the index delivers it to handlers named both onLoginEvent and
 * onUnloginEvent.
 */
package video.perfection.com.commonbusiness.event;

public class LoginEvent {
    private boolean loggedIn;

    public LoginEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
