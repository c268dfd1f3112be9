/*
 * Loads a list of integer positions from app preferences into a static array, once per process,
 * shared by all instances. The stored value may be a bare JSON array or an object holding a "play"
 * array. The object form is written back as the bare array, so later reads take the direct path.
 * Each instance holds a listener and a cursor index, which resetIndex sets to 0.
 */
package com.kg.v1.network;

import com.kg.v1.util.AppPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliverPositionLoader {

    private final static String PLAYER_DELIVER_POSITION_ARRAY = "KgDeliverPostionArray";
    /**
     * Stays null until a stored value parses, after which loadPositions returns at once. Later
     * changes to the preference are therefore not read again in this process.
     */
    private static int[] positions;

    private int index = 0;
    private DeliverPositionListener listener;

    public DeliverPositionLoader(DeliverPositionListener listener) {
        this.listener = listener;
        loadPositions();
    }

    public void onTick() {
    }

    public void resetIndex() {
        index = 0;
    }

    public static void loadPositions() {
        if (positions != null) {
            return;
        }
        // When nothing is stored, positions stays null and the next call reads again.
        String positionsStr = AppPrefs.getEditor().getString(PLAYER_DELIVER_POSITION_ARRAY, null);
        if (positionsStr == null) {
            return;
        }

        // Any parse error is swallowed. If getInt fails partway, positions is already allocated:
        // for [3,"x",9] it ends as {3,0,0}, and the preference has already been rewritten.
        try  {
            JSONArray positionArray;
            if (positionsStr.trim().startsWith("[")) {
                positionArray = new JSONArray(positionsStr);
            } else {
                JSONObject positionsObj = new JSONObject(positionsStr);
                // optJSONArray gives null when "play" is missing or not an array, and the block
                // below is then skipped.
                positionArray = positionsObj.optJSONArray("play");
            }

            if (positionArray != null) {
                // The "play" array is written back to the same key, so the next read finds a bare
                // array, which is parsed directly as a JSONArray above.
                AppPrefs.getEditor().putStringApply(PLAYER_DELIVER_POSITION_ARRAY, positionArray.toString());

                int length = positionArray.length();
                positions = new int[length];

                for (int i = 0; i < length; ++i) {
                    positions[i] = positionArray.getInt(i);
                }
            }
        } catch (Exception e) {

        }
    }


    public interface DeliverPositionListener {
        void onNext();
        void onStateChanged(boolean changed);
    }
}
