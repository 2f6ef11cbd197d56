/*
 * Serializable holder of one file's name and path, filled through the setters. Both fields stay
 * null until they are set.
 */
package unnamed;

import java.io.Serializable;

/**
 * One file, of the WhatsApp statuses folder or of the downloads; passed between screens as a
 * Serializable extra.
 */
public class StatusItem implements Serializable {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
