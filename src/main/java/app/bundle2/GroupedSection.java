/*
 * Section subtype for rows that belong to a group, identified by getGroupId.
 */
package app.bundle2;

public abstract class GroupedSection extends app.bundle2.Section {

    public abstract java.lang.String getGroupId();
}
