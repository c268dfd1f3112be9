package com.kg.v1.download.speed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Download speed in bytes per second from the byte count sampled over time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedCalculatorImplTest {

    @Test
    public void measuresBytesPerSecondBetweenSamples() {
        SpeedCalculator calculator = new SpeedCalculatorImpl();
        calculator.reset();
        assertEquals(0, calculator.computeSpeed(0));

        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        // a slow start still gives a speed
        assertEquals(500, calculator.computeSpeed(5));

        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        assertEquals(150000, calculator.computeSpeed(1505));

        // samples closer than 5 ms keep the last speed
        ShadowSystemClock.advanceBy(Duration.ofMillis(2));
        assertEquals(150000, calculator.computeSpeed(999999));
    }

    @Test
    public void aRestartedCountGivesNoNegativeSpeed() {
        SpeedCalculator calculator = new SpeedCalculatorImpl();
        calculator.computeSpeed(5000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));

        assertEquals(0, calculator.computeSpeed(100));
    }
}
