package com.vellevia.mazi;

/**
 * A greenDAO sample entity the session registers; the app stores nothing in it.
 */
public class User {

    private Long id;
    private String name;

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
