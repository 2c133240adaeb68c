package com.test.model;

/**
 * A row of the drag-list demo: a group (type 0) or one of its items (type 1); items share their
 * group's ID. expand tells whether a group shows its items.
 */
public class TestDataBean {
    private String ID;
    private String name;
    private int type;
    private boolean expand;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
