/*
 * OkHttp interceptor that sends a request and, on some failures, sends it again, possibly against
 * another base URL that HostManager lists for the request's host. intercept runs a loop in which
 * selectAvailableHost picks an untried host, the URL prefix is swapped and chain.proceed runs. The
 * outcome then decides whether to return, retry the same host after a growing sleep, switch hosts,
 * or rethrow. With checkJson set, a body that does not start with "{" moves the request to a
 * fallback host and failures are sent to AppStatistics. The finally block computes timing and
 * attempt counts on every exit path.
 */
package video.perfection.com.commonbusiness.api;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lanveto.sdt.NetworkCheckThrottle;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StringUtils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;
import okio.BufferedSource;

import video.perfection.com.commonbusiness.api.host.ApiHost;
import video.perfection.com.commonbusiness.api.host.HostManager;
import video.perfection.com.commonbusiness.api.host.ServerErrorException;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

class RetryInterceptor implements Interceptor {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Upper bound for retryCount on same-host retries; the one-argument constructor passes 3.
     */
    private final int maxRetries;
    private final boolean checkJson;
    private final String LOG_TAG = "OkHttpRetryIntercept";
    private final String JSON_ERROR_TAG = "JsonFormatException";
    /**
     * Base sleep between attempts, multiplied by retryCount. With 3 retries, same-host failures
     * sleep 500 ms, then 1000 ms, and the third failure is rethrown.
     */
    private final int RETRY_DELAY_MS = 500;

    public RetryInterceptor(boolean checkJson) {
        this(checkJson, 3);
    }

    public RetryInterceptor(boolean checkJson, int maxRetries) {
        this.maxRetries = maxRetries;
        this.checkJson = checkJson;
    }

