/*
 * Source name, id and type for a contact, each starting as an empty string.
 */
package video.perfection.com.minemodule.model;

public class ContactExtra {
    public String sourceName = "";
    public String sourceId = "";
    public String sourceType = "";
}
