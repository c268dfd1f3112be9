// Stand-in for the Mi Push SDK's logger callback (vendor push SDK, not served by any registry).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