    /**
     * Passes SDK level, chain hash, brand, elapsed realtime, manufacturer, the checkJson flag and
     * a random long seeded from that same realtime to StringUtils.hash. This yields one id per
     * intercept call, and every attempt of the call sends it as _reqId.
     */
    private String buildRequestId(int chainHash){
        StringBuilder sb = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Random random = new Random(elapsedRealtime);
        sb.append(Build.VERSION.SDK_INT)
                .append(chainHash).append(Build.BRAND).append(elapsedRealtime)
                .append(Build.MANUFACTURER).append(checkJson).append(random.nextLong());

        return StringUtils.hash(sb.toString());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Wall-clock start for the total time logged in finally; totalUseTimeForNetRequest instead
        // sums only the time spent around chain.proceed.
        long startRequestTime = System.currentTimeMillis();
        String errorInfo = null;
        int errorCode = 0;
        long totalUseTimeForNetRequest = 0;
        // Lets a socket timeout on the attempt where retryCount equals maxRetries - 1 switch hosts
        // once; a second such timeout is rethrown.
        boolean shouldTrySocketTimeoutOnce = true;
        // Starts at 1. Same-host retries raise it, while a host switch lowers and then raises it
        // again, so retryCount - 1 + tryPoints.size() - 1 counts both kinds of extra attempt.
        int retryCount = 1;
        // Hard cap of 20 loop passes; once spent, the loop exits and the latest response is
        // returned.
        int maxCircle = 20;
        Response response = null;
        String responseString = null;
        Request request = chain.request();
        String requestId = buildRequestId(chain.hashCode());

        // Wraps the body so that each attempt can attach its own parameter map; the method is kept
        // as it was.
        request = request.newBuilder().method(request.method(), new RequestBodyWrapper(request.body())).build();
        String originalUrl = request.url().url().toString();
        // Host of the URL as received; it stays the HostManager lookup key even after the URL is
        // rewritten to other hosts.
        String host = request.url().url().getHost();
        // Scheme plus host (and port, when the URL names one) of the URL currently in use. It is
        // replaced by each chosen base URL so the next replaceFirst matches the current prefix.
        String currentBaseUrl = request.url().url().getProtocol() + "://" + request.url().url().getAuthority();
        String requestUrl = originalUrl;

        // Hosts already used by this call, in order. The last entry is the one marked on success,
        // and the list size feeds host selection, hasAlternativeHost and the attempt count.
        List<ApiHost> tryPoints = new ArrayList<>(10);
        // When set, the next pass reuses this host instead of selecting one. It holds the failing
        // host for a same-host retry or the fallback chosen after a non-JSON body, and null forces
        // a new selection.
        ApiHost hostPoint = null;
        try {
            while (true) {
                if (maxCircle-- > 0) {
                    try {
                        ApiHost usedPoint = hostPoint != null ? hostPoint : selectAvailableHost(host, tryPoints);
                        if (usedPoint != null) {
                            // A retried host is already listed; adding it twice would inflate the
                            // attempt count and make hasAlternativeHost report no host left too
                            // early.
                            if (!tryPoints.contains(usedPoint)) {
                                tryPoints.add(usedPoint);
                            }
                            // Replaces only the first match of the current prefix, so a URL made
                            // of prefix P plus path becomes the chosen base plus the same path.
                            requestUrl = requestUrl.replaceFirst(currentBaseUrl, usedPoint.getBaseUrl());
                            currentBaseUrl = usedPoint.getBaseUrl();
                            request = request.newBuilder().url(requestUrl).build();
                        }
                        if (Logger2.isEnabled()) {
                            Logger2.debug(LOG_TAG, "request url:" + requestUrl + " retryCount:" + retryCount);
                        }
                        long startTime = System.currentTimeMillis();
                        // A new map for each attempt; _reqNum is 0 on the first try and rises by
                        // one per same-host retry or host switch.
                        Map<String, String> params = new HashMap<>();
                        params.put("_reqId", requestId == null ? "" : requestId);
                        params.put("_reqNum", String.valueOf(retryCount - 1 + tryPoints.size() - 1));
                        if (request.body() instanceof RequestBodyWrapper) {
                            ((RequestBodyWrapper) request.body()).setParams(params);
                        }
                        // Reset per attempt so that an exception thrown before any response leaves
                        // 0, which the finally block uses to start the network check.
                        errorCode = 0;
                        try {
                            response = chain.proceed(request);
                            long timeInNetwork = System.currentTimeMillis() - startTime;
                            totalUseTimeForNetRequest += timeInNetwork > 0 ? timeInNetwork : 0;
                            if (response != null) {
                                errorCode = response.code();
                            }
                            if (isInvalidResponse(response)) {
                                // The failed response is closed so the chain can be proceeded
                                // again for the next attempt.
                                if (response != null) {
                                    response.close();
                                }
                                // Non-5xx failures such as 404 become a plain IOException, which
                                // the catch retries on the same host. A 5xx becomes
                                // ServerErrorException, which is retried on another host for 503
                                // and rethrown at once for other codes.
                                if (errorCode < 500 || errorCode > 599) {
                                    throw new IOException("unexpected status code: " + errorCode);
                                } else {
                                    throw new ServerErrorException();
                                }
                            } else if (checkJson) {
                                responseString = readResponseBody(response);
                                // A null result also counts as not JSON, so empty, compressed,
                                // binary and unsupported-charset bodies all take this path.
                                if (responseString == null || !responseString.startsWith("{")) {
                                    // Not a JSON body: switch to the first fallback host, if it was not tried yet
                                    List<ApiHost> allHosts = HostManager.getInstance().getHosts(host);
                                    Iterator<ApiHost> iterator = allHosts != null ? allHosts.iterator() : new ArrayList<ApiHost>().iterator();
                                    boolean foundFallback = false;
                                    while (iterator.hasNext()) {
                                        hostPoint = iterator.next();
                                        if (hostPoint.isFallback()) {
                                            // A fallback already in tryPoints ends the call with
                                            // the JSON tag, which the catch rethrows without
                                            // retrying.
                                            if (tryPoints.contains(hostPoint)) {
                                                throw new IOException(JSON_ERROR_TAG);
                                            }
                                            reportRequestError(originalUrl, currentBaseUrl, ErrorType.JSON_FORMAT, responseString, JSON_ERROR_TAG);
                                            foundFallback = true;
                                            break;
                                        }
                                    }
                                    if (!foundFallback) {
                                        hostPoint = null;
                                        // No fallback host is configured, so the call stops; the
                                        // catch rethrows this message without retrying.
                                        response.close();
                                        throw new IOException(JSON_ERROR_TAG);
                                    }
                                    // Closing frees the connection before the next pass, which
                                    // reuses hostPoint, now the fallback, without calling
                                    // selectAvailableHost.
                                    response.close();
                                    continue;
                                } else {
                                    // On success the host used last gets update();
                                    // selectAvailableHost ranks hosts by getUpdateTime on later
                                    // calls.
                                    updateLastHost(tryPoints);
                                    break;
                                }
                            } else {
                                updateLastHost(tryPoints);
                                break;
                            }
                        } catch (Exception e) {
                            // Time is added here too, because proceed or body reading may have
                            // thrown after the network was used.
                            long timeInNetwork = System.currentTimeMillis() - startTime;
                            totalUseTimeForNetRequest += timeInNetwork > 0 ? timeInNetwork : 0;
                            // Failures that no retry can help are rethrown at once: no network, a
                            // cancelled call, the JSON tag, or a 5xx other than 503.
                            if (!NetworkUtils.isNetworkAvailable(AppState.getContext())
                                    || "Canceled".equalsIgnoreCase(e.getMessage())
                                    || TextUtils.equals(JSON_ERROR_TAG, e.getMessage())
                                    || (e instanceof ServerErrorException && errorCode != 503)) {
                                throw e;
                            } else if (e instanceof ConnectTimeoutException
                                    || e instanceof UnknownHostException
                                    || e instanceof ConnectException
                                    || e instanceof MalformedURLException
                                    || ((e instanceof ServerErrorException) && (errorCode == 503))
                                    || ((e instanceof SocketTimeoutException) && (retryCount == maxRetries - 1))
                                    || isSslFailure(e)) {
                                // A socket timeout only reaches this branch on the attempt where
                                // retryCount equals maxRetries - 1 (2 with the default 3); earlier
                                // socket timeouts fall to the same-host branch.
                                if ((e instanceof SocketTimeoutException ) && (retryCount == maxRetries - 1)) {

                                    if (shouldTrySocketTimeoutOnce) {
                                        shouldTrySocketTimeoutOnce = false;
                                    } else {
                                        throw e;
                                    }
                                }

                                reportRequestError(originalUrl, currentBaseUrl, toErrorType(e), null, e.toString());
                                // With no untried host left, the error becomes final instead of
                                // falling back to a same-host retry.
                                if (!hasAlternativeHost(host, tryPoints)) {
                                    throw e;
                                }
                                // A host switch uses up no retry, because retryCount is lowered
                                // here and raised again below. The sleep is then (retryCount - 1)
                                // * 500 ms, so 0 ms after a failure on the first attempt, and
                                // clearing hostPoint makes the next pass select an untried host.
                                retryCount--;
                                hostPoint = null;
                            } else {
                                // Other errors, such as a plain IOException or an early socket
                                // timeout, retry the same host after a sleep.
                                hostPoint = usedPoint;
                            }

                            if (retryCount >= maxRetries) {
                                throw e;
                            } else {
                                try {
                                    Thread.sleep(retryCount * RETRY_DELAY_MS);
                                } catch (InterruptedException e1) {
                                    throw new RuntimeException(e1);
                                }
                                retryCount++;
                            }
                        }
                    } catch (Exception e) {
                        // An interrupted sleep arrives wrapped in RuntimeException and leaves
                        // errorInfo null, so no API error is reported for it.
                        if (!(e instanceof RuntimeException) || !(e.getCause() instanceof InterruptedException)) {
                            errorInfo = e.toString();
                        }
                        throw e;
                    }
                } else {
                    break;
                }
            }
        } finally {
            long useTotalTime = System.currentTimeMillis() - startRequestTime;
            // Same formula as _reqNum, meaning the extra attempts beyond the first, counting
            // same-host retries and host switches.
            int attemptCount = retryCount - 1 + tryPoints.size() - 1;
            if (Logger2.isEnabled()) {
                Logger2.info(LOG_TAG, "attemptCount = "
                        + attemptCount + "; errorInfo = " + errorInfo + "; url = " + requestUrl
                        + "; tryPointSize = " + tryPoints.size() + "; totalUseTimeForNetRequest = "
                        + totalUseTimeForNetRequest + "; useTotalTime = " + useTotalTime);
            }
            // errorInfo is set only in the outer catch, so API errors are reported only for
            // JSON-checked calls that ended by throwing.
            if (checkJson) {
                if (!TextUtils.isEmpty(errorInfo)) {
                    AppStatistics.sendApiError(requestUrl, totalUseTimeForNetRequest, requestId, attemptCount, responseString, errorInfo);
                }
            }
            // errorCode is still 0 only when the last attempt got no HTTP response, and only then
            // does the network check run.
            if (errorCode == 0) {
                NetworkCheckThrottle.getInstance().checkNetwork(errorInfo, originalUrl, requestId);
            }
        }
        return response;
    }

