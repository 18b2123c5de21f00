/*
 * An immutable group record with a name and a count; ItemListAdapter shows both in a group row.
 */
package model;

import java.io.Serializable;

public final class GroupItem implements Serializable {
    public final String name;
    public final int count;

    public GroupItem(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
