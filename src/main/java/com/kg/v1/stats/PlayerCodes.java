/*
 * Adds two player code constants to the inherited statistic constants.
 */
package com.kg.v1.stats;

import video.perfection.com.commonbusiness.statistic.StatisticConstants;

public interface PlayerCodes extends StatisticConstants {

    public static final int CODE_FIRST = 100;
    public static final int CODE_SECOND = 101;

}