    private boolean isInvalidResponse(Response response){
        return response == null || !response.isSuccessful();
    }

    /**
     * Any encoding other than identity, such as gzip, means the raw bytes are not readable text,
     * so readResponseBody gives up.
     */
    private boolean hasContentEncoding(Headers headers){
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Decodes up to 16 code points from a copy of the first 64 bytes, and any control character
     * that is not whitespace marks the body as binary. A body that ends partway through a code
     * point raises EOFException, which also counts as binary.
     */
    private static boolean isPrintableBody(Buffer buffer){
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Returns the trimmed body text without consuming it: the whole source is buffered and a clone
     * is read, so the caller can still read the body. It returns null for a missing, bodiless,
     * encoded or binary body, an unsupported charset, or a declared length of 0.
     */
    private String readResponseBody(Response response) throws IOException {
        if (response == null) {
            return null;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }
        Buffer buffer;
        long contentLength = responseBody.contentLength();

        boolean isPlaintext = HttpHeaders.hasBody(response) && !hasContentEncoding(response.headers());
        if (!isPlaintext) {
            return null;
        }

        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        buffer = source.buffer();

        Charset charset = UTF8_CHARSET;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8_CHARSET);
            } catch (UnsupportedCharsetException e) {
                return null;
            }
        }

        if (!isPrintableBody(buffer)) {
            return null;
        }

