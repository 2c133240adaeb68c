package com.vellevia.response;

import java.io.Serializable;

/**
 * A community type of the create and settings screens: its id and name; lists show the name.
 */
public class CommunityType implements Serializable {
    private String communitytypeid;
    private String typeName;

    public String getCommunitytypeid() {
        return communitytypeid;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
