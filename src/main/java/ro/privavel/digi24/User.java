/*
 * Collects Device objects in a map keyed by their tokenid; setDevice returns this for chaining.
 */
package ro.privavel.digi24;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class User implements Serializable{

    private Map<String, Object> dl = new HashMap<>();
    private String id = "";

    public User setDevice(Device device){
        // A Device whose tokenid is already present replaces the earlier entry.
        dl.put(device.getTokenid(), device);
        return this;
    }

}
