/*
 * Mutable contact record; only phone has a getter, and toString shows all three fields.
 */
package com.cyrenix.project_base.http.bean;

/**
 * 通讯录联系人。
 */
public class PhoneContact {
    private String name;
    private String phone;
    private String note;

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes.
        return "PhoneContact{name='" + name + "', phone='" + phone + "', note='" + note + "'}";
    }
}
