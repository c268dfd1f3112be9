package com.lanmeza.video.lib.imageloader.core;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * Builds the parts an image loader configuration is made of.
 */
public class CacheEvictors {

    /**
     * The executor that loads images into the caches: threadPoolSize threads of threadPriority,
     * taking queued tasks in the given order.
     */
    public static Executor create(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
    }
}
