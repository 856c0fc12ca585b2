/*
 * Serializable holder of one id string, able to pass through Java object serialization.
 */
package in.project.spinforluck.model;

import java.io.Serializable;

public class User implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
