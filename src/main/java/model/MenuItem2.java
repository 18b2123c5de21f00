/*
 * A serializable menu entry whose type is the text shown in its row; both fields start as null.
 */
package model;

import java.io.Serializable;

public final class MenuItem2 implements Serializable {
    public String type;
    public String url;
}
