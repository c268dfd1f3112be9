package video.perfection.com.commonbusiness.api.dns;

import android.net.Uri;
import android.text.TextUtils;

import com.kg.v1.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.host.ApiHost;

/**
 * Sets up the addresses of the API host at start: the base url itself, then the backup urls a
 * setting (api_backup_hosts, comma separated) names; the last backup is the fallback host.
 * A switch of the data domain (ApiClientCreator.switchEnvironment) sets them up again.
 */
public class HostManager {
    private static final HostManager instance = new HostManager();

    public static HostManager getInstance() {
        return instance;
    }

    public void initHosts() {
        String baseUrl = ApiClientCreator.baseUrl;
        String host = Uri.parse(baseUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        List<ApiHost> hosts = new ArrayList<>();
        hosts.add(new ApiHost(trim(baseUrl), false, 0));
        String backups = AppPrefs.getEditor().getString("api_backup_hosts", "");
        if (!TextUtils.isEmpty(backups)) {
            String[] urls = backups.split(",");
            for (int i = 0; i < urls.length; i++) {
                hosts.add(new ApiHost(trim(urls[i].trim()), i == urls.length - 1, 0));
            }
        }
        video.perfection.com.commonbusiness.api.host.HostManager.getInstance().setHosts(host, hosts);
    }

    private static String trim(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
