/*
 * A serializable channel record; every field starts as an empty string, not null, so checks such
 * as licenseKey.isEmpty() work.
 */
package model;

import java.io.Serializable;

public final class ChannelItem implements Serializable {
    public String group = "";
    public String image = "";
    public String name = "";
    public String url = "";
    public String licenseKey = "";
}
