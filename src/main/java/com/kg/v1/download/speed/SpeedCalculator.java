package com.kg.v1.download.speed;

/**
 * 文件下载网络速度计算器
 */
public interface SpeedCalculator {

    /**
     * 重置
     */
    void reset();

    /**
     * 计算网络速度, 单位字节/每秒
     * 
     * @param bytes 字节总数
     */
    int computeSpeed(long bytes);

}