        // An unknown length (-1) is still read; only an explicit 0 yields null.
        if (contentLength != 0) {
            return buffer.clone().readString(charset).trim();
        }
        return null;
    }

    /**
     * 这里是获取可用的指针的逻辑
     *
     * @param usedTryPoints  已尝试过的tryPoint
     */
    public ApiHost selectAvailableHost(String originalHost, List<ApiHost> usedTryPoints) {
        List<ApiHost> allHosts;
        // Without a host list, null is returned and intercept leaves the URL unchanged.
        if (TextUtils.isEmpty(originalHost) || (allHosts = HostManager.getInstance().getHosts(originalHost)) == null || allHosts.isEmpty()) {
            return null;
        }

        // Among untried hosts, keeps the one with the largest getUpdateTime; on a tie, >= keeps
        // the earlier one in HostManager's order. The result is null when every host has been
        // tried.
        ApiHost jumpPoint = null;

        for (ApiHost point : allHosts) {
            boolean isUsedTryPoint = false;
            for (int i = 0; i < usedTryPoints.size(); i++) {
                if (point.equals(usedTryPoints.get(i))) {
                    isUsedTryPoint = true;
                    break;
                }
            }

            if (!isUsedTryPoint) {
                if (jumpPoint == null) {
                    jumpPoint = point;
                } else {
                    jumpPoint = jumpPoint.getUpdateTime() >= point.getUpdateTime() ? jumpPoint : point;
                }
            }
        }

        return jumpPoint;
    }

    /**
     * 获取本次请求使用的尝试点，即尝试的最后一个
     */
    public ApiHost getLastHost(List<ApiHost> usedTryPoints) {
        // Null for an empty list, so updateLastHost does nothing when no host was ever selected.
        if (usedTryPoints == null || usedTryPoints.isEmpty()) {
            return null;
        }
        return usedTryPoints.get(usedTryPoints.size() - 1);
    }

    /**
     * 更新本次请求使用的尝试点
     */
    private void updateLastHost(List<ApiHost> usedTryPoints){
        ApiHost lastTryPoint = getLastHost(usedTryPoints);
        if (lastTryPoint == null) {
            return;
        }
        lastTryPoint.update();
        if (Logger2.isEnabled()) {
            Logger2.info(LOG_TAG, "update " + lastTryPoint);
        }
    }

    // 检查是否还有可用主机
    private boolean hasAlternativeHost(String originalHost, List<ApiHost> usedTryPoints) {
        List<ApiHost> allHosts;
        // Compares counts only: true while fewer hosts were tried than HostManager lists.
        return (allHosts = HostManager.getInstance().getHosts(originalHost)) != null && usedTryPoints != null && usedTryPoints.size() < allHosts.size();
    }

    /**
     * Returns -1 for any other exception, including SSL failures, which also lead to a host
     * switch.
     */
    private int toErrorType(Exception e) {
        int type = -1;
        if (e instanceof SocketTimeoutException) {
            type = ErrorType.SOCKET_TIMEOUT;
        } else if (e instanceof ConnectTimeoutException) {
            type = ErrorType.CONNECT_TIMEOUT;
        } else if (e instanceof UnknownHostException) {
            type = ErrorType.UNKNOWN_HOST;
        } else if (e instanceof ConnectException) {
            type = ErrorType.CONNECT_FAILED;
        } else if (e instanceof MalformedURLException) {
            type = ErrorType.MALFORMED_URL;
        } else if (e instanceof ServerErrorException) {
            type = ErrorType.SERVER_ERROR;
        }
        return type;
    }

    private void reportRequestError(String originalUrl, String usedBaseUrl,
                                    @ErrorType int errorType, String responseBody, String errorMessage) {
        // Host-change reports go out only for JSON-checked calls.
        if (checkJson) {
            AppStatistics.sendDnsChange(originalUrl, usedBaseUrl, errorType, responseBody, errorMessage);
        }
    }

    /**
     * Checks at most 5 links of the cause chain, starting with the exception itself, so an
     * SSLException or CertificateException wrapped up to four levels deep still counts.
     */
    private static boolean isSslFailure(Exception e) {
        if (e == null) {
            return false;
        }
        Throwable cause = e;
        int tryTime = 0;
        int maxTime = 5;
        while (tryTime < maxTime && cause != null) {
            if ((cause instanceof SSLException) || (cause instanceof CertificateException)) {
                return true;
            }
            tryTime++;
            cause = cause.getCause();
        }
        return false;
    }


    /**
     * Source-only annotation marking ints passed to reportRequestError; toErrorType and the
     * non-JSON path supply these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {
        int UNKNOWN_HOST = 1;
        int CONNECT_FAILED = 2;
        int CONNECT_TIMEOUT = 3;
        int SERVER_ERROR = 4;
        int MALFORMED_URL = 5;
        int JSON_FORMAT = 6;
        int SOCKET_TIMEOUT = 7;
    }
}
