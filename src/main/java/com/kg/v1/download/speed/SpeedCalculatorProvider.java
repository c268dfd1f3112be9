/*
 * Gives callers a SpeedCalculator to measure download speed with.
 */
package com.kg.v1.download.speed;

public interface SpeedCalculatorProvider {

    SpeedCalculator getCalculator();

}
