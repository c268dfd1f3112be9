/*
 * Immutable event recording whether the network is connected; toString labels the flag as
 * isConnect.
 */
package video.perfection.com.commonbusiness.event;

public class NetWorkChangeEvent {

    private boolean connected;

    public NetWorkChangeEvent(boolean connected) {
        this.connected = connected;
    }


    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "NetWorkChangeEvent{" +
                "isConnect=" + connected +
                '}';
    }
}
