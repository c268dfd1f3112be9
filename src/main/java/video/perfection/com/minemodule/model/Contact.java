/*
 * Holds one contact's name, phone and remark, plus a ContactExtra that is always created. It keeps
 * a copy of the phone with hyphens and whitespace removed, so "12-34 56" becomes "123456"; with a
 * null phone that copy stays null.
 */
package video.perfection.com.minemodule.model;

public class Contact {
    public String name;
    public ContactExtra extra;
    public String userId;
    public String phoneNumber;
    public String normalizedPhone;
    public String remark;
    public boolean selected;

    public Contact(String name, String phoneNumber, String remark) {
        this(name, phoneNumber, remark, false);
    }

    public Contact(String name, String phoneNumber, String remark, boolean selected) {
        this.extra = new ContactExtra();
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.remark = remark;
        this.selected = selected;
        if (this.phoneNumber != null) {
            this.normalizedPhone = this.phoneNumber.replaceAll("\\-|\\s", "");
        }
    }
}
