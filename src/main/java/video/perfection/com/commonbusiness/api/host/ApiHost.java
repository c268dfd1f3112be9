package video.perfection.com.commonbusiness.api.host;

/**
 * One address a host's calls can go to. updateTime is when a call through it last worked, so the
 * freshest one is tried first; a fallback host is the one moved to when answers are not JSON.
 */
public class ApiHost {
    private final String baseUrl;
    private final boolean fallback;
    private long updateTime;

    public ApiHost(String baseUrl, boolean fallback, long updateTime) {
        this.baseUrl = baseUrl;
        this.fallback = fallback;
        this.updateTime = updateTime;
    }

    /**
     * Scheme and host, without a trailing slash.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isFallback() {
        return fallback;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Marks this host as the one that just worked.
     */
    public void update() {
        updateTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "ApiHost{" + baseUrl + ", fallback=" + fallback + ", updateTime=" + updateTime + "}";
    }
}
