/*
 * Sort key for groupChannels: returns a GroupItem's name, compared as a String.
 */
package app.presenter;

import model.GroupItem;

import java.util.function.Function;

public final class GroupKeyFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((GroupItem) obj).name;
    }
}
