/*
 * Watches the accelerometer and reports portrait or landscape postures to an OrientationListener.
 * initSensors must run first: it stores the listener and looks up the sensor service and
 * accelerometer, and enable and disable act only once a sensor service exists. Accelerometer
 * events are thinned to one in five, then sorted into portrait, landscape or neither by per-axis
 * thresholds, and passed on only when the state differs from lastState. resetState clears that
 * memory. A separate branch maps orientation-sensor angles straight to callbacks with no such
 * check.
 */
package com.daldevik.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kg.v1.file.Logger2;

public class GravityDetector {
    private static final String TAG = "sensor";
    private Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor gravitySensor;
    private OrientationListener listener;

    private final int MODE_PORTRAIT = 0;    //竖屏状态
    private final int MODE_LANDSCAPE = 1;   //横屏状态

    private float[] orientationValues = new float[3];
    private float[] gravityValues = new float[3];

    /**
     * True from a registration in enable until disable or release; it keeps either from acting
     * twice.
     */
    private boolean enabled = false;
    private boolean gravityCapture = false;
    private boolean pending = false;

    /**
     * user rotate screen occasion
     */
    private int lastState = -1;
    /**
     * Counts skipped accelerometer events and stays within 0..4.
     */
    private int sampleCount = 0;
    private int currentState = -1; //result state

    SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public void onSensorChanged(SensorEvent event) {
            handleSensorEvent(event);
        }
    };

    public GravityDetector(Context application) {
        // Keeps the application context rather than the context passed in.
        this.context = application.getApplicationContext();
    }


    /**
     * 测定传感器是否可用
     *
     * @param listener
     * @return true：传感器可用
     */
    public boolean initSensors(OrientationListener listener) {
        this.listener = listener;
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        if (sensorManager == null) {
            return false;   //系统没有定向传感器
        } else {
            if (gravitySensor == null) {
                gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
            // Returns false when the device has no accelerometer; the listener is stored either
            // way.
            return gravitySensor != null; //重力传感器失效・定向能力受限
        }
    }

    /**
     * 关掉重力传感器
     */
    public  void disable() {
        Logger2.debug(TAG, "disableGravityDetector");
        if (enabled) {
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorListener);
                enabled = false;
            }
        }
    }


    /**
     * 释放
     */
    public void release(){
        // Unlike disable, this unregisters whatever the enabled flag says, and it drops both the
        // OrientationListener and the sensor listener.
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(sensorListener);
                listener = null;
                sensorListener = null;
                enabled = false;
            } catch (Exception e) {

            }
        }
    }


    public void stopGravityCapture() {
        gravityCapture = false;
        // Turning capture off also clears pending.
        pending = false;
    }

    public void startGravityCapture() {
        gravityCapture = true;
    }

    /**
     * 重新开启重力传感器
     */
    public  void enable() {
        Logger2.debug(TAG, "enableGravityDetector");
        if (!enabled) {
            if (sensorManager != null) {
                if (accelerometer != null) {
                    // Each sensor is registered at UI rate and a null one is skipped; enabled is
                    // set even when neither is present.
                    sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                }
                if (gravitySensor != null) {
                    sensorManager.registerListener(sensorListener, gravitySensor, SensorManager.SENSOR_DELAY_UI);
                }
                enabled = true;
            }
        }
    }

    /**
     * 处理重力传感器
     *
     * @param event
     */
    private void handleSensorEvent(SensorEvent event) {
        // While capture is on, the raw accelerometer values are kept in gravityValues before the
        // posture checks below.
        if (gravityCapture) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravityValues = event.values; //重力传感器i：m·s-2
            }
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            orientationValues = event.values;
            // Orientation angles are in degrees. Roll within -30..30 with negative pitch means
            // portrait, and roll of at least 60 or below -60 means landscape; anything else
            // reports nothing. Every matching event calls back, with no comparison to the last
            // state.
            if (orientationValues[2] >= -30 && orientationValues[2] < 30 && orientationValues[1] < 0) {
                //竖屏
                if (listener != null) {
                    listener.onPortrait();
                }
            } else if (orientationValues[2] >= 60) {
                //左横屏
                if (listener != null) {
                    listener.onLandscape();
                }
            } else if (orientationValues[2] < -60) {
                //右横屏
                if (listener != null) {
                    listener.onLandscape();
                }
            }
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Only one accelerometer event in five is classified. Counts 0 to 3 are bumped and the
            // event dropped; at 4 the counter resets and the event goes on.
            if (sampleCount < 4) {
                sampleCount++;
                return;
            }
            sampleCount = 0;
            gravityValues = event.values; //重力传感器
            // Thresholds are in m/s² per axis. x within -4..4 with y above 5 and z at most 9 is
            // portrait, e.g. (0.5, 9.6, 1.0). x beyond ±4 with y within -3..3 and z at most 7 is
            // landscape, e.g. (9.5, 0.3, 1.5).
            if (gravityValues[0] >= -4 && gravityValues[0] < 4 && gravityValues[1] > 5 && gravityValues[2] <= 9) {
                //竖屏
                currentState = MODE_PORTRAIT;
            } else if (gravityValues[0] > 4 && gravityValues[1] >= -3 && gravityValues[1] <= 3 && gravityValues[2] <= 7) {
                //横屏向左
                currentState = MODE_LANDSCAPE;
            } else if (gravityValues[0] < -4 && gravityValues[1] >= -3 && gravityValues[1] <= 3 && gravityValues[2] <= 7) {
                //横屏向右
                currentState = MODE_LANDSCAPE;
            }else {
                // A reading matching neither returns without touching lastState. Passing through
                // such a reading and back to the same posture raises no callback.
                currentState = -1;
                return;
            }

            // Callbacks fire only on a change of state, so holding a posture reports it once.
            if (currentState != lastState) {
                lastState = currentState;
                if (currentState == MODE_PORTRAIT) {
                    //竖屏
                    if (listener != null) {
                        listener.onPortrait();
                    }
                } else if (currentState == MODE_LANDSCAPE) {
                    //横屏
                    if (listener != null) {
                        listener.onLandscape();
                    }
                }
            }
        }
    }

    /**
     * Forgets the last reported state, so the next classified reading calls back even if it
     * repeats that state.
     */
    public void resetState() { lastState = -1; }

    public interface OrientationListener {
        void onPortrait();
        void onLandscape();
    }

}
