package video.perfection.com.commonbusiness.util;

import java.util.UUID;

/**
 * Ids that tell two sendings of one event apart, so the server can drop repeats.
 */
public class UniqueIdGenerator {

    public static String generate(String event) {
        return UUID.nameUUIDFromBytes((event + System.nanoTime() + UUID.randomUUID()).getBytes())
                .toString().replace("-", "");
    }
}
