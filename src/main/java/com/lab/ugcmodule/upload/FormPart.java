/*
 * Name and value pair for one upload part; MediaUploadTask builds one per file, with the file path
 * as the value, and reads the fields directly.
 */
package com.lab.ugcmodule.upload;

public class FormPart {
    String name;
    String value;

    public FormPart(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
