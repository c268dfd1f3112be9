package video.perfection.com.commonbusiness.api.host;

import java.io.IOException;

/**
 * A 5xx answer from a host.
 */
public class ServerErrorException extends IOException {
}
