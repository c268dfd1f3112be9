// Stand-in for Paho's Android MQTT client (org.eclipse.paho.android.service, not served by any
// registry). It runs the served Paho MQTT v3 client (MqttAsyncClient) in the app's process
// instead of in a bound Android service.
package org.eclipse.paho.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    public enum Ack {
        AUTO_ACK,
        MANUAL_ACK
    }

    private final MqttAsyncClient client;
    private boolean traceEnabled;

    public MqttAndroidClient(Context context, String serverURI, String clientId,
                             MqttClientPersistence persistence, Ack ackType) throws MqttException {
        client = new MqttAsyncClient(serverURI, clientId,
                persistence != null ? persistence : new MemoryPersistence());
        client.setManualAcks(ackType == Ack.MANUAL_ACK);
    }

    public void setTraceEnabled(boolean enabled) {
        traceEnabled = enabled;
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.connect(options, userContext, callback);
    }

    /**
     * Connects again with new options: a live connection is closed first. Failures are left to
     * the callback set with setCallback (connection lost) or show as not connected.
     */
    public void connect(MqttConnectOptions options) {
        try {
            if (client.isConnected()) {
                client.disconnect().waitForCompletion();
            }
            client.connect(options);
        } catch (MqttException ignored) {
        }
    }

    public IMqttToken subscribe(String topic, IMqttActionListener callback) throws MqttException {
        return client.subscribe(topic, 1, null, callback);
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained,
                                      Object userContext, IMqttActionListener callback) throws MqttException {
        return client.publish(topic, payload, qos, retained, userContext, callback);
    }

    public void close() {
        try {
            if (client.isConnected()) {
                client.disconnectForcibly(0, 1000);
            }
            client.close();
        } catch (MqttException ignored) {
        }
    }
}
