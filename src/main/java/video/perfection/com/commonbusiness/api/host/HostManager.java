package video.perfection.com.commonbusiness.api.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The addresses each API host name can be reached at, as the dns HostManager sets them.
 */
public class HostManager {
    private static final HostManager instance = new HostManager();

    private final Map<String, List<ApiHost>> hosts = new HashMap<>();

    public static HostManager getInstance() {
        return instance;
    }

    /**
     * The addresses for host, or null when none are set.
     */
    public synchronized List<ApiHost> getHosts(String host) {
        return hosts.get(host);
    }

    public synchronized void setHosts(String host, List<ApiHost> apiHosts) {
        hosts.put(host, new ArrayList<>(apiHosts));
    }
}
